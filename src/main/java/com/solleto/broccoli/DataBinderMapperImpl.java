/*
 * Picks the binding class for a layout inflated by the data binding library, and converts between
 * its view tags, layout resource ids and variable names. A static table turns each `R.layout` id
 * into a local case number 1 to 11. `getDataBinder` switches on that number, then checks the root
 * view's tag string before building the binding, so the layout id and the tag must agree.
 * `getLayoutId` and `convertBrIdToString` read two lazily loaded tables in the reverse direction.
 * `collectDependencies` lists one more mapper, from the base adapters library. The tables are
 * filled once during class initialization and only read after that.
 */
package com.solleto.broccoli;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solleto.broccoli.databinding.ActivityNewRecipeBindingImpl;
import com.solleto.broccoli.databinding.ActivityRecipeDetailsBindingImpl;
import com.solleto.broccoli.databinding.CategoryItemBindingImpl;
import com.solleto.broccoli.databinding.ContentRecipeDetailsBindingImpl;
import com.solleto.broccoli.databinding.DialogAddCategoryBindingImpl;
import com.solleto.broccoli.databinding.DialogScalingBindingImpl;
import com.solleto.broccoli.databinding.DirectionItemBindingImpl;
import com.solleto.broccoli.databinding.FragmentCookingAssistantPageBindingImpl;
import com.solleto.broccoli.databinding.IngredientItemBindingImpl;
import com.solleto.broccoli.databinding.RecipeItemBindingImpl;
import com.solleto.broccoli.databinding.RecipeItemBindingSw600dpImpl;
import com.solleto.broccoli.databinding.SeasonalFoodItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because `SparseIntArray.get` returns 0 for a missing key. Zero
   * therefore means "not one of these layouts", which is why both `getDataBinder` methods test `>
   * 0`.
   */
  private static final int LAYOUT_ACTIVITYNEWRECIPE = 1;

  private static final int LAYOUT_ACTIVITYRECIPEDETAILS = 2;

  private static final int LAYOUT_CATEGORYITEM = 3;

  private static final int LAYOUT_CONTENTRECIPEDETAILS = 4;

  private static final int LAYOUT_DIALOGADDCATEGORY = 5;

  private static final int LAYOUT_DIALOGSCALING = 6;

  private static final int LAYOUT_DIRECTIONITEM = 7;

  private static final int LAYOUT_FRAGMENTCOOKINGASSISTANTPAGE = 8;

  private static final int LAYOUT_INGREDIENTITEM = 9;

  private static final int LAYOUT_RECIPEITEM = 10;

  private static final int LAYOUT_SEASONALFOODITEM = 11;

  /**
   * Keyed by `R.layout` id, valued by the local case number; the capacity of 11 matches the eleven
   * layouts listed below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // For example, a lookup of `R.layout.activity_new_recipe` yields 1, which selects the first
    // case of the switch in `getDataBinder`.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_recipe, LAYOUT_ACTIVITYNEWRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipe_details, LAYOUT_ACTIVITYRECIPEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_item, LAYOUT_CATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_recipe_details, LAYOUT_CONTENTRECIPEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_category, LAYOUT_DIALOGADDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scaling, LAYOUT_DIALOGSCALING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.direction_item, LAYOUT_DIRECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cooking_assistant_page, LAYOUT_FRAGMENTCOOKINGASSISTANTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ingredient_item, LAYOUT_INGREDIENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_item, LAYOUT_RECIPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seasonal_food_item, LAYOUT_SEASONALFOODITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag records which layout file variant was inflated, so one resource id can still lead
      // to the right class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNEWRECIPE: {
          if ("layout/activity_new_recipe_0".equals(tag)) {
            return new ActivityNewRecipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_recipe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECIPEDETAILS: {
          if ("layout/activity_recipe_details_0".equals(tag)) {
            return new ActivityRecipeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recipe_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYITEM: {
          if ("layout/category_item_0".equals(tag)) {
            return new CategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTRECIPEDETAILS: {
          if ("layout/content_recipe_details_0".equals(tag)) {
            return new ContentRecipeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_recipe_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDCATEGORY: {
          if ("layout/dialog_add_category_0".equals(tag)) {
            return new DialogAddCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_category is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCALING: {
          if ("layout/dialog_scaling_0".equals(tag)) {
            return new DialogScalingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_scaling is invalid. Received: " + tag);
        }
        case  LAYOUT_DIRECTIONITEM: {
          if ("layout/direction_item_0".equals(tag)) {
            return new DirectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for direction_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOOKINGASSISTANTPAGE: {
          if ("layout/fragment_cooking_assistant_page_0".equals(tag)) {
            return new FragmentCookingAssistantPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cooking_assistant_page is invalid. Received: " + tag);
        }
        case  LAYOUT_INGREDIENTITEM: {
          if ("layout/ingredient_item_0".equals(tag)) {
            return new IngredientItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ingredient_item is invalid. Received: " + tag);
        }
        // Both variants of `recipe_item` share case 10; the tag alone decides between them.
        case  LAYOUT_RECIPEITEM: {
          // A tag of `"layout-sw600dp/recipe_item_0"` yields `RecipeItemBindingSw600dpImpl`, and
          // `"layout/recipe_item_0"` yields `RecipeItemBindingImpl`; any other tag throws.
          if ("layout-sw600dp/recipe_item_0".equals(tag)) {
            return new RecipeItemBindingSw600dpImpl(component, view);
          }
          if ("layout/recipe_item_0".equals(tag)) {
            return new RecipeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recipe_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEASONALFOODITEM: {
          if ("layout/seasonal_food_item_0".equals(tag)) {
            return new SeasonalFoodItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seasonal_food_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id absent from `INTERNAL_LAYOUT_ID_LOOKUP`.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded: a missing key gives null from the map, which becomes 0 instead of a
    // `NullPointerException`.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so its table is built only on the first call to `convertBrIdToString`,
   * under the JVM's class initialization rules.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0, `"_all"`, is the entry that does not name a single variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "categories");
      sKeys.put(3, "category");
      sKeys.put(4, "direction");
      sKeys.put(5, "imageName");
      sKeys.put(6, "ingredient");
      sKeys.put(7, "ingredientScale");
      sKeys.put(8, "mediaFiles");
      sKeys.put(9, "recipe");
      sKeys.put(10, "seasonalFood");
      sKeys.put(11, "viewModel");
    }
  }

  /**
   * Holds twelve tag entries for eleven layouts, since `recipe_item` has two tags. Like
   * `InnerBrLookup`, it is initialized only on first use, here by `getLayoutId`.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_new_recipe_0", com.solleto.broccoli.R.layout.activity_new_recipe);
      sKeys.put("layout/activity_recipe_details_0", com.solleto.broccoli.R.layout.activity_recipe_details);
      sKeys.put("layout/category_item_0", com.solleto.broccoli.R.layout.category_item);
      sKeys.put("layout/content_recipe_details_0", com.solleto.broccoli.R.layout.content_recipe_details);
      sKeys.put("layout/dialog_add_category_0", com.solleto.broccoli.R.layout.dialog_add_category);
      sKeys.put("layout/dialog_scaling_0", com.solleto.broccoli.R.layout.dialog_scaling);
      sKeys.put("layout/direction_item_0", com.solleto.broccoli.R.layout.direction_item);
      sKeys.put("layout/fragment_cooking_assistant_page_0", com.solleto.broccoli.R.layout.fragment_cooking_assistant_page);
      sKeys.put("layout/ingredient_item_0", com.solleto.broccoli.R.layout.ingredient_item);
      // These two tags must stay the same strings as the ones the switch in `getDataBinder`
      // compares. Otherwise a tag could resolve to a layout id whose case then rejects it.
      sKeys.put("layout-sw600dp/recipe_item_0", com.solleto.broccoli.R.layout.recipe_item);
      sKeys.put("layout/recipe_item_0", com.solleto.broccoli.R.layout.recipe_item);
      sKeys.put("layout/seasonal_food_item_0", com.solleto.broccoli.R.layout.seasonal_food_item);
    }
  }
}
