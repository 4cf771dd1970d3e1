package com.solleto.broccoli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solleto.broccoli.BR;
import com.solleto.broccoli.R;
import com.solleto.broccoli.recipe.images.ImageBindingAdapter;

/**
 * Binds a Recipe to the details screen: its title in the collapsing toolbar, its image as the
 * backdrop, and the recipe handed on to the included content binding.
 */
public class ActivityRecipeDetailsBindingImpl extends ActivityRecipeDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) holds the include of content_recipe_details, bound into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"content_recipe_details"},
            new int[] {3},
            new int[] {R.layout.content_recipe_details});
        // Views with an id but no binding expression take the last three slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.fab_cooking_assistant, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityRecipeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 root, 1 toolbar_layout, 2 backdrop, 3 the included binding, 4 to 6 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRecipeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[6]
            , (com.solleto.broccoli.databinding.ContentRecipeDetailsBinding) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            );
        // The backdrop is loaded through mBindingComponent, so a missing component fails here.
        ensureBindingComponentIsNotNull(ImageBindingAdapter.class);
        this.backdrop.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated with this one.
        scrollView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (scrollView.hasPendingBindings()) {
            return true;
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
        updateRegistration(0, Recipe);
        this.mRecipe = Recipe;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recipe);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        scrollView.setLifecycleOwner(lifecycleOwner);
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
     * Field id 0 (all properties) marks the whole recipe, 5 (imageName) only the backdrop.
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
        java.lang.String recipeImageName = null;
        com.solleto.broccoli.recipe.Recipe recipe = mRecipe;

        // 0x5 is the recipe or a full rebind; 0x7 adds the image name alone.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                    if (recipe != null) {
                        // read recipe.title
                        recipeTitle = recipe.getTitle();
                    }
            }

                if (recipe != null) {
                    // read recipe.imageName
                    recipeImageName = recipe.getImageName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.mBindingComponent.getImageBindingAdapter().bind(this.backdrop, recipeImageName, androidx.appcompat.content.res.AppCompatResources.getDrawable(backdrop.getContext(), R.drawable.placeholder));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The included binding gets the same recipe and observes it itself.
            this.scrollView.setRecipe(recipe);
            this.toolbarLayout.setTitle(recipeTitle);
        }
        executeBindingsOn(scrollView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recipe
        flag 1 (0x2L): recipe.imageName
        flag 2 (0x4L): null
    flag mapping end*/
}
