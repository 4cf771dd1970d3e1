package com.solleto.broccoli.seasons;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

// Shell: filled by the seasons work.
public class MonthFragment extends Fragment {
  @Inject
  SeasonalCalendarHolder seasonalCalendarHolder;

  @Override
  public void onAttach(@NonNull Context context) {
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }
}
