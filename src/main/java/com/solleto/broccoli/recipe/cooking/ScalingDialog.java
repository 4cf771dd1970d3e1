package com.solleto.broccoli.recipe.cooking;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.solleto.broccoli.di.ViewModelFactory;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

// Shell: filled by the scaling work.
public class ScalingDialog extends DialogFragment {
  @Inject
  ViewModelFactory viewModelFactory;

  @Override
  public void onAttach(@NonNull Context context) {
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }
}
