package com.solleto.broccoli.recipe.cooking;

// Shell: filled by the scaling work.
public class Servings {
  public String getLabel() {
    return null;
  }
}
