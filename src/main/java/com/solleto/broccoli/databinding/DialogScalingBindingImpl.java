/*
 * Drives a scaling dialog layout from a ScalingDialogViewModel. Two buttons switch between a
 * simple layout and a pro layout. Two text fields are bound two-way to the view model's
 * numberOfServings and scaleFactor observable strings, and the simple layout's hint comes from the
 * servings label. setViewModel and changes to the three registered ObservableFields set bits in
 * mDirtyFlags; executeBindings takes and clears those bits, reads only what they require and
 * updates the matching views. Clicks reach _internalCallbackOnClick through two callback objects
 * numbered 1 and 2, and text edits flow back through two InverseBindingListener fields.
 */
package com.solleto.broccoli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solleto.broccoli.BR;
import com.solleto.broccoli.R;

public class DialogScalingBindingImpl extends DialogScalingBinding implements com.solleto.broccoli.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toggle group needs an id lookup and lands in slot 7; the other slots, 0 through
        // 6, are filled without this map.
        sViewsWithIds.put(R.id.toggle_group_scale_mode, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Click listener with source id 1, installed on the simple-scaling button; it ends up in case
     * 1 of _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Click listener with source id 2, installed on the pro-scaling button; it ends up in case 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public DialogScalingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers slots 0 through 7; slot 7, the toggle group, gets no tag
        // clearing or binding below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogScalingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the registration ids used in executeBindings: 0 for
        // scaleFactor, 1 for isSimpleMode and 2 for numberOfServings.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[7]
            );
        this.buttonProScaling.setTag(null);
        this.buttonSimpleScaling.setTag(null);
        this.layoutProScaling.setTag(null);
        this.layoutSimpleScaling.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberOfServings.setTag(null);
        this.scaleFactor.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.solleto.broccoli.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 must match the case labels in _internalCallbackOnClick, or clicks reach
        // no branch.
        mCallback18 = new com.solleto.broccoli.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x10 for a first full pass, which also installs the click listeners and text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (for example 0x10 & 0x19 and 0x10
                // & 0x18 are nonzero), so every block runs.
                mDirtyFlags = 0x10L;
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        // It must match notifyPropertyChanged(BR.viewModel).
        if (BR.viewModel == variableId) {
            setViewModel((com.solleto.broccoli.recipe.cooking.ScalingDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solleto.broccoli.recipe.cooking.ScalingDialogViewModel ViewModel) {
        // Bit 0x8 forces every value derived from the view model to be read again, since the whole
        // object may have changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateRegistration, so each case maps one
        // observed field to its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScaleFactor((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSimpleMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNumberOfServings((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScaleFactor(androidx.databinding.ObservableField<String> ViewModelScaleFactor, int fieldId) {
        // A notification counts only when it reports BR._all; any other field id returns false and
        // leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSimpleMode(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSimpleMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumberOfServings(androidx.databinding.ObservableField<java.lang.String> ViewModelNumberOfServings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes that arrive during this pass
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNumberOfServingsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScaleFactor = null;
        java.lang.Boolean viewModelIsSimpleModeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSimpleMode = null;
        com.solleto.broccoli.recipe.cooking.Servings viewModelServings = null;
        int viewModelIsSimpleModeViewVISIBLEViewGONE = 0;
        java.lang.String viewModelScaleFactorGet = null;
        boolean viewModelServingsLabelEmpty = false;
        int viewModelIsSimpleModeViewGONEViewVISIBLE = 0;
        java.lang.String viewModelServingsLabel = null;
        java.lang.String viewModelServingsLabelOrDefault = null;
        java.lang.String layoutSimpleScalingHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNumberOfServings = null;
        // A local copy of mViewModel keeps the whole pass working on one view model even if
        // setViewModel runs meanwhile.
        com.solleto.broccoli.recipe.cooking.ScalingDialogViewModel viewModel = mViewModel;
        boolean viewModelServingsLabelIsNull = false;

        // Mask 0x1f covers the five input bits, 0x1 through 0x10; if none is set, no view-model
        // value is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is scaleFactor, viewModel or full rebind, so a change to only isSimpleMode does
            // not reread the scale factor.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scaleFactor
                        viewModelScaleFactor = viewModel.getScaleFactor();
                    }
                    // Moves observer slot 0 to the field currently held, or clears it for null, so
                    // a later set() on that field marks bit 0x1.
                    updateRegistration(0, viewModelScaleFactor);


                    if (viewModelScaleFactor != null) {
                        // read viewModel.scaleFactor.get()
                        viewModelScaleFactorGet = viewModelScaleFactor.get();
                    }
            }
            // 0x1a is isSimpleMode, viewModel or full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSimpleMode
                        viewModelIsSimpleMode = viewModel.isSimpleMode();
                    }
                    updateRegistration(1, viewModelIsSimpleMode);


                    if (viewModelIsSimpleMode != null) {
                        // read viewModel.isSimpleMode.get()
                        viewModelIsSimpleModeGet = viewModelIsSimpleMode.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSimpleMode.get())
                    boolean viewModelIsSimpleModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSimpleModeGet);
                if((dirtyFlags & 0x1aL) != 0) {
                    // safeUnbox turns a null Boolean into false, so with no view model or no field
                    // the pro layout is shown and the simple layout is hidden.
                    if(viewModelIsSimpleModeGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isSimpleMode.get() ? View.VISIBLE : View.GONE
                    viewModelIsSimpleModeViewVISIBLEViewGONE = ((viewModelIsSimpleModeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isSimpleMode.get() ? View.GONE : View.VISIBLE
                    viewModelIsSimpleModeViewGONEViewVISIBLE = ((viewModelIsSimpleModeGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // servings itself is not registered as an observer, so a changed label shows only
            // after setViewModel or invalidateAll (mask 0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.servings
                        viewModelServings = viewModel.getServings();
                    }


                    if (viewModelServings != null) {
                        // read viewModel.servings.label
                        viewModelServingsLabel = viewModelServings.getLabel();
                    }


                    // read viewModel.servings.label == null
                    viewModelServingsLabelIsNull = (viewModelServingsLabel) == (null);
                if((dirtyFlags & 0x18L) != 0) {
                    // Records whether the label is null so that the isEmpty check below runs only
                    // on a non-null label, through bit 0x800.
                    if(viewModelServingsLabelIsNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numberOfServings
                        viewModelNumberOfServings = viewModel.getNumberOfServings();
                    }
                    updateRegistration(2, viewModelNumberOfServings);


                    if (viewModelNumberOfServings != null) {
                        // read viewModel.numberOfServings.get()
                        viewModelNumberOfServingsGet = viewModelNumberOfServings.get();
                    }
            }
        }

        // Runs only for a non-null label; it reads servings and label again because this block
        // does not depend on the values from the block above.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.servings
                    viewModelServings = viewModel.getServings();
                }


                if (viewModelServings != null) {
                    // read viewModel.servings.label
                    viewModelServingsLabel = viewModelServings.getLabel();
                }


                if (viewModelServingsLabel != null) {
                    // read viewModel.servings.label.isEmpty()
                    viewModelServingsLabelEmpty = viewModelServingsLabel.isEmpty();
                }
            if((dirtyFlags & 0x800L) != 0) {
                if(viewModelServingsLabelEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // An empty label falls back to the servings string resource, and any other label is used
        // as it is.
        if ((dirtyFlags & 0x800L) != 0) {

                // read viewModel.servings.label.isEmpty() ? @string/servings : viewModel.servings.label
                viewModelServingsLabelOrDefault = ((viewModelServingsLabelEmpty) ? (layoutSimpleScaling.getResources().getString(R.string.servings)) : (viewModelServingsLabel));
        }
        // Hint for three cases: a null label gives the recipe_amount string; an empty label sets
        // 0x800 and then 0x400, giving the servings string; a label of "portions" sets 0x800 and
        // 0x200 and is used unchanged.
        if ((dirtyFlags & 0x18L) != 0) {

                // read viewModel.servings.label == null ? @string/recipe_amount : (viewModel.servings.label.isEmpty() ? @string/servings : viewModel.servings.label)
                layoutSimpleScalingHint = ((viewModelServingsLabelIsNull) ? (layoutSimpleScaling.getResources().getString(R.string.recipe_amount)) : (viewModelServingsLabelOrDefault));
        }
        // Listeners and watchers are installed only on a full rebind, so setting a new view model
        // does not install them again.
        if ((dirtyFlags & 0x10L) != 0) {

            this.buttonProScaling.setOnClickListener(mCallback18);
            this.buttonSimpleScaling.setOnClickListener(mCallback17);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numberOfServings, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, numberOfServingsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.scaleFactor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, scaleFactorandroidTextAttrChanged);
        }
        // The two layouts always get opposite visibility, so only one scaling mode is visible at a
        // time.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.layoutProScaling.setVisibility(viewModelIsSimpleModeViewGONEViewVISIBLE);
            this.layoutSimpleScaling.setVisibility(viewModelIsSimpleModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutSimpleScaling.setHint(layoutSimpleScalingHint);
        }
        // Sent when numberOfServings itself, the view model or a full rebind is flagged (mask
        // 0x1c).
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberOfServings, viewModelNumberOfServingsGet);
        }
        // Same scheme for the scale factor, using the 0x19 mask from the read block above.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scaleFactor, viewModelScaleFactorGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.solleto.broccoli.recipe.cooking.ScalingDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;



        // sourceId is the number given to each callback when it was created; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.enableSimpleMode()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click made while no view model is set is ignored.
                if (viewModelJavaLangObjectNull) {


                    viewModel.enableSimpleMode();
                }
                break;
            }
            case 2: {
                // viewModel.disableSimpleMode()

                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                // Same null guard for the pro button; the disable call goes to the view model held
                // at the time of the click.
                if (viewModelJavaLangObjectNull1) {


                    viewModel.disableSimpleMode();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener numberOfServingsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of the servings field and writes the text into
        // viewModel.numberOfServings; the field's notification then sets bit 0x4 for the next
        // pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.numberOfServings.get()
            //         is viewModel.numberOfServings.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(numberOfServings);
            // localize variables for thread safety
            // viewModel.numberOfServings
            androidx.databinding.ObservableField<java.lang.String> viewModelNumberOfServings = null;
            // viewModel.numberOfServings != null
            boolean viewModelNumberOfServingsJavaLangObjectNull = false;
            // viewModel
            com.solleto.broccoli.recipe.cooking.ScalingDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNumberOfServings = viewModel.getNumberOfServings();

                // Checks both the view model and its field, so an edit is dropped if either is
                // null.
                viewModelNumberOfServingsJavaLangObjectNull = (viewModelNumberOfServings) != (null);
                if (viewModelNumberOfServingsJavaLangObjectNull) {




                    viewModelNumberOfServings.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener scaleFactorandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror of the servings listener for the scale factor: the edited text goes into
        // viewModel.scaleFactor, which sets bit 0x1 when the field reports the change.
        @Override
        public void onChange() {
            // Inverse of viewModel.scaleFactor.get()
            //         is viewModel.scaleFactor.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(scaleFactor);
            // localize variables for thread safety
            // viewModel.scaleFactor
            androidx.databinding.ObservableField<java.lang.String> viewModelScaleFactor = null;
            // viewModel.scaleFactor != null
            boolean viewModelScaleFactorJavaLangObjectNull = false;
            // viewModel
            com.solleto.broccoli.recipe.cooking.ScalingDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelScaleFactor = viewModel.getScaleFactor();

                // As with servings, the edit is kept only in the view when the view model or its
                // scaleFactor field is null.
                viewModelScaleFactorJavaLangObjectNull = (viewModelScaleFactor) != (null);
                if (viewModelScaleFactorJavaLangObjectNull) {




                    viewModelScaleFactor.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.scaleFactor
        flag 1 (0x2L): viewModel.isSimpleMode
        flag 2 (0x4L): viewModel.numberOfServings
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all (set by invalidateAll)
        flag 5 (0x20L), flag 7 (0x80L): viewModel.isSimpleMode.get() is false
        flag 6 (0x40L), flag 8 (0x100L): viewModel.isSimpleMode.get() is true
        flag 9 (0x200L): viewModel.servings.label is not empty
        flag 10 (0x400L): viewModel.servings.label is empty
        flag 11 (0x800L): viewModel.servings.label != null
        flag 12 (0x1000L): viewModel.servings.label == null
    flag mapping end*/
}
