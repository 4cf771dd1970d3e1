/*
 * Lists the cookbook's categories in a RecyclerView fed by CategoryViewModel's LiveData, with an
 * empty-state view shown when there are none. A tap on a row edits that category and the floating
 * button adds one, both by opening CategoryDialog as a child fragment. The dialog saves through
 * its own view model; this list follows the stored rows only through the observed LiveData.
 */
package com.solleto.broccoli.category;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.solleto.broccoli.R;
import com.solleto.broccoli.databinding.CategoryItemBinding;
import com.solleto.broccoli.di.ViewModelFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

/** Lists the categories by name; a tap edits one, the button adds one. */
public class CategoryFragment extends Fragment {
  @Inject
  ViewModelFactory viewModelFactory;

  @Override
  public void onAttach(@NonNull Context context) {
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_categories, container, false);
    CategoryViewModel viewModel =
        new ViewModelProvider(this, viewModelFactory).get(CategoryViewModel.class);
    // Rows report taps through this callback, passing the Category bound to them, or null from the
    // add button below.
    CategoryAdapter adapter = new CategoryAdapter(this::showDialog);
    ((RecyclerView) root.findViewById(R.id.recycler_view)).setAdapter(adapter);
    View empty = root.findViewById(R.id.categories_empty);
    // Tied to the view's lifecycle, so a recreated view observes afresh and the old view's
    // observer is removed with it.
    viewModel.getCategories().observe(getViewLifecycleOwner(), categories -> {
      adapter.setCategories(categories);
      empty.setVisibility(categories.isEmpty() ? View.VISIBLE : View.GONE);
    });
    root.findViewById(R.id.fab_categories).setOnClickListener(view -> showDialog(null));
    return root;
  }

  /** Opens the dialog that adds a category (null) or edits the given one. */
  private void showDialog(Category category) {
    // Added to the child fragment manager, so a recreated dialog comes back with this fragment.
    CategoryDialog.forCategory(category).show(getChildFragmentManager(), null);
  }

  private static class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {
    private final Consumer<Category> onClick;
    /**
     * Starts empty so getItemCount works before the first LiveData value arrives.
     */
    private List<Category> categories = new ArrayList<>();

    CategoryAdapter(Consumer<Category> onClick) {
      this.onClick = onClick;
    }

    /**
     * The list is taken as given, not copied, and notifyDataSetChanged rebinds every row without
     * item animations.
     */
    void setCategories(List<Category> categories) {
      this.categories = categories;
      notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return new Holder(CategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
      Category category = categories.get(position);
      holder.binding.setCategory(category);
      holder.binding.executePendingBindings();
      // The listener captures the Category bound now, so a tap passes that object even after the
      // list changes.
      holder.itemView.setOnClickListener(view -> onClick.accept(category));
    }

    @Override
    public int getItemCount() {
      return categories.size();
    }

    /**
     * Keeps the binding so each rebind sets a new category on the same inflated views.
     */
    static class Holder extends RecyclerView.ViewHolder {
      final CategoryItemBinding binding;

      Holder(CategoryItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
      }
    }
  }
}
