/*
 * Declares one recipe card: an image view, title, description and source text views, and the
 * Recipe they show. There are three factories: inflate with a parent and attach flag, inflate with
 * neither, and bind on a view already inflated from recipe_item. Each one uses the default binding
 * component, so that component must provide the image adapter the card needs.
 */
package com.solleto.broccoli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solleto.broccoli.R;
import com.solleto.broccoli.recipe.Recipe;

/**
 * Binding for one card of the recipe list, in both the phone and the sw600dp variant of
 * recipe_item; both variants have the same views and ids, so RecipeItemBindingImpl maps either.
 */
public abstract class RecipeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardTextViewDescription;

  @NonNull
  public final TextView cardTextViewSource;

  @NonNull
  public final TextView cardTextViewTitle;

  /**
   * Kept here for getRecipe; the subclass setter also registers it, so imageName changes are
   * observed.
   */
  @Bindable
  protected Recipe mRecipe;

  protected RecipeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardImage, TextView cardTextViewDescription, TextView cardTextViewSource,
      TextView cardTextViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.cardTextViewDescription = cardTextViewDescription;
    this.cardTextViewSource = cardTextViewSource;
    this.cardTextViewTitle = cardTextViewTitle;
  }

  public abstract void setRecipe(@Nullable Recipe recipe);

  @Nullable
  public Recipe getRecipe() {
    return mRecipe;
  }

  @NonNull
  public static RecipeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RecipeItemBinding>inflateInternal(inflater, R.layout.recipe_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent, so the card is not attached.
   */
  @NonNull
  public static RecipeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from recipe_item instead of inflating a new one.
    return (RecipeItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recipe_item);
  }
}
