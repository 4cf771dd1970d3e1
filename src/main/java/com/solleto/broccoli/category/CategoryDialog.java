package com.solleto.broccoli.category;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.solleto.broccoli.di.ViewModelFactory;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

// Shell: filled by the categories work.
public class CategoryDialog extends DialogFragment {
  @Inject
  ViewModelFactory viewModelFactory;

  @Override
  public void onAttach(@NonNull Context context) {
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }
}
