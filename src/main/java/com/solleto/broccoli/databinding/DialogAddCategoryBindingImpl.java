/*
 * Binds a Category's name two-way to the categoryName text field of a dialog layout. setCategory
 * stores the category, sets dirty flag 0x1 and requests a rebind, and invalidateAll sets flag 0x2
 * for a full rebind. executeBindings copies category.getName() into the field and, only on a full
 * rebind, installs a text watcher whose listener writes edited text back through category.setName.
 * mDirtyFlags, read and cleared while synchronized on this, records which work the next pass must
 * do.
 */
package com.solleto.broccoli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solleto.broccoli.BR;
import com.solleto.broccoli.R;

public class DialogAddCategoryBindingImpl extends DialogAddCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: category_name_layout goes to slot 2 and
        // delete_category_warning to slot 3. Slots 0 and 1, the root layout and the text field,
        // are filled without this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.category_name_layout, 2);
        sViewsWithIds.put(R.id.delete_category_warning, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogAddCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers slots 0 through 3, the highest index used by the cast list
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogAddCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag on each bound view, now that the bindings array holds the view.
        this.categoryName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full pass so that both the text and the text watcher are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR; 0x2 alone is enough because both checks in
                // executeBindings include bit 0x2 (0x2 & 0x3 and 0x2 & 0x2 are both nonzero).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setCategory or invalidateAll, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.category, so a caller can tell that this layout
        // has no such variable.
        boolean variableSet = true;
        // It must match notifyPropertyChanged(BR.category) in setCategory.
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
        // The field is written before the flag, so a pass that sees bit 0x1 also sees the new
        // category.
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
        // Schedules executeBindings instead of running it now, so several setter calls can share
        // one pass.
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
            // Snapshot and clear happen under one lock, so a setCategory during the pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryGetName = null;
        com.solleto.broccoli.category.Category category = mCategory;

        // Mask 0x3 means a new category or a full rebind; with a null category the name stays null
        // and the field is given null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (category != null) {
                    // read category.name
                    categoryGetName = category.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, categoryGetName);
        }
        // The watcher is installed only on a full rebind, so setCategory does not add it again.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.categoryName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, categoryNameandroidTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener categoryNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits the field and pushes the current text into the category
        // currently held.
        @Override
        public void onChange() {
            // Inverse of category.name
            //         is category.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(categoryName);
            // localize variables for thread safety
            // category
            com.solleto.broccoli.category.Category category = mCategory;
            // category != null
            boolean categoryJavaLangObjectNull = false;



            // Without a category there is nowhere to store the edit, so the text stays only in the
            // view.
            categoryJavaLangObjectNull = (category) != (null);
            if (categoryJavaLangObjectNull) {




                category.setName(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): all (set by invalidateAll)
    flag mapping end*/
}
