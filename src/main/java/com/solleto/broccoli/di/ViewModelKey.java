/*
 * Marks a provider method whose ViewModel class becomes its key in a Dagger map, as
 * ViewModelModule does for each ViewModel.
 */
package com.solleto.broccoli.di;

import androidx.lifecycle.ViewModel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import dagger.MapKey;

@MapKey
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ViewModelKey {
  Class<? extends ViewModel> value();
}
