/*
 * Lists, for the month held in the fragment's arguments, the foods the injected calendar holder
 * reports in season. Create it through newInstance so that the month argument is set. onAttach
 * injects the holder before onCreateView asks it for that month's list. Each row binds one food,
 * and its button opens the recipe list through navigation with the food's name as the query.
 */
package com.solleto.broccoli.seasons;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solleto.broccoli.R;
import com.solleto.broccoli.databinding.SeasonalFoodItemBinding;
import com.solleto.broccoli.recipe.list.RecipeFragment;

import java.time.Month;
import java.util.List;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

/**
 * The foods of the region's calendar that are in season in one month. Each has a search button
 * that opens the recipe list searching for the food's name.
 */
public class MonthFragment extends Fragment {
  /**
   * Argument key for the month, stored as 1 to 12 by Month.getValue and read back by Month.of.
   */
  private static final String MONTH = "month";

  @Inject
  SeasonalCalendarHolder seasonalCalendarHolder;

  public static MonthFragment newInstance(Month month) {
    MonthFragment fragment = new MonthFragment();
    Bundle arguments = new Bundle();
    arguments.putInt(MONTH, month.getValue());
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    // Injected in onAttach, before super.onAttach, so the holder is set before onCreateView reads
    // it.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_month, container, false);
    // The list is fetched once per view, so a change of region or language shows only when the
    // view is created again.
    List<SeasonalFood> foods = seasonalCalendarHolder.getSeasonalFood(Month.of(requireArguments().getInt(MONTH)));
    list.setAdapter(new RecyclerView.Adapter<FoodHolder>() {
      @NonNull
      @Override
      public FoodHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FoodHolder(SeasonalFoodItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
      }

      @Override
      public void onBindViewHolder(@NonNull FoodHolder holder, int position) {
        SeasonalFood food = foods.get(position);
        holder.binding.setSeasonalFood(food);
        // Binds at once rather than on the next frame, so a reused row never briefly shows its
        // previous food.
        holder.binding.executePendingBindings();
        // Set again on every bind because recycled holders would otherwise keep the listener for
        // their former food.
        holder.binding.actionSearchForSeasonalFood.setOnClickListener(button -> search(food));
      }

      @Override
      public int getItemCount() {
        return foods.size();
      }
    });
    return list;
  }

  /** Opens the recipe list with the food's name as its search. */
  private void search(SeasonalFood food) {
    Bundle arguments = new Bundle();
    arguments.putString(RecipeFragment.QUERY, food.name());
    NavHostFragment.findNavController(this).navigate(R.id.nav_recipes, arguments);
  }

  private static class FoodHolder extends RecyclerView.ViewHolder {
    final SeasonalFoodItemBinding binding;

    FoodHolder(SeasonalFoodItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
