package com.solleto.broccoli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solleto.broccoli.BR;
import com.solleto.broccoli.R;
import com.solleto.broccoli.recipe.images.ImageBindingAdapter;

/**
 * Binds a Recipe to the phone card of the recipe list: image, title, and the description and
 * source, each hidden when empty.
 */
public class RecipeItemBindingImpl extends RecipeItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public RecipeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 the card, 1 the image, 2 to 4 the title, description and source.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecipeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the recipe, so a new image name shows without rebinding the card.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The image is loaded through mBindingComponent, so a missing component fails here.
        ensureBindingComponentIsNotNull(ImageBindingAdapter.class);
        this.cardImage.setTag(null);
        this.cardTextViewDescription.setTag(null);
        this.cardTextViewSource.setTag(null);
        this.cardTextViewTitle.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is part of every mask, so one bit rebinds every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.recipe == variableId) {
            setRecipe((com.solleto.broccoli.recipe.Recipe) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecipe(@Nullable com.solleto.broccoli.recipe.Recipe Recipe) {
        // Moves observation to the new recipe under local field 0.
        updateRegistration(0, Recipe);
        this.mRecipe = Recipe;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recipe);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecipe((com.solleto.broccoli.recipe.Recipe) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 (all properties) marks the whole recipe, 5 (imageName) only the image.
     */
    private boolean onChangeRecipe(com.solleto.broccoli.recipe.Recipe Recipe, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imageName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recipeTitle = null;
        java.lang.String recipeDescription = null;
        java.lang.String recipeSource = null;
        java.lang.String recipeImageName = null;
        int textUtilsIsEmptyRecipeDescriptionViewGONEViewVISIBLE = 0;
        int textUtilsIsEmptyRecipeSourceViewGONEViewVISIBLE = 0;
        com.solleto.broccoli.recipe.Recipe recipe = mRecipe;

        // 0x5 is the recipe or a full rebind; 0x7 adds the image name alone.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                    if (recipe != null) {
                        // read recipe.title
                        recipeTitle = recipe.getTitle();
                        // read recipe.description
                        recipeDescription = recipe.getDescription();
                        // read recipe.source
                        recipeSource = recipe.getSource();
                    }


                    // A null text counts as empty, so its view is GONE.
                    textUtilsIsEmptyRecipeDescriptionViewGONEViewVISIBLE = (android.text.TextUtils.isEmpty(recipeDescription)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                    textUtilsIsEmptyRecipeSourceViewGONEViewVISIBLE = (android.text.TextUtils.isEmpty(recipeSource)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }

                if (recipe != null) {
                    // read recipe.imageName
                    recipeImageName = recipe.getImageName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTextViewDescription, recipeDescription);
            this.cardTextViewDescription.setVisibility(textUtilsIsEmptyRecipeDescriptionViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTextViewSource, recipeSource);
            this.cardTextViewSource.setVisibility(textUtilsIsEmptyRecipeSourceViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTextViewTitle, recipeTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The placeholder is resolved on each such pass, as in the recipe form.
            this.mBindingComponent.getImageBindingAdapter().bind(this.cardImage, recipeImageName, androidx.appcompat.content.res.AppCompatResources.getDrawable(cardImage.getContext(), R.drawable.placeholder));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recipe
        flag 1 (0x2L): recipe.imageName
        flag 2 (0x4L): null
    flag mapping end*/
}
