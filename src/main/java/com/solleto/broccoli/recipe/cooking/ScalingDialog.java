package com.solleto.broccoli.recipe.cooking;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.solleto.broccoli.R;
import com.solleto.broccoli.databinding.DialogScalingBinding;
import com.solleto.broccoli.di.ViewModelFactory;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.details.RecipeDetailsActivity;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

/**
 * Asks the details screen's recipe for servings (simple mode) or a factor (pro mode) and sets the
 * ingredient scale of the screen on OK. An entry that is no amount above 0 is refused and the
 * dialog stays open.
 */
public class ScalingDialog extends DialogFragment {
  @Inject
  ViewModelFactory viewModelFactory;

  @Override
  public void onAttach(@NonNull Context context) {
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    RecipeDetailsActivity activity = (RecipeDetailsActivity) requireActivity();
    Recipe recipe = activity.getRecipe();
    // ScalingDialogViewModel needs nothing from the graph and is not in the factory's map, so
    // the default factory creates it.
    ScalingDialogViewModel viewModel = new ViewModelProvider(this).get(ScalingDialogViewModel.class);
    viewModel.init(Servings.parse(recipe == null ? null : recipe.getServings()), activity.getIngredientScale());
    DialogScalingBinding binding = DialogScalingBinding.inflate(LayoutInflater.from(requireContext()));
    binding.setViewModel(viewModel);
    binding.toggleGroupScaleMode.check(Boolean.TRUE.equals(viewModel.isSimpleMode().get())
        ? R.id.button_simple_scaling : R.id.button_pro_scaling);
    binding.executePendingBindings();

    AlertDialog dialog = new MaterialAlertDialogBuilder(requireContext())
        .setTitle(R.string.recipe_scale_title)
        .setView(binding.getRoot())
        .setPositiveButton(android.R.string.ok, null)
        .setNegativeButton(android.R.string.cancel, null)
        .create();
    // Set once shown, so that a refused entry does not close the dialog.
    dialog.setOnShowListener(shown -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(button -> {
      Float scale = viewModel.getScale();
      binding.layoutSimpleScaling.setError(null);
      binding.layoutProScaling.setError(null);
      if (scale == null) {
        (Boolean.TRUE.equals(viewModel.isSimpleMode().get()) ? binding.layoutSimpleScaling : binding.layoutProScaling)
            .setError(getString(R.string.recipe_scale_invalid));
        return;
      }
      activity.setIngredientScale(scale);
      dismiss();
    }));
    return dialog;
  }
}
