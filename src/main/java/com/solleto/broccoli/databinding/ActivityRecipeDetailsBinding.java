/*
 * Keeps typed references to the details screen's views and its single Recipe variable. The
 * content_recipe_details include appears as its own binding object, not as a view. The constructor
 * registers that included binding as contained, so rebind scheduling for this binding also reaches
 * it. ActivityRecipeDetailsBindingImpl's setRecipe then stores the recipe and passes it down to
 * the included binding. getRecipe returns the protected field as last stored, which is null before
 * any setter call.
 */
package com.solleto.broccoli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.solleto.broccoli.R;
import com.solleto.broccoli.recipe.Recipe;

/**
 * Binding for the activity_recipe_details layout: the collapsing app bar with the recipe image, the
 * included content_recipe_details (field scrollView, after the include's id) and the cooking
 * assistant button.
 */
public abstract class ActivityRecipeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final ExtendedFloatingActionButton fabCookingAssistant;

  /**
   * Views of the included layout are reached through this binding's own fields, not through fields
   * of the outer binding.
   */
  @NonNull
  public final ContentRecipeDetailsBinding scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @Bindable
  protected Recipe mRecipe;

  /**
   * The views arrive already cast from the impl's bindings array. scrollView must be assigned
   * before setContainedBinding reads it, or null would be registered.
   */
  protected ActivityRecipeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView backdrop, ExtendedFloatingActionButton fabCookingAssistant,
      ContentRecipeDetailsBinding scrollView, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backdrop = backdrop;
    this.fabCookingAssistant = fabCookingAssistant;
    this.scrollView = scrollView;
    // Rebind requests of the included binding go through this one.
    setContainedBinding(this.scrollView);
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * In the impl, this setter also registers the recipe as observed under local field 0 and marks
   * bit 0x1 dirty.
   */
  public abstract void setRecipe(@Nullable Recipe recipe);

  @Nullable
  public Recipe getRecipe() {
    return mRecipe;
  }

  @NonNull
  public static ActivityRecipeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Built with no parent and not attached, so the caller places the root itself.
    return ViewDataBinding.<ActivityRecipeDetailsBinding>inflateInternal(inflater, R.layout.activity_recipe_details, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecipeDetailsBinding bind(@NonNull View view) {
    return (ActivityRecipeDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_recipe_details);
  }
}
