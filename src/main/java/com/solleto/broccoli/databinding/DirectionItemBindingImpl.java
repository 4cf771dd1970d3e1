/*
 * Writes the direction string straight into directionText. directionPosition is mapped by id only
 * and receives nothing from the binding. setDirection sets dirty bit 0x1 and invalidateAll sets
 * 0x2, and each requests a rebind. executeBindings takes and clears the flags and writes the text
 * when either bit is set; a null string empties the view. The string is not observed, so showing a
 * different step means calling setDirection again.
 */
package com.solleto.broccoli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solleto.broccoli.BR;

public class DirectionItemBindingImpl extends DirectionItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // direction_position has an id but no expression, so mapBindings finds it by id and places
        // it in slot 2, not by a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solleto.broccoli.R.id.direction_position, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DirectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 root LinearLayout, 1 text, 2 position (by id).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DirectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor takes position then text, the reverse of the slot numbers: bindings[2]
        // is the position view and bindings[1] is the text view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the text view carried a binding tag; the position view was found by id and has no
        // tag to clear.
        this.directionText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first pass write mDirection, even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone covers every expression, so the earlier bits are replaced, not
                // kept.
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
        if (BR.direction == variableId) {
            setDirection((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDirection(@Nullable java.lang.String Direction) {
        this.mDirection = Direction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.direction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as observed, so no field change can arrive and none marks anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String direction = mDirection;

        // For example, invalidateAll alone leaves the flags at 0x2, and 0x2 & 0x3 = 2, so the text
        // is rewritten from mDirection even if it has not changed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.directionText, direction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): direction
        flag 1 (0x2L): all (set by invalidateAll)
    flag mapping end*/
}
