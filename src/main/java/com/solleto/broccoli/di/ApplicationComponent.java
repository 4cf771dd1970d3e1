package com.solleto.broccoli.di;

import android.app.Application;

import com.solleto.broccoli.BroccoliApplication;
import com.solleto.broccoli.BroccoliDatabase;
import com.solleto.broccoli.backup.BackupService;
import com.solleto.broccoli.backup.RestoreService;
import com.solleto.broccoli.recipe.images.RecipeImageService;
import com.solleto.broccoli.recipe.sharing.ShareRecipeAsFileService;

/**
 * The graph of one cookbook: DatabaseModule, RecipeModule, SeasonsModule, SupportModule,
 * ViewModelModule, ActivityModule and FragmentModule, all under one scope. Its implementation is
 * the committed DaggerApplicationComponent, so this interface carries no @Component.
 */
public interface ApplicationComponent {
  void inject(BroccoliApplication application);

  BroccoliDatabase database();

  RecipeImageService recipeImageService();

  RestoreService restoreService();

  BackupService backupService();

  ShareRecipeAsFileService shareRecipeAsFileService();

  interface Builder {
    Builder application(Application application);

    Builder cookbookId(String cookbookId);

    Builder database(DatabaseModule databaseModule);

    ApplicationComponent build();
  }
}
