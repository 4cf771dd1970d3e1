package com.solleto.broccoli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a Recipe to the tablet (sw600dp) card of the recipe list. That layout holds the same views,
 * ids and binding tags as the phone card, so the phone card's binding serves it unchanged.
 */
public class RecipeItemBindingSw600dpImpl extends RecipeItemBindingImpl {
    public RecipeItemBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
