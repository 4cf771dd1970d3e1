/*
 * Shows one dialog that adds a category or edits a stored one, built only from its arguments so
 * the fragment manager can recreate it. An id of 0 means adding; any other id edits that row and
 * adds a delete button that asks for confirmation first. The buttons get their listeners in the
 * show listener, so a refused name or a save still running leaves the dialog open. Saving goes
 * through this dialog's CategoryViewModel, whose future tells whether the name was accepted.
 */
package com.solleto.broccoli.category;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.solleto.broccoli.R;
import com.solleto.broccoli.databinding.DialogAddCategoryBinding;
import com.solleto.broccoli.di.ViewModelFactory;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

/**
 * Adds a category, or renames or deletes the one given in the arguments. An empty or taken name
 * is refused on the name field and the dialog stays open.
 */
public class CategoryDialog extends DialogFragment {
  private static final String ID = "id";
  private static final String NAME = "name";

  @Inject
  ViewModelFactory viewModelFactory;

  /** A dialog that adds a category (null) or edits the given one. */
  public static CategoryDialog forCategory(Category category) {
    // Stays empty for a new category, so getLong later yields 0 and onCreateDialog treats it as
    // adding.
    Bundle arguments = new Bundle();
    if (category != null) {
      arguments.putLong(ID, category.getId());
      arguments.putString(NAME, category.getName());
    }
    CategoryDialog dialog = new CategoryDialog();
    dialog.setArguments(arguments);
    return dialog;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    CategoryViewModel viewModel =
        new ViewModelProvider(this, viewModelFactory).get(CategoryViewModel.class);
    // Rebuilt from the arguments, with an empty name when adding; the positive listener takes the
    // name from this object, not from the view.
    Category category = new Category(requireArguments().getString(NAME, ""));
    category.setId(requireArguments().getLong(ID));
    boolean editing = category.getId() != 0;
    DialogAddCategoryBinding binding = DialogAddCategoryBinding.inflate(getLayoutInflater());
    binding.setCategory(category);
    // Fills the views now, before the dialog first shows, rather than on the next frame.
    binding.executePendingBindings();
    binding.deleteCategoryWarning.setVisibility(editing ? View.VISIBLE : View.GONE);

    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext())
        .setTitle(editing ? R.string.edit_category : R.string.add_category)
        .setView(binding.getRoot())
        .setPositiveButton(android.R.string.ok, null)
        .setNegativeButton(android.R.string.cancel, null);
    if (editing) {
      builder.setNeutralButton(R.string.delete_action, null);
    }
    // Created, not shown, so the show listener below can be set before the buttons exist.
    AlertDialog dialog = builder.create();
    // Own click listeners keep the dialog open while a name is refused or a deletion asked.
    dialog.setOnShowListener(shown -> {
      dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> {
        // Trimmed in place, so " Soup " is saved as "Soup" and a name of spaces alone counts as
        // empty.
        category.setName(category.getName().trim());
        if (category.getName().isEmpty()) {
          binding.categoryNameLayout.setError(getString(R.string.category_name));
          return;
        }
        Activity activity = requireActivity();
        // One save at a time, so a second tap can't store a new category twice.
        view.setEnabled(false);
        // A false result, as for a name already taken, shows the error and enables the button
        // again; the captured activity still serves if the fragment is detached by then.
        viewModel.save(category).thenAccept(saved -> activity.runOnUiThread(() -> {
          if (saved) {
            // Allows state loss because the result can arrive after the activity saved its state.
            dismissAllowingStateLoss();
          } else {
            binding.categoryNameLayout.setError(getString(R.string.category_name));
            view.setEnabled(true);
          }
        }));
      });
      if (editing) {
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(view ->
            new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.delete_category_question)
                .setPositiveButton(R.string.delete_action, (question, which) -> {
                  // The deletion is started but not awaited before the dialog closes.
                  viewModel.delete(category);
                  dismiss();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show());
      }
    });
    return dialog;
  }
}
