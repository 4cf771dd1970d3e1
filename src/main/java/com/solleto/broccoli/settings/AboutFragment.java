package com.solleto.broccoli.settings;

import androidx.fragment.app.Fragment;

// Shell: filled by the settings work.
public class AboutFragment extends Fragment {
}
