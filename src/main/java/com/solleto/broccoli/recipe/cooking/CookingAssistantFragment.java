package com.solleto.broccoli.recipe.cooking;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

// Shell: filled by the cooking assistant work.
public class CookingAssistantFragment extends Fragment {
  @Override
  public void onAttach(@NonNull Context context) {
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }
}
