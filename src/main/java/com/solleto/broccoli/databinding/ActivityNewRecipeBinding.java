/*
 * Holds typed references to the recipe editing layout's views and the two variables that layout
 * binds: the activity that handles events and the view model whose recipe is edited. The getters
 * only return the protected fields mActivity and mViewModel as they stand, so each is null until
 * something assigns it. The setters are abstract and are left to a concrete subclass. Instances
 * come from inflate, which builds the layout with no parent, or from bind, which attaches to a
 * view already inflated from activity_new_recipe; both use the default binding component.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.solleto.broccoli.R;
import com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity;
import com.solleto.broccoli.recipe.crud.CreateAndEditRecipeViewModel;

/**
 * Binding for the activity_new_recipe layout, with the activity that handles its events and the
 * view model whose recipe it edits.
 */
public abstract class ActivityNewRecipeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSaveRecipe;

  @NonNull
  public final TextInputEditText newAuthor;

  @NonNull
  public final TextInputEditText newCategories;

  @NonNull
  public final TextInputEditText newDescription;

  @NonNull
  public final TextInputEditText newDirections;

  @NonNull
  public final ImageView newImage;

  @NonNull
  public final TextInputEditText newIngredients;

  @NonNull
  public final TextInputEditText newNotes;

  @NonNull
  public final TextInputEditText newNutritionalValues;

  @NonNull
  public final TextInputEditText newPreparationTime;

  @NonNull
  public final TextInputEditText newServings;

  @NonNull
  public final TextInputEditText newSource;

  @NonNull
  public final TextInputEditText newTitle;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected CreateAndEditRecipeActivity mActivity;

  @Bindable
  protected CreateAndEditRecipeViewModel mViewModel;

  /**
   * ViewDataBinding sizes its table of observed fields from _localFieldCount. The view arguments
   * are stored unchanged, in the order of the fields, and many of them share the type
   * TextInputEditText. A caller that swapped two of them would bind the wrong view with no error.
   */
  protected ActivityNewRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonSaveRecipe, TextInputEditText newAuthor,
      TextInputEditText newCategories, TextInputEditText newDescription,
      TextInputEditText newDirections, ImageView newImage, TextInputEditText newIngredients,
      TextInputEditText newNotes, TextInputEditText newNutritionalValues,
      TextInputEditText newPreparationTime, TextInputEditText newServings,
      TextInputEditText newSource, TextInputEditText newTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSaveRecipe = buttonSaveRecipe;
    this.newAuthor = newAuthor;
    this.newCategories = newCategories;
    this.newDescription = newDescription;
    this.newDirections = newDirections;
    this.newImage = newImage;
    this.newIngredients = newIngredients;
    this.newNotes = newNotes;
    this.newNutritionalValues = newNutritionalValues;
    this.newPreparationTime = newPreparationTime;
    this.newServings = newServings;
    this.newSource = newSource;
    this.newTitle = newTitle;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so how a new activity marks the bindings dirty and schedules a rebind is decided by
   * the subclass.
   */
  public abstract void setActivity(@Nullable CreateAndEditRecipeActivity activity);

  @Nullable
  public CreateAndEditRecipeActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable CreateAndEditRecipeViewModel viewModel);

  @Nullable
  public CreateAndEditRecipeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The null parent and attachToRoot false mean the returned root is attached to nothing, and the
   * caller must place it in a window or container.
   */
  @NonNull
  public static ActivityNewRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityNewRecipeBinding>inflateInternal(inflater, R.layout.activity_new_recipe, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewRecipeBinding bind(@NonNull View view) {
    // The layout id tells the binding lookup which class to build for this view. The cast narrows
    // the ViewDataBinding that lookup returns.
    return (ActivityNewRecipeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_new_recipe);
  }
}
