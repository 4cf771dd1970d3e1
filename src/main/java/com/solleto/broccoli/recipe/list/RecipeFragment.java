/*
 * Lists the recipes that RecipeViewModel emits and forwards the user's filter and search choices
 * back to it, so both outlive a rebuilt view. Two observers are tied to the view's lifecycle. The
 * recipe observer refills the adapter and picks the empty-list message. The categories observer
 * rebuilds the spinner's entries and reselects the current filter. Spinner positions 0 to 3 are
 * the fixed filters and each later position is one category. Search text reaches the view model
 * only while the fragment is resumed, and a tapped card opens its details by recipe id.
 */
package com.solleto.broccoli.recipe.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.solleto.broccoli.R;
import com.solleto.broccoli.category.Category;
import com.solleto.broccoli.databinding.RecipeItemBinding;
import com.solleto.broccoli.di.ViewModelFactory;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity;
import com.solleto.broccoli.recipe.details.RecipeDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

/**
 * The recipe list, the start destination: a filter spinner, search from the toolbar, a prompt
 * when nothing is shown, details on a tap and a new recipe from the button.
 */
public class RecipeFragment extends Fragment implements MenuProvider {
  /** Optional String argument: the list opens with this search applied. */
  public static final String QUERY = "query";

  @Inject
  ViewModelFactory viewModelFactory;

  private RecipeViewModel viewModel;
  private final RecipeAdapter adapter = new RecipeAdapter();

  @Override
  public void onAttach(@NonNull Context context) {
    // Injection comes before super.onAttach so that viewModelFactory is already set when onCreate
    // reads it.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The view model is scoped to this fragment, so its filter and query are kept when only the
    // view is destroyed and rebuilt.
    viewModel = new ViewModelProvider(this, viewModelFactory).get(RecipeViewModel.class);
    // The argument is applied only on a fresh start; after a restore the query may have changed
    // since, and reapplying the argument would overwrite it.
    if (savedInstanceState == null && getArguments() != null) {
      viewModel.setQuery(getArguments().getString(QUERY));
    }
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_recipes, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // The menu exists only while the view is RESUMED; leaving that state removes it, which is the
    // rebuild that onQueryTextChange guards against.
    requireActivity().addMenuProvider(this, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    ((RecyclerView) view.findViewById(R.id.recycler_view)).setAdapter(adapter);
    view.findViewById(R.id.fab_recipes).setOnClickListener(v ->
        startActivity(new Intent(requireContext(), CreateAndEditRecipeActivity.class)));

    TextView empty = view.findViewById(R.id.recipes_empty);
    viewModel.getRecipes().observe(getViewLifecycleOwner(), recipes -> {
      adapter.setRecipes(recipes);
      empty.setVisibility(recipes.isEmpty() ? View.VISIBLE : View.GONE);
      // An empty list means no recipes at all only under ALL with no search, so only then is the
      // create prompt shown; with FAVORITES, or any query, it reads as nothing found.
      empty.setText(viewModel.getFilter() == RecipeViewModel.ALL && viewModel.getQuery().isEmpty()
          ? R.string.create_a_recipe_prompt : R.string.no_recipes_found);
    });

    // The fixed filters, then one entry per category; a deleted category falls back to all.
    Spinner spinner = view.findViewById(R.id.spinner);
    ArrayAdapter<Object> filters =
        new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item);
    filters.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinner.setAdapter(filters);
    // Each emission rebuilds every entry, so category i sits at position CATEGORY + i; for example
    // the third category (i = 2) is position 6.
    viewModel.getCategories().observe(getViewLifecycleOwner(), categories -> {
      filters.clear();
      filters.addAll(getString(R.string.all_recipes), getString(R.string.favorites),
          getString(R.string.seasonal_recipes), getString(R.string.unassigned));
      filters.addAll(categories);
      // Position starts at ALL and is replaced only when a category with the stored category's id
      // is still in the list.
      int position = viewModel.getFilter();
      if (position == RecipeViewModel.CATEGORY) {
        position = RecipeViewModel.ALL;
        for (int i = 0; i < categories.size(); i++) {
          if (categories.get(i).getId() == viewModel.getCategory().getId()) {
            position = RecipeViewModel.CATEGORY + i;
          }
        }
      }
      spinner.setSelection(position);
    });
    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View item, int position, long id) {
        Object filter = filters.getItem(position);
        // Math.min folds every category position into CATEGORY, so position 6 becomes filter 4
        // with that Category, while positions 0 to 3 pass a null category; setFilter ignores a
        // repeat of the current filter and category, so reselecting after a rebuild does not swap
        // the source.
        viewModel.setFilter(Math.min(position, RecipeViewModel.CATEGORY),
            filter instanceof Category ? (Category) filter : null);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  @Override
  public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
    menuInflater.inflate(R.menu.recipes, menu);
    MenuItem item = menu.findItem(R.id.action_search);
    SearchView searchView = (SearchView) item.getActionView();
    // A search already applied (the query argument, or before the view was rebuilt) stays shown.
    String query = viewModel.getQuery();
    if (!query.isEmpty()) {
      item.expandActionView();
      searchView.setQuery(query, false);
    }
    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String text) {
        // The query is already applied on each change, so submitting only drops focus.
        searchView.clearFocus();
        return true;
      }

      // Only a change on the shown list is the user's: the menu's rebuild when the list pauses
      // collapses the search and empties its text, and that must not clear the search.
      @Override
      public boolean onQueryTextChange(String text) {
        if (isResumed()) {
          // setQuery trims the text and treats null as empty.
          viewModel.setQuery(text);
        }
        return true;
      }
    });
  }

  @Override
  public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
    // Nothing is handled here; returning false leaves each item to its default handling.
    return false;
  }

  private void open(Recipe recipe) {
    startActivity(new Intent(requireContext(), RecipeDetailsActivity.class)
        .putExtra(RecipeDetailsActivity.RECIPE_ID, recipe.getRecipeId()));
  }

  private static class RecipeHolder extends RecyclerView.ViewHolder {
    final RecipeItemBinding binding;

    RecipeHolder(RecipeItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  /** One recipe_item card per recipe, in the list's order. */
  private class RecipeAdapter extends RecyclerView.Adapter<RecipeHolder> {
    private List<Recipe> recipes = new ArrayList<>();

    void setRecipes(List<Recipe> recipes) {
      this.recipes = recipes;
      // Every card is rebound, because the whole list is replaced at once.
      notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecipeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return new RecipeHolder(
          RecipeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecipeHolder holder, int position) {
      Recipe recipe = recipes.get(position);
      holder.binding.setRecipe(recipe);
      holder.binding.executePendingBindings();
      // The listener is set again on each bind because holders are reused for other positions; it
      // captures this position's recipe.
      holder.itemView.setOnClickListener(v -> open(recipe));
    }

    @Override
    public int getItemCount() {
      return recipes.size();
    }
  }
}
