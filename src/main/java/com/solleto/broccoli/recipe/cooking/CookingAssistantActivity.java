/*
 * Builds the cooking screen around one recipe. It observes the recipe by id and passes it, with
 * the intent's scale, to the activity-scoped CookingAssistantViewModel. A ViewPager2 then shows
 * the resulting pages, taking its page count from that view model. Each pages update re-syncs the
 * page count and the step controls. Page swipes and control drags update each other through two
 * separate listeners.
 */
package com.solleto.broccoli.recipe.cooking;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.solleto.broccoli.R;
import com.solleto.broccoli.di.ViewModelFactory;
import com.solleto.broccoli.recipe.list.RecipeViewModel;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * Cooking mode: the recipe of RECIPE_ID as pages (overview, ingredients at INGREDIENT_SCALE, one
 * page per step) to swipe through, with step controls that follow the page and move it.
 */
public class CookingAssistantActivity extends AppCompatActivity {
  /** Extras of the starting intent: the recipe's id (long) and the ingredient scale (float). */
  public static final String RECIPE_ID = "recipe-id";
  public static final String INGREDIENT_SCALE = "ingredient-scale";

  @Inject
  ViewModelFactory viewModelFactory;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection comes before super.onCreate so viewModelFactory is set before the view models
    // below are requested.
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_cooking_assistant);
    ViewPager2 pager = findViewById(R.id.cooking_assistant_pager);
    CookingAssistantControls controls = findViewById(R.id.cooking_assistant_controls);
    ViewModelProvider viewModels = new ViewModelProvider(this, viewModelFactory);
    // Created with the injected factory and keyed to this activity, so the page fragments get this
    // same instance through ViewModelProvider(requireActivity()) without a factory.
    CookingAssistantViewModel viewModel = viewModels.get(CookingAssistantViewModel.class);

    // Missing extras fall back to scale 1, meaning unscaled, and recipe id 0.
    float scale = getIntent().getFloatExtra(INGREDIENT_SCALE, 1f);
    viewModels.get(RecipeViewModel.class).getRecipe(getIntent().getLongExtra(RECIPE_ID, 0))
        .observe(this, recipe -> {
          // A recipe deleted meanwhile closes the assistant.
          if (recipe == null) {
            finish();
            return;
          }
          setTitle(recipe.getTitle());
          viewModel.setRecipe(recipe, scale);
        });

    FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
      @NonNull
      @Override
      public Fragment createFragment(int position) {
        return CookingAssistantFragment.newInstance(position);
      }

      @Override
      public int getItemCount() {
        // Reads the current page list on every call. Until the recipe arrives there is no list, so
        // the pager shows zero pages.
        return viewModel.getPages().getValue() == null ? 0 : viewModel.getPages().getValue().size();
      }
    };
    pager.setAdapter(adapter);
    viewModel.getPages().observe(this, pages -> {
      // Makes the pager ask getItemCount again. Five pages give the controls stops 0 to 4, and the
      // position is re-read because the current item may have been clamped to the new count.
      adapter.notifyDataSetChanged();
      controls.setMaxSteps(pages.size());
      controls.setPosition(pager.getCurrentItem());
    });
    pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageSelected(int position) {
        controls.setPosition(position);
      }
    });
    // Only user drags reach this listener, so moving the page here triggers onPageSelected, and
    // its setPosition call sets the same value without calling back.
    controls.setOnPositionSelectedListener(pager::setCurrentItem);
  }
}
