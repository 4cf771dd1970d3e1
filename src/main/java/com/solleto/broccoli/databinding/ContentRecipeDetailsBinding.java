/*
 * Holds typed references to the views of the content_recipe_details layout, plus two bindable
 * values that the layout reads: a Recipe and a float ingredient scale. Callers get an instance
 * from the static inflate or bind methods, which pass that layout id to ViewDataBinding's
 * inflateInternal or bind, using the default component unless one is given. The getters return the
 * protected fields as they stand, and the setters for those fields are left abstract for a
 * subclass.
 */
package com.solleto.broccoli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solleto.broccoli.R;
import com.solleto.broccoli.recipe.Recipe;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract, so instances come only from the static factories below, which return a concrete
 * subclass for this layout.
 */
public abstract class ContentRecipeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailsAuthor;

  @NonNull
  public final TextView detailsCategories;

  @NonNull
  public final TextView detailsDescription;

  @NonNull
  public final LinearLayout detailsDirections;

  @NonNull
  public final ImageView detailsIconCategories;

  @NonNull
  public final ImageView detailsIconPreparationTime;

  @NonNull
  public final ImageView detailsIconServings;

  @NonNull
  public final ImageView detailsIconSource;

  @NonNull
  public final LinearLayout detailsIngredients;

  @NonNull
  public final TextView detailsNotes;

  @NonNull
  public final TextView detailsNutritionalValues;

  @NonNull
  public final TextView detailsPreparationTime;

  @NonNull
  public final TextView detailsServings;

  @NonNull
  public final TextView detailsSource;

  @NonNull
  public final TextView detailsTitle;

  @NonNull
  public final MaterialButton recipeScale;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Nullable and null by Java default, so getRecipe returns null until a subclass stores a recipe
   * here.
   */
  @Bindable
  protected Recipe mRecipe;

  /**
   * A float field with no initializer, so getIngredientScale returns 0.0f before any value is
   * stored.
   */
  @Bindable
  protected float mIngredientScale;

  /**
   * Each view argument is stored unchanged in the final field of the same name, and
   * _localFieldCount is handed to the superclass.
   */
  protected ContentRecipeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailsAuthor, TextView detailsCategories, TextView detailsDescription,
      LinearLayout detailsDirections, ImageView detailsIconCategories,
      ImageView detailsIconPreparationTime, ImageView detailsIconServings,
      ImageView detailsIconSource, LinearLayout detailsIngredients, TextView detailsNotes,
      TextView detailsNutritionalValues, TextView detailsPreparationTime, TextView detailsServings,
      TextView detailsSource, TextView detailsTitle, MaterialButton recipeScale,
      NestedScrollView scrollView) {
    // Java requires the superclass constructor to run before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsAuthor = detailsAuthor;
    this.detailsCategories = detailsCategories;
    this.detailsDescription = detailsDescription;
    this.detailsDirections = detailsDirections;
    this.detailsIconCategories = detailsIconCategories;
    this.detailsIconPreparationTime = detailsIconPreparationTime;
    this.detailsIconServings = detailsIconServings;
    this.detailsIconSource = detailsIconSource;
    this.detailsIngredients = detailsIngredients;
    this.detailsNotes = detailsNotes;
    this.detailsNutritionalValues = detailsNutritionalValues;
    this.detailsPreparationTime = detailsPreparationTime;
    this.detailsServings = detailsServings;
    this.detailsSource = detailsSource;
    this.detailsTitle = detailsTitle;
    this.recipeScale = recipeScale;
    this.scrollView = scrollView;
  }

  public abstract void setRecipe(@Nullable Recipe recipe);

  @Nullable
  public Recipe getRecipe() {
    return mRecipe;
  }

  public abstract void setIngredientScale(float ingredientScale);

  public float getIngredientScale() {
    return mIngredientScale;
  }

  /**
   * Delegates to the four-argument overload with the default component; with attachToRoot true the
   * inflated layout is added to root.
   */
  @NonNull
  public static ContentRecipeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentRecipeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so that the returned binding is always built from
    // content_recipe_details.
    return ViewDataBinding.<ContentRecipeDetailsBinding>inflateInternal(inflater, R.layout.content_recipe_details, root, attachToRoot, component);
  }

  @NonNull
  public static ContentRecipeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must add the returned root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentRecipeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentRecipeDetailsBinding>inflateInternal(inflater, R.layout.content_recipe_details, null, false, component);
  }

  /**
   * The view must already be the root of a content_recipe_details layout, because the layout id is
   * passed along with it.
   */
  @NonNull
  public static ContentRecipeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentRecipeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for this layout id to this type.
    return (ContentRecipeDetailsBinding)bind(component, view, R.layout.content_recipe_details);
  }
}
