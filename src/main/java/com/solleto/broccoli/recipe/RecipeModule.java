/*
 * Dagger module that provides one image Compressor built on the application context and one
 * ScaledQuantityBuilder, both scoped as singletons.
 */
package com.solleto.broccoli.recipe;

import android.app.Application;

import com.solleto.broccoli.recipe.ingredients.ScaledQuantityBuilder;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import id.zelory.compressor.Compressor;

@Module
public class RecipeModule {
  @Provides
  @Singleton
  Compressor compressor(Application application) {
    return new Compressor(application);
  }

  @Provides
  @Singleton
  ScaledQuantityBuilder scaledQuantityBuilder() {
    return new ScaledQuantityBuilder();
  }
}
