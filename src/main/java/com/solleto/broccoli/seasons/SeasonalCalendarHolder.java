package com.solleto.broccoli.seasons;

import android.content.Context;

// Shell: filled by the seasons work.
public class SeasonalCalendarHolder {
  public SeasonalCalendarHolder(Context context) {
  }

  /** Whether any of these ingredient lines names food that is in season now. */
  public boolean hasSeasonalIngredient(String ingredients) {
    return false;
  }
}
