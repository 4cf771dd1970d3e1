package com.solleto.broccoli.recipe.cooking;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.solleto.broccoli.recipe.ingredients.ScaledQuantityBuilder;

/**
 * The entries of the scaling dialog: in simple mode the number of servings wanted, in pro mode the
 * factor itself. Both start from the scale the recipe is shown with.
 */
public class ScalingDialogViewModel extends ViewModel {
  private final ObservableField<String> scaleFactor = new ObservableField<>();
  private final ObservableField<Boolean> simpleMode = new ObservableField<>(true);
  private final ObservableField<String> numberOfServings = new ObservableField<>();
  private Servings servings;

  /** Fills the entries for these servings at this scale; later calls keep what was entered. */
  public void init(Servings servings, float scale) {
    if (this.servings == null) {
      this.servings = servings;
      numberOfServings.set(ScaledQuantityBuilder.format(servings.getNumber() * scale));
      scaleFactor.set(ScaledQuantityBuilder.format(scale));
    }
  }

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
    return servings;
  }

  public void enableSimpleMode() {
    simpleMode.set(true);
  }

  public void disableSimpleMode() {
    simpleMode.set(false);
  }

  /** The factor the entry of the current mode asks for, or null when it is no amount above 0. */
  public Float getScale() {
    boolean simple = Boolean.TRUE.equals(simpleMode.get());
    Double value = ScaledQuantityBuilder.parse(simple ? numberOfServings.get() : scaleFactor.get());
    if (value == null || value <= 0) {
      return null;
    }
    return (float) (simple ? value / servings.getNumber() : value);
  }
}
