package com.solleto.broccoli.recipe.ingredients;

// Shell: filled by the scaling work.
public class ScaledQuantityBuilder {
}
