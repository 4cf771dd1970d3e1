package com.solleto.broccoli.di;

import android.app.Application;

import androidx.databinding.DataBindingComponent;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Gives data binding the adapters of the open cookbook, built from its ApplicationComponent.
 */
@Component(dependencies = ApplicationComponent.class)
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
