/*
 * Writes a Category's name into the card's text view. setCategory stores the category and sets
 * dirty bit 0x1, and invalidateAll sets 0x2; each of them requests a rebind. executeBindings later
 * takes and clears the flags under the lock. If either bit is set, it writes the name, or null
 * when the category is null. The category is never registered as observed, so a later change to
 * its name shows only after setCategory or invalidateAll is called again.
 */
package com.solleto.broccoli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solleto.broccoli.BR;

public class CategoryItemBindingImpl extends CategoryItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id table are needed, because both bound views carry binding tags that
        // mapBindings finds on its own.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public CategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: 0 root card, 1 the name (tag binding_1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since no expression here depends on an observable object.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The binding tags were only needed by mapBindings; clearing them frees the views' tags
        // for other use.
        this.cardTextViewCategoryName.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Starting fully dirty means the first executeBindings writes the text even if setCategory
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x2 alone already covers every expression
                // in this layout.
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
        if (BR.category == variableId) {
            setCategory((com.solleto.broccoli.category.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.solleto.broccoli.category.Category Category) {
        // Setting the same category again still marks 0x1, so the text is written once more.
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so no change can arrive here; returning false reports that
        // nothing became dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryName = null;
        com.solleto.broccoli.category.Category category = mCategory;

        // Mask 0x3 covers both the category bit and the invalidateAll bit. For example, after
        // setCategory alone the flags are 0x1, and 0x1 & 0x3 = 1, so the name is written.
        if ((dirtyFlags & 0x3L) != 0) {
                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                }
            // A null name leaves the text view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTextViewCategoryName, categoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): all (set by invalidateAll)
    flag mapping end*/
}
