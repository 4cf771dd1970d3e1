package com.solleto.broccoli.category;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.solleto.broccoli.di.ViewModelFactory;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

// Shell: filled by the categories work.
public class CategoryFragment extends Fragment {
  @Inject
  ViewModelFactory viewModelFactory;

  @Override
  public void onAttach(@NonNull Context context) {
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }
}
