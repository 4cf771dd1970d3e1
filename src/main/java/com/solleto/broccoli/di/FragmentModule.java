/*
 * Registers the nine fragments and dialogs that dagger-android may inject through this module.
 * They include the recipe list, categories, seasons, support, backup and restore, settings and
 * cooking assistant screens. Each method yields a subcomponent for its return type.
 */
package com.solleto.broccoli.di;

import com.solleto.broccoli.backup.BackupAndRestoreFragment;
import com.solleto.broccoli.category.CategoryDialog;
import com.solleto.broccoli.category.CategoryFragment;
import com.solleto.broccoli.recipe.cooking.CookingAssistantFragment;
import com.solleto.broccoli.recipe.cooking.ScalingDialog;
import com.solleto.broccoli.recipe.list.RecipeFragment;
import com.solleto.broccoli.seasons.MonthFragment;
import com.solleto.broccoli.settings.SettingsFragment;
import com.solleto.broccoli.support.SupportFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
abstract class FragmentModule {
  /**
   * The method name differs from the class name, but only the return type matters to Dagger.
   */
  @ContributesAndroidInjector
  abstract RecipeFragment recipesFragment();

  @ContributesAndroidInjector
  abstract CategoryFragment categoryFragment();

  @ContributesAndroidInjector
  abstract CategoryDialog categoryDialog();

  @ContributesAndroidInjector
  abstract MonthFragment monthFragment();

  @ContributesAndroidInjector
  abstract SupportFragment supportFragment();

  @ContributesAndroidInjector
  abstract BackupAndRestoreFragment backupAndRestoreFragment();

  @ContributesAndroidInjector
  abstract SettingsFragment settingsFragment();

  @ContributesAndroidInjector
  abstract CookingAssistantFragment cookingAssistantFragment();

  @ContributesAndroidInjector
  abstract ScalingDialog scalingDialog();
}
