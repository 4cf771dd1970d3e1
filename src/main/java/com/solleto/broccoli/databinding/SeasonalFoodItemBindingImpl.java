/*
 * Fills a seasonal food row. Name and terms are copied from the SeasonalFood, and the months view
 * gets a resource string built from the localized full names of its first and last month. The
 * views are located by binding tags, except the search button, which is located by id through
 * sViewsWithIds. Setting the food or calling invalidateAll sets a dirty bit and schedules
 * executeBindings, which clears the bits under the lock and rewrites all three texts when either
 * bit is set. Changes inside a SeasonalFood are not observed; only passing a new one rebinds.
 */
package com.solleto.broccoli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solleto.broccoli.BR;
import com.solleto.broccoli.R;

public class SeasonalFoodItemBindingImpl extends SeasonalFoodItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Non-null, unlike sIncludes: mapBindings uses it to look up views that carry no binding
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // The search button has no expression; its listener is set by the list.
        sViewsWithIds.put(R.id.action_search_for_seasonal_food, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SeasonalFoodItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 root, 1 name, 2 months, 3 terms, 4 the search button from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SeasonalFoodItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the abstract constructor: the button in slot 4, then months in 2,
        // name in 1 and terms in 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The button is left out of this tag clearing because it was found by id, not by tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seasonalFoodMonths.setTag(null);
        this.seasonalFoodName.setTag(null);
        this.seasonalFoodTerms.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full rebind, and the 0x3 mask in executeBindings includes it.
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
        if (BR.seasonalFood == variableId) {
            setSeasonalFood((com.solleto.broccoli.seasons.SeasonalFood) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeasonalFood(@Nullable com.solleto.broccoli.seasons.SeasonalFood SeasonalFood) {
        this.mSeasonalFood = SeasonalFood;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.seasonalFood);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String seasonalFoodName = null;
        java.lang.String seasonalFoodTerms = null;
        java.lang.String seasonalFoodMonthRange = null;
        com.solleto.broccoli.seasons.SeasonalFood seasonalFood = mSeasonalFood;

        // A null food leaves all three strings null, so the views are emptied.
        if ((dirtyFlags & 0x3L) != 0) {

                // For a food from March to May in an English locale, the two format arguments are
                // "March" and "May". FULL_STANDALONE gives the form a month name takes when it
                // stands alone, which in some languages differs from its form inside a date.
                if (seasonalFood != null) {
                    // read seasonalFood.name
                    seasonalFoodName = seasonalFood.name();
                    // read seasonalFood.terms
                    seasonalFoodTerms = seasonalFood.terms();
                    // read @string/seasons_month_range(seasonalFood.from, seasonalFood.to), each as
                    // its stand-alone month name
                    seasonalFoodMonthRange = this.seasonalFoodMonths.getResources().getString(R.string.seasons_month_range,
                        seasonalFood.from().getDisplayName(java.time.format.TextStyle.FULL_STANDALONE, java.util.Locale.getDefault()),
                        seasonalFood.to().getDisplayName(java.time.format.TextStyle.FULL_STANDALONE, java.util.Locale.getDefault()));
                }
        }
        // The month names use Locale.getDefault at bind time, so after a locale change a row shows
        // the new names once it rebinds.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonalFoodMonths, seasonalFoodMonthRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonalFoodName, seasonalFoodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonalFoodTerms, seasonalFoodTerms);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): seasonalFood
        flag 1 (0x2L): all (set by invalidateAll)
    flag mapping end*/
}
