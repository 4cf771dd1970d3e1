/*
 * Fills an ingredient row from its Ingredient: the quantity goes to one text view and the trimmed
 * text to the other. Two dirty bits drive it. Setting the ingredient sets bit 0, and invalidateAll
 * sets bit 1. requestRebind then schedules executeBindings, which reads and clears the bits under
 * the lock and rewrites both views if either bit was set. Only replacing the ingredient triggers a
 * rebind, because the ingredient is not registered as an observed field.
 */
package com.solleto.broccoli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solleto.broccoli.BR;

public class IngredientItemBindingImpl extends IngredientItemBinding  {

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
    private final android.widget.LinearLayout mboundView0;

    public IngredientItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 root LinearLayout, 1 quantity, 2 text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IngredientItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing inside the ingredient is observed, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // These tags only served mapBindings to find the views; clearing them leaves the views
        // untagged.
        this.ingredientQuantity.setTag(null);
        this.ingredientText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root to this binding so DataBindingUtil.getBinding on the root returns it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending ingredient bit is dropped; bit
                // 1 alone already rebinds everything.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, so the caller knows this layout has no such variable.
        if (BR.ingredient == variableId) {
            setIngredient((com.solleto.broccoli.recipe.ingredients.ScaledQuantityBuilder.Ingredient) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIngredient(@Nullable com.solleto.broccoli.recipe.ingredients.ScaledQuantityBuilder.Ingredient Ingredient) {
        this.mIngredient = Ingredient;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ingredient);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a set made during this pass
            // leaves a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ingredientGetQuantity = null;
        java.lang.String ingredientTextTrim = null;
        com.solleto.broccoli.recipe.ingredients.ScaledQuantityBuilder.Ingredient ingredient = mIngredient;

        // Mask 0x3 matches either bit. With a null ingredient both strings stay null and the views
        // are cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (ingredient != null) {
                    // read ingredient.quantity
                    ingredientGetQuantity = ingredient.quantity();
                    // read ingredient.text.trim()
                    ingredientTextTrim = ingredient.text().trim();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ingredientQuantity, ingredientGetQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ingredientText, ingredientTextTrim);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ingredient
        flag 1 (0x2L): all (set by invalidateAll)
    flag mapping end*/
}
