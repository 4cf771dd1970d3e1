/*
 * Provides a single SeasonalCalendarHolder per component, built on the Application context.
 */
package com.solleto.broccoli.seasons;

import android.app.Application;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class SeasonsModule {
  @Provides
  @Singleton
  SeasonalCalendarHolder seasonalCalendarHolder(Application application) {
    return new SeasonalCalendarHolder(application);
  }
}
