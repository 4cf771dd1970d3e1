/*
 * Binds a recipe-details layout to a Recipe object and an ingredient scale factor by filling text
 * views and showing or hiding sections. The setters and onFieldChange record what changed as bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads
 * the recipe once and pushes values only into the views that depend on the changed bits. Bit 0x1
 * is the whole recipe, 0x2 the scale, 0x4 imageName, 0x8 categories, 0x10 mediaFiles, and 0x20 a
 * full invalidation. A section is hidden with View.GONE when its backing text or list is empty.
 */
package com.solleto.broccoli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solleto.broccoli.BR;
import com.solleto.broccoli.R;
import com.solleto.broccoli.recipe.images.ImageBindingAdapter;

public class ContentRecipeDetailsBindingImpl extends ContentRecipeDetailsBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for this and maps only the
     * views in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expressions are given fixed slots 24 to 26 in the
        // bindings array; the parent class picks them up from those slots in the constructor call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.details_icon_categories, 24);
        sViewsWithIds.put(R.id.details_icon_source, 25);
        sViewsWithIds.put(R.id.recipe_scale, 26);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    /**
     * Grid that gets the recipe media through the image adapter; it is hidden only when there are
     * no media files and no image name.
     */
    @NonNull
    private final android.widget.GridLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    /**
     * Row holding servings and preparation time; it is hidden only when both are empty.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    /**
     * Container of the categories view, hidden when the category list is empty.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    /**
     * Info block around description, source, author and origin; it is hidden only when all four
     * are empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // dirty flags, all set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ContentRecipeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 27 slots (indexes 0 to 26), one per view the layout tags or lists in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ContentRecipeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks, namely the recipe at local
        // field id 0, which setRecipe registers. Slot 0 is the root NestedScrollView.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // executeBindings calls both getImageBindingAdapter and getSeasonsBindingAdapter on
        // mBindingComponent, so a missing component is reported here instead of failing on the
        // first bind.
        ensureBindingComponentIsNotNull(ImageBindingAdapter.class);
        // Clearing the tags removes the markers mapBindings used to find the views, so later tag
        // lookups on these views see null.
        this.detailsAuthor.setTag(null);
        this.detailsCategories.setTag(null);
        this.detailsDescription.setTag(null);
        this.detailsDirections.setTag(null);
        this.detailsIconPreparationTime.setTag(null);
        this.detailsIconServings.setTag(null);
        this.detailsIngredients.setTag(null);
        this.detailsNotes.setTag(null);
        this.detailsNutritionalValues.setTag(null);
        this.detailsPreparationTime.setTag(null);
        this.detailsServings.setTag(null);
        this.detailsSource.setTag(null);
        this.detailsTitle.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.GridLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.scrollView.setTag(null);
        // Ties the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // Must run last, once every view field is assigned, because it schedules the first
        // executeBindings that writes into them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (BR.ingredientScale == variableId) {
            setIngredientScale((float) variable);
        }
        else if (BR.recipe == variableId) {
            setRecipe((com.solleto.broccoli.recipe.Recipe) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIngredientScale(float IngredientScale) {
        this.mIngredientScale = IngredientScale;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ingredientScale);
        super.requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecipe((com.solleto.broccoli.recipe.Recipe) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property-change id to a dirty bit and returns true to ask for a rebind. _all marks
     * the whole recipe (0x1); imageName (0x4) affects the media grid and nested scrolling;
     * categories (0x8) affects the category views; mediaFiles (0x10) affects the media grid. Other
     * property ids return false and are ignored.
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
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.categories) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float ingredientScale = mIngredientScale;
        int textUtilsIsEmptyRecipeOriginCountryViewGONEViewVISIBLE = 0;
        boolean textUtilsIsEmptyRecipeDescriptionTextUtilsIsEmptyRecipeSourceBooleanFalseTextUtilsIsEmptyRecipeAuthorBooleanFalse = false;
        boolean textUtilsIsEmptyRecipeOriginCountry = false;
        java.lang.String recipeServings = null;
        boolean textUtilsIsEmptyRecipeDescriptionTextUtilsIsEmptyRecipeSourceBooleanFalse = false;
        int textUtilsIsEmptyRecipeIngredientsViewGONEViewVISIBLE = 0;
        java.lang.String detailsAuthorAndroidStringRecipeAuthorInfoRecipeAuthor = null;
        int textUtilsIsEmptyRecipeServingsTextUtilsIsEmptyRecipePreparationTimeBooleanFalseViewGONEViewVISIBLE = 0;
        java.lang.String recipeDirections = null;
        int textUtilsIsEmptyRecipeDescriptionViewGONEViewVISIBLE = 0;
        int textUtilsIsEmptyRecipeDirectionsViewGONEViewVISIBLE = 0;
        java.lang.String mboundView11AndroidStringRecipeOriginInfoRecipeOriginFlagRecipeOriginCountry = null;
        java.lang.String recipeOriginFlag = null;
        int recipeMediaFilesEmptyTextUtilsIsEmptyRecipeImageNameBooleanFalseViewGONEViewVISIBLE = 0;
        java.lang.String recipeIngredients = null;
        java.lang.String recipeTitleTrim = null;
        int textUtilsIsEmptyRecipeSourceViewGONEViewVISIBLE = 0;
        java.lang.String recipeAuthor = null;
        boolean textUtilsIsEmptyRecipePreparationTime = false;
        java.lang.String recipeOriginCountry = null;
        int textUtilsIsEmptyRecipeNutritionalValuesViewGONEViewVISIBLE = 0;
        boolean recipeCategoriesIsEmpty = false;
        int textUtilsIsEmptyRecipeDescriptionTextUtilsIsEmptyRecipeSourceBooleanFalseTextUtilsIsEmptyRecipeAuthorBooleanFalseTextUtilsIsEmptyRecipeOriginCountryBooleanFalseViewGONEViewVISIBLE = 0;
        boolean textUtilsIsEmptyRecipeServings = false;
        java.lang.String recipePreparationTime = null;
        boolean textUtilsIsEmptyRecipeSource = false;
        boolean textUtilsIsEmptyRecipeAuthor = false;
        boolean textUtilsIsEmptyRecipeDescription = false;
        int textUtilsIsEmptyRecipePreparationTimeViewGONEViewVISIBLE = 0;
        java.util.List<java.lang.String> recipeMediaFiles = null;
        int textUtilsIsEmptyRecipeServingsViewGONEViewVISIBLE = 0;
        boolean recipeMediaFilesEmpty = false;
        java.lang.String recipeImageName = null;
        com.solleto.broccoli.recipe.Recipe recipe = mRecipe;
        boolean recipeImageNameEmptyBooleanFalseBooleanTrue = false;
        int textUtilsIsEmptyRecipeAuthorViewGONEViewVISIBLE = 0;
        int recipeCategoriesIsEmptyViewGONEViewVISIBLE = 0;
        java.util.List<com.solleto.broccoli.category.Category> recipeCategories = null;
        java.lang.String recipeNotes = null;
        java.lang.String recipeSource = null;
        boolean textUtilsIsEmptyRecipeImageName = false;
        int textUtilsIsEmptyRecipeNotesViewGONEViewVISIBLE = 0;
        java.lang.String recipeDescription = null;
        java.lang.String recipeTitle = null;
        java.lang.String recipeNutritionalValues = null;
        boolean recipeImageNameEmpty = false;

        // 0x3f covers all six change bits; inside it, each sub-block tests only the bits its
        // values depend on.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The text fields and most visibilities depend only on the recipe as a whole (0x1) or
            // a full invalidation (0x20).
            if ((dirtyFlags & 0x21L) != 0) {

                // With a null recipe every string stays null. TextUtils.isEmpty(null) is true, so
                // every text section below ends up GONE and the title is set to null.
                if (recipe != null) {
                    // read recipe.servings
                    recipeServings = recipe.getServings();
                    // read recipe.directions
                    recipeDirections = recipe.getDirections();
                    // read recipe.originFlag
                    recipeOriginFlag = recipe.getOriginFlag();
                    // read recipe.author
                    recipeAuthor = recipe.getAuthor();
                    // read recipe.originCountry
                    recipeOriginCountry = recipe.getOriginCountry();
                    // read recipe.preparationTime
                    recipePreparationTime = recipe.getPreparationTime();
                    // read recipe.notes
                    recipeNotes = recipe.getNotes();
                    // read recipe.source
                    recipeSource = recipe.getSource();
                    // read recipe.description
                    recipeDescription = recipe.getDescription();
                    // read recipe.title
                    recipeTitle = recipe.getTitle();
                    // read recipe.nutritionalValues
                    recipeNutritionalValues = recipe.getNutritionalValues();
                }

                textUtilsIsEmptyRecipeServings = android.text.TextUtils.isEmpty(recipeServings);
                boolean textUtilsIsEmptyRecipeDirections = android.text.TextUtils.isEmpty(recipeDirections);
                // The author line is formatted even when the author is null; in that case the view
                // is hidden on the same pass by the author visibility.
                detailsAuthorAndroidStringRecipeAuthorInfoRecipeAuthor = this.detailsAuthor.getResources().getString(R.string.recipe_author_info, recipeAuthor);
                textUtilsIsEmptyRecipeAuthor = android.text.TextUtils.isEmpty(recipeAuthor);
                textUtilsIsEmptyRecipeOriginCountry = android.text.TextUtils.isEmpty(recipeOriginCountry);
                // The origin line combines flag and country in one format string, but its
                // visibility depends only on the country being empty.
                mboundView11AndroidStringRecipeOriginInfoRecipeOriginFlagRecipeOriginCountry = this.mboundView11.getResources().getString(R.string.recipe_origin_info, recipeOriginFlag, recipeOriginCountry);
                textUtilsIsEmptyRecipePreparationTime = android.text.TextUtils.isEmpty(recipePreparationTime);
                boolean textUtilsIsEmptyRecipeNotes = android.text.TextUtils.isEmpty(recipeNotes);
                textUtilsIsEmptyRecipeSource = android.text.TextUtils.isEmpty(recipeSource);
                textUtilsIsEmptyRecipeDescription = android.text.TextUtils.isEmpty(recipeDescription);
                boolean textUtilsIsEmptyRecipeNutritionalValues = android.text.TextUtils.isEmpty(recipeNutritionalValues);
            // These branches set bits only in the local copy, never in mDirtyFlags, to record
            // which side of each test was taken. Of them, only 0x2000 (media files empty) is read
            // later, at the image-name check.
            if((dirtyFlags & 0x21L) != 0) {
                if(textUtilsIsEmptyRecipeServings) {
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x40000000000L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(textUtilsIsEmptyRecipeDirections) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(textUtilsIsEmptyRecipeAuthor) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(textUtilsIsEmptyRecipeOriginCountry) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(textUtilsIsEmptyRecipePreparationTime) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(textUtilsIsEmptyRecipeNotes) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(textUtilsIsEmptyRecipeSource) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(textUtilsIsEmptyRecipeDescription) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(textUtilsIsEmptyRecipeNutritionalValues) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
                // The title is shown trimmed; a null title stays null instead of being trimmed.
                if (recipeTitle != null) {
                    // read recipe.title.trim()
                    recipeTitleTrim = recipeTitle.trim();
                }
                textUtilsIsEmptyRecipeServingsViewGONEViewVISIBLE = (textUtilsIsEmptyRecipeServings) ? View.GONE : View.VISIBLE;
                textUtilsIsEmptyRecipeDirectionsViewGONEViewVISIBLE = (textUtilsIsEmptyRecipeDirections) ? View.GONE : View.VISIBLE;
                textUtilsIsEmptyRecipeAuthorViewGONEViewVISIBLE = (textUtilsIsEmptyRecipeAuthor) ? View.GONE : View.VISIBLE;
                textUtilsIsEmptyRecipeOriginCountryViewGONEViewVISIBLE = (textUtilsIsEmptyRecipeOriginCountry) ? View.GONE : View.VISIBLE;
                textUtilsIsEmptyRecipePreparationTimeViewGONEViewVISIBLE = (textUtilsIsEmptyRecipePreparationTime) ? View.GONE : View.VISIBLE;
                textUtilsIsEmptyRecipeNotesViewGONEViewVISIBLE = (textUtilsIsEmptyRecipeNotes) ? View.GONE : View.VISIBLE;
                textUtilsIsEmptyRecipeSourceViewGONEViewVISIBLE = (textUtilsIsEmptyRecipeSource) ? View.GONE : View.VISIBLE;
                textUtilsIsEmptyRecipeDescriptionViewGONEViewVISIBLE = (textUtilsIsEmptyRecipeDescription) ? View.GONE : View.VISIBLE;
                textUtilsIsEmptyRecipeNutritionalValuesViewGONEViewVISIBLE = (textUtilsIsEmptyRecipeNutritionalValues) ? View.GONE : View.VISIBLE;
            }
            // Ingredients are re-read on a scale change (0x2) as well as a recipe change, because
            // bindIngredients needs both the text and the scale.
            if ((dirtyFlags & 0x23L) != 0) {

                if (recipe != null) {
                    // read recipe.ingredients
                    recipeIngredients = recipe.getIngredients();
                }
                // Ingredient visibility does not depend on the scale, so it is recomputed only
                // when the recipe itself changed.
                if ((dirtyFlags & 0x21L) != 0) {
                    boolean textUtilsIsEmptyRecipeIngredients = android.text.TextUtils.isEmpty(recipeIngredients);
                    if((dirtyFlags & 0x21L) != 0) {
                        if(textUtilsIsEmptyRecipeIngredients) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    textUtilsIsEmptyRecipeIngredientsViewGONEViewVISIBLE = (textUtilsIsEmptyRecipeIngredients) ? View.GONE : View.VISIBLE;
                }
            }
            // Media files and image name are read together when either one changes, because the
            // grid visibility and bindRecipeMedia use both.
            if ((dirtyFlags & 0x35L) != 0) {

                if (recipe != null) {
                    // read recipe.mediaFiles
                    recipeMediaFiles = recipe.getMediaFiles();
                    // read recipe.imageName
                    recipeImageName = recipe.getImageName();
                }
                // A null list leaves recipeMediaFilesEmpty false, so the grid counts as having
                // media and stays visible.
                if (recipeMediaFiles != null) {
                    // read recipe.mediaFiles.isEmpty()
                    recipeMediaFilesEmpty = recipeMediaFiles.isEmpty();
                }
                if((dirtyFlags & 0x35L) != 0) {
                    if(recipeMediaFilesEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Nested scrolling depends only on the image name, so mediaFiles changes (0x10)
                // skip this block.
                if ((dirtyFlags & 0x25L) != 0) {
                    if (recipeImageName != null) {
                        // read recipe.imageName.isEmpty()
                        recipeImageNameEmpty = recipeImageName.isEmpty();
                    }
                    if((dirtyFlags & 0x25L) != 0) {
                        if(recipeImageNameEmpty) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                    // Scrolling is enabled when the name is non-empty. A null name leaves
                    // recipeImageNameEmpty false, so null also enables it; only an empty string
                    // disables it.
                    recipeImageNameEmptyBooleanFalseBooleanTrue = !recipeImageNameEmpty;
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                if (recipe != null) {
                    // read recipe.categories
                    recipeCategories = recipe.getCategories();
                }
                // A null category list counts as non-empty, leaving the categories container
                // visible.
                if (recipeCategories != null) {
                    // read recipe.categories.isEmpty()
                    recipeCategoriesIsEmpty = recipeCategories.isEmpty();
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(recipeCategoriesIsEmpty) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                recipeCategoriesIsEmptyViewGONEViewVISIBLE = (recipeCategoriesIsEmpty) ? View.GONE : View.VISIBLE;
            }
        }
        // the servings/preparation time row is hidden only if both are empty
        if ((dirtyFlags & 0x21L) != 0) {
            // The form a ? b : false equals a && b. Here it is true only when both description and
            // source are empty; this partial result feeds the author and origin checks below.
            textUtilsIsEmptyRecipeDescriptionTextUtilsIsEmptyRecipeSourceBooleanFalse = ((textUtilsIsEmptyRecipeDescription) ? (textUtilsIsEmptyRecipeSource) : false);
            // Example: servings "4" and preparation time empty gives false, so the row stays
            // visible and only the time icon and text are hidden.
            boolean textUtilsIsEmptyRecipeServingsTextUtilsIsEmptyRecipePreparationTimeBooleanFalse = ((textUtilsIsEmptyRecipeServings) ? (textUtilsIsEmptyRecipePreparationTime) : false);
            if((dirtyFlags & 0x21L) != 0) {
                if(textUtilsIsEmptyRecipeDescriptionTextUtilsIsEmptyRecipeSourceBooleanFalse) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(textUtilsIsEmptyRecipeServingsTextUtilsIsEmptyRecipePreparationTimeBooleanFalse) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            textUtilsIsEmptyRecipeServingsTextUtilsIsEmptyRecipePreparationTimeBooleanFalseViewGONEViewVISIBLE = (textUtilsIsEmptyRecipeServingsTextUtilsIsEmptyRecipePreparationTimeBooleanFalse) ? View.GONE : View.VISIBLE;
        }
        // The image name is tested only when the media list was found empty (local bit 0x2000).
        // Otherwise the value stays false, which is enough, because the combined test below is
        // already false.
        if ((dirtyFlags & 0x2000L) != 0) {
            textUtilsIsEmptyRecipeImageName = android.text.TextUtils.isEmpty(recipeImageName);
        }
        // the media grid is hidden only if there are neither media files nor an image
        if ((dirtyFlags & 0x35L) != 0) {
            // Example: empty media list and image name "" gives true, so the grid is GONE. One
            // media file gives false, so the grid is VISIBLE whatever the image name is.
            boolean recipeMediaFilesEmptyTextUtilsIsEmptyRecipeImageNameBooleanFalse = ((recipeMediaFilesEmpty) ? (textUtilsIsEmptyRecipeImageName) : false);
            if((dirtyFlags & 0x35L) != 0) {
                if(recipeMediaFilesEmptyTextUtilsIsEmptyRecipeImageNameBooleanFalse) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            recipeMediaFilesEmptyTextUtilsIsEmptyRecipeImageNameBooleanFalseViewGONEViewVISIBLE = (recipeMediaFilesEmptyTextUtilsIsEmptyRecipeImageNameBooleanFalse) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Adds the author to the description-and-source chain; it is still true only if all
            // three are empty.
            textUtilsIsEmptyRecipeDescriptionTextUtilsIsEmptyRecipeSourceBooleanFalseTextUtilsIsEmptyRecipeAuthorBooleanFalse = ((textUtilsIsEmptyRecipeDescriptionTextUtilsIsEmptyRecipeSourceBooleanFalse) ? (textUtilsIsEmptyRecipeAuthor) : false);
            if((dirtyFlags & 0x21L) != 0) {
                if(textUtilsIsEmptyRecipeDescriptionTextUtilsIsEmptyRecipeSourceBooleanFalseTextUtilsIsEmptyRecipeAuthorBooleanFalse) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }
        // the info block is hidden only if description, source, author and origin are all empty
        if ((dirtyFlags & 0x21L) != 0) {
            // Adds the origin country as the last link. Example: all four empty gives GONE for the
            // info block, while a source alone keeps it VISIBLE.
            boolean textUtilsIsEmptyRecipeDescriptionTextUtilsIsEmptyRecipeSourceBooleanFalseTextUtilsIsEmptyRecipeAuthorBooleanFalseTextUtilsIsEmptyRecipeOriginCountryBooleanFalse = ((textUtilsIsEmptyRecipeDescriptionTextUtilsIsEmptyRecipeSourceBooleanFalseTextUtilsIsEmptyRecipeAuthorBooleanFalse) ? (textUtilsIsEmptyRecipeOriginCountry) : false);
            if((dirtyFlags & 0x21L) != 0) {
                if(textUtilsIsEmptyRecipeDescriptionTextUtilsIsEmptyRecipeSourceBooleanFalseTextUtilsIsEmptyRecipeAuthorBooleanFalseTextUtilsIsEmptyRecipeOriginCountryBooleanFalse) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            textUtilsIsEmptyRecipeDescriptionTextUtilsIsEmptyRecipeSourceBooleanFalseTextUtilsIsEmptyRecipeAuthorBooleanFalseTextUtilsIsEmptyRecipeOriginCountryBooleanFalseViewGONEViewVISIBLE = (textUtilsIsEmptyRecipeDescriptionTextUtilsIsEmptyRecipeSourceBooleanFalseTextUtilsIsEmptyRecipeAuthorBooleanFalseTextUtilsIsEmptyRecipeOriginCountryBooleanFalse) ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            // All recipe-dependent views are written in one pass, using values computed above from
            // the same snapshot of the recipe.
            this.detailsAuthor.setVisibility(textUtilsIsEmptyRecipeAuthorViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsAuthor, detailsAuthorAndroidStringRecipeAuthorInfoRecipeAuthor);
            this.detailsDescription.setVisibility(textUtilsIsEmptyRecipeDescriptionViewGONEViewVISIBLE);
            // Description, directions and categories go through static binders on the details
            // activity instead of plain setText.
            com.solleto.broccoli.recipe.details.RecipeDetailsActivity.bindDescription(this.detailsDescription, recipeDescription);
            com.solleto.broccoli.recipe.details.RecipeDetailsActivity.bindDirections(this.detailsDirections, recipeDirections);
            this.detailsIconPreparationTime.setVisibility(textUtilsIsEmptyRecipePreparationTimeViewGONEViewVISIBLE);
            this.detailsIconServings.setVisibility(textUtilsIsEmptyRecipeServingsViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsNotes, recipeNotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsNutritionalValues, recipeNutritionalValues);
            this.detailsPreparationTime.setVisibility(textUtilsIsEmptyRecipePreparationTimeViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsPreparationTime, recipePreparationTime);
            this.detailsServings.setVisibility(textUtilsIsEmptyRecipeServingsViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsServings, recipeServings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsSource, recipeSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsTitle, recipeTitleTrim);
            this.mboundView11.setVisibility(textUtilsIsEmptyRecipeOriginCountryViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, mboundView11AndroidStringRecipeOriginInfoRecipeOriginFlagRecipeOriginCountry);
            this.mboundView13.setVisibility(textUtilsIsEmptyRecipeSourceViewGONEViewVISIBLE);
            // The ingredients container visibility is set here, in the recipe-only block, because
            // it was computed only when bit 0x21 was set.
            this.mboundView16.setVisibility(textUtilsIsEmptyRecipeIngredientsViewGONEViewVISIBLE);
            this.mboundView18.setVisibility(textUtilsIsEmptyRecipeDirectionsViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(textUtilsIsEmptyRecipeServingsTextUtilsIsEmptyRecipePreparationTimeBooleanFalseViewGONEViewVISIBLE);
            this.mboundView20.setVisibility(textUtilsIsEmptyRecipeNutritionalValuesViewGONEViewVISIBLE);
            this.mboundView22.setVisibility(textUtilsIsEmptyRecipeNotesViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(textUtilsIsEmptyRecipeDescriptionTextUtilsIsEmptyRecipeSourceBooleanFalseTextUtilsIsEmptyRecipeAuthorBooleanFalseTextUtilsIsEmptyRecipeOriginCountryBooleanFalseViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Runs on a recipe change or a categories change alone, so the list view and its
            // container stay consistent.
            com.solleto.broccoli.recipe.details.RecipeDetailsActivity.bindCategories(this.detailsCategories, recipeCategories);
            this.mboundView7.setVisibility(recipeCategoriesIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // The ingredient text and scale go to the adapter from the binding component, which
            // decides how the scale is applied to the text.
            this.mBindingComponent.getSeasonsBindingAdapter().bindIngredients(this.detailsIngredients, recipeIngredients, ingredientScale);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            this.mboundView15.setVisibility(recipeMediaFilesEmptyTextUtilsIsEmptyRecipeImageNameBooleanFalseViewGONEViewVISIBLE);
            // Visibility is set before the media is bound, so the grid gets the media even while
            // hidden.
            this.mBindingComponent.getImageBindingAdapter().bindRecipeMedia(this.mboundView15, recipeMediaFiles, recipeImageName);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Nested scrolling is toggled only on API 21 or later; on older versions it is left as
            // it is.
            if (getBuildSdkInt() >= 21) {
                this.scrollView.setNestedScrollingEnabled(recipeImageNameEmptyBooleanFalseBooleanTrue);
            }
        }
    }
}
