/*
 * Dagger factory that binds a Kotlin zero-argument function returning ZonedDateTime, so consumers
 * get the current time by invoking that function instead of receiving one ZonedDateTime value at
 * injection.
 */
package com.garvevel.sportsbook.architecture.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.ZonedDateTime;

import kotlin.jvm.functions.Function0;

/**
 * The suppressed warnings cover the raw, unchecked and Kotlin-internal generic uses that appear
 * with the Function0 binding type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class HiltSingletonModule_ProvideCurrentTimeFactory implements Factory<Function0<ZonedDateTime>> {
  @Override
  public final Function0<ZonedDateTime> get() {
    throw null;
  }
}
