/*
 * Keeps the recipe create-and-edit screen's views in step with the Recipe held by a
 * CreateAndEditRecipeViewModel, in both directions, and routes clicks and keystrokes to a
 * CreateAndEditRecipeActivity. Setters and Recipe change notifications only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, reads just the Recipe
 * values they cover and pushes them into the views. When the user types, one inverse listener per
 * text field writes the text back through the matching Recipe setter. Numbered callback wrappers
 * send each keystroke and click to _internalCallbackOnTextChanged or _internalCallbackOnClick,
 * which dispatch on that number.
 */
package com.solleto.broccoli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solleto.broccoli.BR;
import com.solleto.broccoli.R;
import com.solleto.broccoli.generated.callback.OnClickListener;
import com.solleto.broccoli.generated.callback.OnTextChanged;
import com.solleto.broccoli.recipe.images.ImageBindingAdapter;

/**
 * Implements both listener interfaces so that every OnTextChanged and OnClickListener wrapper
 * built in the constructor calls back into this one object, passing its own number as sourceId;
 * that number is the only thing telling the dispatch methods which view fired.
 */
public class ActivityNewRecipeBindingImpl extends ActivityNewRecipeBinding implements OnTextChanged.Listener, OnClickListener.Listener {

    /**
     * Null means the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, mapped to their slot in the bindings
     * array; only the toolbar is listed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 19 is the last of the 20 slots passed to mapBindings and must match the Toolbar
        // cast from bindings[19] in the private constructor.
        sViewsWithIds.put(R.id.toolbar, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Origin-country field, held here instead of in the parent class; its text is two-way bound
     * through mboundView11androidTextAttrChanged and its keystrokes go through callback 9.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView11;
    /**
     * Image view whose tint is set from the Recipe's image name through
     * CreateAndEditRecipeActivity.setCustomIconTint whenever the image-name group is rebound.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Button whose click goes through callback 3 to activity.pickRecipeMedia.
     */
    @NonNull
    private final android.widget.Button mboundView4;
    /**
     * Grid filled by the ImageBindingAdapter's bindRecipeMedia from the Recipe's media file list.
     */
    @NonNull
    private final android.widget.GridLayout mboundView5;
    /**
     * Button whose click goes through callback 4 to activity.removeRecipeMedia; it is enabled only
     * while the media list is non-empty.
     */
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * Attached to buttonSaveRecipe; number 1 selects the branch that passes the current Recipe to
     * activity.onSaveClick.
     */
    private final View.OnClickListener mCallback1;
    /**
     * Attached to newNutritionalValues; like every text wrapper here, its case forwards the four
     * text-change arguments to activity.onTextChanged unchanged.
     */
    private final TextViewBindingAdapter.OnTextChanged mCallback15;
    /**
     * Attached to newServings.
     */
    private final TextViewBindingAdapter.OnTextChanged mCallback11;
    /**
     * Attached to newCategories, the one text field with no inverse listener.
     */
    private final TextViewBindingAdapter.OnTextChanged mCallback6;
    /**
     * Attached to newNotes.
     */
    private final TextViewBindingAdapter.OnTextChanged mCallback16;
    /**
     * Attached to newPreparationTime.
     */
    private final TextViewBindingAdapter.OnTextChanged mCallback12;
    /**
     * Attached to the origin-country field mboundView11.
     */
    private final TextViewBindingAdapter.OnTextChanged mCallback9;
    /**
     * Attached to newTitle.
     */
    private final TextViewBindingAdapter.OnTextChanged mCallback5;
    /**
     * Attached to newIngredients.
     */
    private final TextViewBindingAdapter.OnTextChanged mCallback13;
    /**
     * Attached to newAuthor.
     */
    private final TextViewBindingAdapter.OnTextChanged mCallback8;
    /**
     * Attached to the remove-media button mboundView6.
     */
    private final View.OnClickListener mCallback4;
    /**
     * Attached to newDirections.
     */
    private final TextViewBindingAdapter.OnTextChanged mCallback14;
    /**
     * Attached to newSource.
     */
    private final TextViewBindingAdapter.OnTextChanged mCallback10;
    /**
     * Attached to newDescription.
     */
    private final TextViewBindingAdapter.OnTextChanged mCallback7;
    /**
     * Attached to the pick-media button mboundView4.
     */
    private final View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in mboundView11, through the watcher installed in
        // executeBindings, and stores the field's current text with Recipe.setOriginCountry. The
        // edit is dropped without error when either the view model or its Recipe is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.Recipe.OriginCountry.get()
            //         is viewModel.Recipe.setOriginCountry((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // viewModel
            com.solleto.broccoli.recipe.crud.CreateAndEditRecipeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.Recipe
            com.solleto.broccoli.recipe.Recipe viewModelRecipe = null;
            // viewModel.Recipe != null
            boolean viewModelRecipeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The Recipe is fetched again on every edit, so if the view model hands out a
                // different Recipe, later keystrokes reach it without this listener being
                // replaced.
                viewModelRecipe = viewModel.getRecipe();

                viewModelRecipeJavaLangObjectNull = (viewModelRecipe) != (null);
                if (viewModelRecipeJavaLangObjectNull) {




                    // A field-level notification raised by this setter gets false from
                    // onChangeViewModelRecipe, so typing does not loop back into setText; only a
                    // BR._all notification re-pushes the text into the field.
                    viewModelRecipe.setOriginCountry(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back pattern for newAuthor: its text goes to Recipe.setAuthor, and it is skipped
     * when the view model or Recipe is null.
     */
    private androidx.databinding.InverseBindingListener newAuthorandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.Recipe.Author.get()
            //         is viewModel.Recipe.setAuthor((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newAuthor);
            // localize variables for thread safety
            // viewModel
            com.solleto.broccoli.recipe.crud.CreateAndEditRecipeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.Recipe
            com.solleto.broccoli.recipe.Recipe viewModelRecipe = null;
            // viewModel.Recipe != null
            boolean viewModelRecipeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRecipe = viewModel.getRecipe();

                viewModelRecipeJavaLangObjectNull = (viewModelRecipe) != (null);
                if (viewModelRecipeJavaLangObjectNull) {




                    // As with the other text fields, only a whole-Recipe notification would push
                    // this value back into newAuthor.
                    viewModelRecipe.setAuthor(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for newDescription into Recipe.setDescription, with the same two null guards.
     */
    private androidx.databinding.InverseBindingListener newDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.Recipe.Description.get()
            //         is viewModel.Recipe.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newDescription);
            // localize variables for thread safety
            // viewModel
            com.solleto.broccoli.recipe.crud.CreateAndEditRecipeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.Recipe
            com.solleto.broccoli.recipe.Recipe viewModelRecipe = null;
            // viewModel.Recipe != null
            boolean viewModelRecipeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRecipe = viewModel.getRecipe();

                viewModelRecipeJavaLangObjectNull = (viewModelRecipe) != (null);
                if (viewModelRecipeJavaLangObjectNull) {




                    viewModelRecipe.setDescription(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for newDirections into Recipe.setDirections, with the same two null guards.
     */
    private androidx.databinding.InverseBindingListener newDirectionsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.Recipe.Directions.get()
            //         is viewModel.Recipe.setDirections((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newDirections);
            // localize variables for thread safety
            // viewModel
            com.solleto.broccoli.recipe.crud.CreateAndEditRecipeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.Recipe
            com.solleto.broccoli.recipe.Recipe viewModelRecipe = null;
            // viewModel.Recipe != null
            boolean viewModelRecipeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRecipe = viewModel.getRecipe();

                viewModelRecipeJavaLangObjectNull = (viewModelRecipe) != (null);
                if (viewModelRecipeJavaLangObjectNull) {




                    viewModelRecipe.setDirections(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for newIngredients into Recipe.setIngredients, with the same two null guards.
     */
    private androidx.databinding.InverseBindingListener newIngredientsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.Recipe.Ingredients.get()
            //         is viewModel.Recipe.setIngredients((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newIngredients);
            // localize variables for thread safety
            // viewModel
            com.solleto.broccoli.recipe.crud.CreateAndEditRecipeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.Recipe
            com.solleto.broccoli.recipe.Recipe viewModelRecipe = null;
            // viewModel.Recipe != null
            boolean viewModelRecipeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRecipe = viewModel.getRecipe();

                viewModelRecipeJavaLangObjectNull = (viewModelRecipe) != (null);
                if (viewModelRecipeJavaLangObjectNull) {




                    viewModelRecipe.setIngredients(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for newNotes into Recipe.setNotes, with the same two null guards.
     */
    private androidx.databinding.InverseBindingListener newNotesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.Recipe.Notes.get()
            //         is viewModel.Recipe.setNotes((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newNotes);
            // localize variables for thread safety
            // viewModel
            com.solleto.broccoli.recipe.crud.CreateAndEditRecipeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.Recipe
            com.solleto.broccoli.recipe.Recipe viewModelRecipe = null;
            // viewModel.Recipe != null
            boolean viewModelRecipeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRecipe = viewModel.getRecipe();

                viewModelRecipeJavaLangObjectNull = (viewModelRecipe) != (null);
                if (viewModelRecipeJavaLangObjectNull) {




                    viewModelRecipe.setNotes(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for newNutritionalValues into Recipe.setNutritionalValues, with the same two null
     * guards.
     */
    private androidx.databinding.InverseBindingListener newNutritionalValuesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.Recipe.NutritionalValues.get()
            //         is viewModel.Recipe.setNutritionalValues((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newNutritionalValues);
            // localize variables for thread safety
            // viewModel
            com.solleto.broccoli.recipe.crud.CreateAndEditRecipeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.Recipe
            com.solleto.broccoli.recipe.Recipe viewModelRecipe = null;
            // viewModel.Recipe != null
            boolean viewModelRecipeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRecipe = viewModel.getRecipe();

                viewModelRecipeJavaLangObjectNull = (viewModelRecipe) != (null);
                if (viewModelRecipeJavaLangObjectNull) {




                    viewModelRecipe.setNutritionalValues(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for newPreparationTime into Recipe.setPreparationTime; the text is stored as a
     * String as typed, with no parsing.
     */
    private androidx.databinding.InverseBindingListener newPreparationTimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.Recipe.PreparationTime.get()
            //         is viewModel.Recipe.setPreparationTime((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPreparationTime);
            // localize variables for thread safety
            // viewModel
            com.solleto.broccoli.recipe.crud.CreateAndEditRecipeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.Recipe
            com.solleto.broccoli.recipe.Recipe viewModelRecipe = null;
            // viewModel.Recipe != null
            boolean viewModelRecipeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRecipe = viewModel.getRecipe();

                viewModelRecipeJavaLangObjectNull = (viewModelRecipe) != (null);
                if (viewModelRecipeJavaLangObjectNull) {




                    viewModelRecipe.setPreparationTime(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for newServings into Recipe.setServings; like preparation time, the value stays a
     * raw String.
     */
    private androidx.databinding.InverseBindingListener newServingsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.Recipe.Servings.get()
            //         is viewModel.Recipe.setServings((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newServings);
            // localize variables for thread safety
            // viewModel
            com.solleto.broccoli.recipe.crud.CreateAndEditRecipeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.Recipe
            com.solleto.broccoli.recipe.Recipe viewModelRecipe = null;
            // viewModel.Recipe != null
            boolean viewModelRecipeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRecipe = viewModel.getRecipe();

                viewModelRecipeJavaLangObjectNull = (viewModelRecipe) != (null);
                if (viewModelRecipeJavaLangObjectNull) {




                    viewModelRecipe.setServings(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for newSource into Recipe.setSource, with the same two null guards.
     */
    private androidx.databinding.InverseBindingListener newSourceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.Recipe.Source.get()
            //         is viewModel.Recipe.setSource((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newSource);
            // localize variables for thread safety
            // viewModel
            com.solleto.broccoli.recipe.crud.CreateAndEditRecipeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.Recipe
            com.solleto.broccoli.recipe.Recipe viewModelRecipe = null;
            // viewModel.Recipe != null
            boolean viewModelRecipeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRecipe = viewModel.getRecipe();

                viewModelRecipeJavaLangObjectNull = (viewModelRecipe) != (null);
                if (viewModelRecipeJavaLangObjectNull) {




                    viewModelRecipe.setSource(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for newTitle into Recipe.setTitle, with the same two null guards.
     */
    private androidx.databinding.InverseBindingListener newTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.Recipe.Title.get()
            //         is viewModel.Recipe.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newTitle);
            // localize variables for thread safety
            // viewModel
            com.solleto.broccoli.recipe.crud.CreateAndEditRecipeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.Recipe
            com.solleto.broccoli.recipe.Recipe viewModelRecipe = null;
            // viewModel.Recipe != null
            boolean viewModelRecipeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRecipe = viewModel.getRecipe();

                viewModelRecipeJavaLangObjectNull = (viewModelRecipe) != (null);
                if (viewModelRecipeJavaLangObjectNull) {




                    viewModelRecipe.setTitle(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    /**
     * mapBindings walks the root's view tree and fills a 20-element array with the views the
     * layout tags for binding, plus the toolbar from sViewsWithIds. The private constructor then
     * casts each slot.
     */
    public ActivityNewRecipeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Every index below must match the layout's binding tags; a mismatch shows up as a
     * ClassCastException or a wrong view.
     */
    private ActivityNewRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the parent class how many observed objects this binding tracks; slot 0, used
        // by updateRegistration and onFieldChange, is the view model's Recipe.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            );
        // Fails at construction when the DataBindingComponent cannot supply an
        // ImageBindingAdapter, instead of later when executeBindings calls
        // mBindingComponent.getImageBindingAdapter().
        ensureBindingComponentIsNotNull(ImageBindingAdapter.class);
        // Clears the tag mapBindings used to find each view, so bound views keep no binding tag.
        this.buttonSaveRecipe.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.GridLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.newAuthor.setTag(null);
        this.newCategories.setTag(null);
        this.newDescription.setTag(null);
        this.newDirections.setTag(null);
        this.newImage.setTag(null);
        this.newIngredients.setTag(null);
        this.newNotes.setTag(null);
        this.newNutritionalValues.setTag(null);
        this.newPreparationTime.setTag(null);
        this.newServings.setTag(null);
        this.newSource.setTag(null);
        this.newTitle.setTag(null);
        // Stores this binding on the root view so that binding lookups on the root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback15 = new OnTextChanged(this, 15);
        // The wrappers are built after all views are assigned but before invalidateAll, so they
        // exist when the first executeBindings attaches them.
        mCallback11 = new OnTextChanged(this, 11);
        mCallback6 = new OnTextChanged(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback16 = new OnTextChanged(this, 16);
        mCallback12 = new OnTextChanged(this, 12);
        mCallback9 = new OnTextChanged(this, 9);
        mCallback5 = new OnTextChanged(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback13 = new OnTextChanged(this, 13);
        mCallback8 = new OnTextChanged(this, 8);
        mCallback4 = new OnClickListener(this, 4);
        mCallback14 = new OnTextChanged(this, 14);
        mCallback10 = new OnTextChanged(this, 10);
        mCallback7 = new OnTextChanged(this, 7);
        mCallback3 = new OnClickListener(this, 3);
        // Sets only bit 0x40. Every value mask in executeBindings includes it, so the first pass
        // reads all values and also installs every listener.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags. Any pending bits are dropped, but nothing is lost,
     * because 0x40 alone makes every group rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    /**
     * Reports true between a change that set a bit and the executeBindings that clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id. A value of the wrong type fails on the cast. An unknown id changes
     * nothing and returns false, so callers can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.solleto.broccoli.recipe.crud.CreateAndEditRecipeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, but no mask in executeBindings includes 0x2, so nothing is redrawn. The new
     * activity takes effect on the next event, because both callback methods read mActivity at
     * event time.
     */
    @Override
    public void setActivity(@Nullable com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the variable changed, then schedules a pass.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in every value mask (0x7d, 0x45, 0x55, 0x65, 0x4d). A new view model therefore
     * makes the next pass re-read its Recipe, move the slot 0 registration to it and re-push every
     * text, image, media and category value.
     */
    @Override
    public void setViewModel(@Nullable com.solleto.broccoli.recipe.crud.CreateAndEditRecipeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an object observed in a local slot notifies a change; returning true requests a
     * rebind. Only slot 0, the Recipe, exists, so any other slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecipe((com.solleto.broccoli.recipe.Recipe) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a Recipe notification to a bit. BR._all sets 0x1, which is in every value mask.
     * imageName, mediaFiles and categories each set their own bit. Any other field id returns
     * false and schedules nothing. For example, BR.mediaFiles sets 0x10, which only 0x7d and 0x55
     * contain, so only the media grid and the remove button are refreshed.
     */
    private boolean onChangeViewModelRecipe(com.solleto.broccoli.recipe.Recipe ViewModelRecipe, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imageName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.mediaFiles) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.categories) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the pending changes in groups. One mask decides whether the Recipe is read at all,
     * one mask per value group decides which getters run, and the same masks then decide which
     * views receive values. The listener-install block runs only on bit 0x40.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and zeroes them under the lock. A change arriving during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.Recipe.OriginCountry.get()
        java.lang.String viewModelRecipeOriginCountry = null;
        // viewModel.Recipe.MediaFiles.isEmpty()
        boolean viewModelRecipeMediaFilesEmpty = false;
        // !viewModel.Recipe.MediaFiles.isEmpty()
        boolean viewModelRecipeMediaFilesEmptyBoolean = false;
        // viewModel.Recipe.Author.get()
        java.lang.String viewModelRecipeAuthor = null;
        // viewModel.Recipe.Description.get()
        java.lang.String viewModelRecipeDescription = null;
        // viewModel.Recipe.PreparationTime.get()
        java.lang.String viewModelRecipePreparationTime = null;
        // viewModel.Recipe.NutritionalValues.get()
        java.lang.String viewModelRecipeNutritionalValues = null;
        // activity
        com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity activity = mActivity;
        // viewModel.Recipe.Servings.get()
        java.lang.String viewModelRecipeServings = null;
        // viewModel.Recipe.MediaFiles
        java.util.List<java.lang.String> viewModelRecipeMediaFiles = null;
        // viewModel.Recipe.Ingredients.get()
        java.lang.String viewModelRecipeIngredients = null;
        // viewModel.Recipe
        com.solleto.broccoli.recipe.Recipe viewModelRecipe = null;
        // viewModel.Recipe.Title.get()
        java.lang.String viewModelRecipeTitle = null;
        // viewModel
        com.solleto.broccoli.recipe.crud.CreateAndEditRecipeViewModel viewModel = mViewModel;
        // viewModel.Recipe.Directions.get()
        java.lang.String viewModelRecipeDirections = null;
        // viewModel.Recipe.Categories
        java.util.List<com.solleto.broccoli.category.Category> viewModelRecipeCategories = null;
        // viewModel.Recipe.ImageName.get()
        java.lang.String viewModelRecipeImageName = null;
        // viewModel.Recipe.Source.get()
        java.lang.String viewModelRecipeSource = null;
        // viewModel.Recipe.Notes.get()
        java.lang.String viewModelRecipeNotes = null;
        // viewModel.Recipe != null
        boolean viewModelRecipeJavaLangObjectNull = false;

        // 0x7d is every bit except 0x2, since an activity change needs no Recipe read. Example:
        // after an imageName notification the flags are 0x8; 0x7d & 0x8 is non-zero, so the Recipe
        // is read. Of the group masks only 0x4d matches, so only the image name is read and only
        // the image views are rebound.
        if ((dirtyFlags & 0x7dL) != 0) {



                if (viewModel != null) {
                    // read viewModel.Recipe
                    viewModelRecipe = viewModel.getRecipe();
                }

                // Moves the slot 0 listener to the Recipe just read, dropping the registration on
                // any previous Recipe; with a null Recipe nothing stays registered.
                updateRegistration(0, viewModelRecipe);

                viewModelRecipeJavaLangObjectNull = (viewModelRecipe) != (null);
            // 0x45 covers the eleven text values. They are re-read only on a whole-Recipe
            // notification, a new view model or an invalidateAll, never on a single-field
            // notification.
            if ((dirtyFlags & 0x45L) != 0) {

                if (viewModelRecipeJavaLangObjectNull) {
                    // read viewModel.Recipe.OriginCountry.get()
                    viewModelRecipeOriginCountry = viewModelRecipe.getOriginCountry();
                    // read viewModel.Recipe.Author.get()
                    viewModelRecipeAuthor = viewModelRecipe.getAuthor();
                    // read viewModel.Recipe.Description.get()
                    viewModelRecipeDescription = viewModelRecipe.getDescription();
                    // read viewModel.Recipe.PreparationTime.get()
                    viewModelRecipePreparationTime = viewModelRecipe.getPreparationTime();
                    // read viewModel.Recipe.NutritionalValues.get()
                    viewModelRecipeNutritionalValues = viewModelRecipe.getNutritionalValues();
                    // read viewModel.Recipe.Servings.get()
                    viewModelRecipeServings = viewModelRecipe.getServings();
                    // read viewModel.Recipe.Ingredients.get()
                    viewModelRecipeIngredients = viewModelRecipe.getIngredients();
                    // read viewModel.Recipe.Title.get()
                    viewModelRecipeTitle = viewModelRecipe.getTitle();
                    // read viewModel.Recipe.Directions.get()
                    viewModelRecipeDirections = viewModelRecipe.getDirections();
                    // read viewModel.Recipe.Source.get()
                    viewModelRecipeSource = viewModelRecipe.getSource();
                    // read viewModel.Recipe.Notes.get()
                    viewModelRecipeNotes = viewModelRecipe.getNotes();
                }
            }
            // 0x55 is the media group. The derived flag is the negation of isEmpty, so a list
            // holding one file path enables the remove button and an empty list disables it.
            if ((dirtyFlags & 0x55L) != 0) {


                    if (viewModelRecipe != null) {
                        // read viewModel.Recipe.MediaFiles
                        viewModelRecipeMediaFiles = viewModelRecipe.getMediaFiles();
                    }


                    if (viewModelRecipeMediaFiles != null) {
                        // read viewModel.Recipe.MediaFiles.isEmpty()
                        viewModelRecipeMediaFilesEmpty = viewModelRecipeMediaFiles.isEmpty();
                    }

                // read !viewModel.Recipe.MediaFiles.isEmpty()
                viewModelRecipeMediaFilesEmptyBoolean = !viewModelRecipeMediaFilesEmpty;
            }
            // 0x65 is the categories group.
            if ((dirtyFlags & 0x65L) != 0) {

                if (viewModelRecipeJavaLangObjectNull) {
                    // read viewModel.Recipe.Categories
                    viewModelRecipeCategories = viewModelRecipe.getCategories();
                }
            }
            // 0x4d is the image-name group, which feeds both the tinted icon and the main image.
            if ((dirtyFlags & 0x4dL) != 0) {

                if (viewModelRecipeJavaLangObjectNull) {
                    // read viewModel.Recipe.ImageName.get()
                    viewModelRecipeImageName = viewModelRecipe.getImageName();
                }
            }
        }

        // Listeners are installed only on bit 0x40, which only invalidateAll sets. The wrappers
        // hold a number rather than the activity, so they stay valid when setActivity changes the
        // activity.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonSaveRecipe.setOnClickListener(mCallback1);
            // Each text field gets a watcher that calls its numbered OnTextChanged wrapper and,
            // where one exists, its inverse listener for write-back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback9, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newAuthor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback8, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newAuthorandroidTextAttrChanged);
            // The inverse argument is null here, so edits in newCategories reach
            // activity.onTextChanged but are never stored in the Recipe; the field's text comes
            // only from bindCategories.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newCategories, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback6, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback7, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newDirections, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback14, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newDirectionsandroidTextAttrChanged);
            // Clicking the image goes through callback 2 to activity.onImageClick.
            this.newImage.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newIngredients, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback13, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newIngredientsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newNotes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback16, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newNotesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newNutritionalValues, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback15, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newNutritionalValuesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPreparationTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback12, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPreparationTimeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newServings, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback11, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newServingsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newSource, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback10, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newSourceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback5, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newTitleandroidTextAttrChanged);
        }
        // Pushes the eleven text values. The adapter leaves a field alone when its text already
        // matches, which keeps a write-back from an inverse listener from resetting the cursor.
        // With a null Recipe the values passed stay null.
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelRecipeOriginCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newAuthor, viewModelRecipeAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newDescription, viewModelRecipeDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newDirections, viewModelRecipeDirections);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newIngredients, viewModelRecipeIngredients);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newNotes, viewModelRecipeNotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newNutritionalValues, viewModelRecipeNutritionalValues);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPreparationTime, viewModelRecipePreparationTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newServings, viewModelRecipeServings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newSource, viewModelRecipeSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newTitle, viewModelRecipeTitle);
        }
        // The same image name drives both the icon tint on mboundView3 and the main image, which
        // gets the placeholder drawable from resources as its fallback argument.
        if ((dirtyFlags & 0x4dL) != 0) {

            com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity.setCustomIconTint(this.mboundView3, viewModelRecipeImageName);
            this.mBindingComponent.getImageBindingAdapter().bind(this.newImage, viewModelRecipeImageName, androidx.appcompat.content.res.AppCompatResources.getDrawable(newImage.getContext(), R.drawable.placeholder));
        }
        // Fills the grid from the media list and sets the remove button's enabled state in the
        // same pass, so the two always reflect the same list.
        if ((dirtyFlags & 0x55L) != 0) {

            this.mBindingComponent.getImageBindingAdapter().bindRecipeMedia(this.mboundView5, viewModelRecipeMediaFiles, null);
            this.mboundView6.setEnabled(viewModelRecipeMediaFilesEmptyBoolean);
        }
        // Category text is set through the static bindCategories on RecipeDetailsActivity.
        if ((dirtyFlags & 0x65L) != 0) {

            com.solleto.broccoli.recipe.details.RecipeDetailsActivity.bindCategories(this.newCategories, viewModelRecipeCategories);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity activity = mActivity;


        // Every case performs the same forwarding to activity.onTextChanged, so the source number
        // only identifies the field; if no activity is set, the event is dropped.
        switch(sourceId) {
            case 15: {
                // activity.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3)
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            case 11: {
                // activity.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3)
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            case 6: {
                // activity.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3)
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            case 16: {
                // activity.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3)
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            case 12: {
                // activity.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3)
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            case 9: {
                // activity.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3)
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            case 5: {
                // activity.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3)
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            case 13: {
                // activity.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3)
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            case 8: {
                // activity.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3)
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            case 14: {
                // activity.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3)
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            case 10: {
                // activity.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3)
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            case 7: {
                // activity.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3)
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
        }
    }
    /**
     * Clicks are dispatched on the wrapper number: 1 save, 2 image, 3 pick media, 4 remove media.
     * Each case does nothing when the objects it needs are null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // activity
        com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity activity = mActivity;
        // viewModel
        com.solleto.broccoli.recipe.crud.CreateAndEditRecipeViewModel viewModel = mViewModel;
        // activity != null
        boolean activityJavaLangObjectNull_1 = false;
        // activity != null
        boolean activityJavaLangObjectNull_2 = false;
        // viewModel.Recipe
        com.solleto.broccoli.recipe.Recipe viewModelRecipe = null;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        switch(sourceId) {
            // Image tap; it needs only the activity.
            case 2: {
                // activity.onImageClick()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onImageClick();
                }
                break;
            }
            // Save needs both the activity and the view model. The Recipe is read at click time,
            // so it carries every edit already written back by the inverse listeners, and it is
            // passed to onSaveClick without a null check of its own.
            case 1: {

                activityJavaLangObjectNull_1 = (activity) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (activityJavaLangObjectNull_1 && viewModelJavaLangObjectNull) {


                    // read viewModel.Recipe
                    viewModelRecipe = viewModel.getRecipe();
                    // activity.onSaveClick(viewModel.Recipe)
                    activity.onSaveClick(viewModelRecipe);
                }
                break;
            }
            // Pick-media button (mboundView4); it needs only the activity.
            case 3: {
                // activity.pickRecipeMedia()
                activityJavaLangObjectNull_2 = (activity) != (null);
                if (activityJavaLangObjectNull_2) {



                    activity.pickRecipeMedia();
                }
                break;
            }
            // Remove-media button (mboundView6), which executeBindings disables while the media
            // list is empty.
            case 4: {
                // activity.removeRecipeMedia()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.removeRecipeMedia();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.Recipe
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.Recipe.imageName
        flag 4 (0x10L): viewModel.Recipe.mediaFiles
        flag 5 (0x20L): viewModel.Recipe.categories
        flag 6 (0x40L): null
    flag mapping end*/
}
