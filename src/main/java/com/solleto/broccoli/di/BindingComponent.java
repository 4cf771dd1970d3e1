package com.solleto.broccoli.di;

import android.app.Application;

import androidx.databinding.DataBindingComponent;

import com.solleto.broccoli.recipe.RecipeModule;
import com.solleto.broccoli.seasons.SeasonsModule;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Gives data binding the adapters of the open cookbook, built from its ApplicationComponent. The
 * seasons adapter's calendar and quantity builder come from their own modules, one of each per
 * component (ApplicationComponent does not expose them).
 */
@Singleton
@Component(dependencies = ApplicationComponent.class, modules = {SeasonsModule.class, RecipeModule.class})
public interface BindingComponent extends DataBindingComponent {
  /** Takes a type with no injected members, so the application's own injector stays. */
  void inject(Application application);

  @Component.Builder
  interface Builder {
    Builder applicationComponent(ApplicationComponent applicationComponent);

    @BindsInstance
    Builder application(Application application);

    BindingComponent build();
  }
}
