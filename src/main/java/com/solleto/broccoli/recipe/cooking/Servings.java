package com.solleto.broccoli.recipe.cooking;

import com.solleto.broccoli.recipe.ingredients.ScaledQuantityBuilder;

/**
 * The servings of a recipe as typed ("4 portions"): its leading number and the label after it.
 * Text without a leading number counts as 1 with no label (null), so scaling by servings then
 * asks for an amount; a bare number has the empty label.
 */
public class Servings {
  private final double number;
  private final String label;

  private Servings(double number, String label) {
    this.number = number;
    this.label = label;
  }

  public static Servings parse(String servings) {
    ScaledQuantityBuilder.Ingredient split = new ScaledQuantityBuilder().build(servings == null ? "" : servings, 1);
    Double number = ScaledQuantityBuilder.parse(split.quantity());
    return number == null || number <= 0 ? new Servings(1, null) : new Servings(number, split.text().trim());
  }

  public double getNumber() {
    return number;
  }

  public String getLabel() {
    return label;
  }
}
