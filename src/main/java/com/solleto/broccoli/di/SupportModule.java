/*
 * Supplies one RatingService per component, built with its no-argument constructor.
 */
package com.solleto.broccoli.di;

import com.solleto.broccoli.support.RatingService;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class SupportModule {
  @Provides
  @Singleton
  RatingService ratingService() {
    return new RatingService();
  }
}
