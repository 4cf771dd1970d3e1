package com.solleto.broccoli.seasons;

import androidx.fragment.app.Fragment;

// Shell: filled by the seasons work.
public class SeasonsFragment extends Fragment {
}
