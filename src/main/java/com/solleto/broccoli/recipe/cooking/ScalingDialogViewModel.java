package com.solleto.broccoli.recipe.cooking;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

// Shell: filled by the scaling work.
public class ScalingDialogViewModel extends ViewModel {
  private final ObservableField<String> scaleFactor = new ObservableField<>();
  private final ObservableField<Boolean> simpleMode = new ObservableField<>();
  private final ObservableField<String> numberOfServings = new ObservableField<>();

  public ObservableField<String> getScaleFactor() {
    return scaleFactor;
  }

  public ObservableField<Boolean> isSimpleMode() {
    return simpleMode;
  }

  public ObservableField<String> getNumberOfServings() {
    return numberOfServings;
  }

  public Servings getServings() {
    return null;
  }

  public void enableSimpleMode() {
  }

  public void disableSimpleMode() {
  }
}
