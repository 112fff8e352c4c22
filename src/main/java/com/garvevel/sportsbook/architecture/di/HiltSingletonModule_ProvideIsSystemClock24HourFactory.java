/*
 * Dagger factory that binds a Kotlin zero-argument function returning Boolean, so consumers check
 * the 24-hour clock setting by invoking that function each time instead of reading a single
 * injected value.
 */
package com.garvevel.sportsbook.architecture.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function0;

/**
 * The suppressed warnings cover the raw, unchecked and Kotlin-internal generic uses tied to the
 * Function0 binding type.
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
public final class HiltSingletonModule_ProvideIsSystemClock24HourFactory implements Factory<Function0<Boolean>> {
  @Override
  public final Function0<Boolean> get() {
    throw null;
  }
}
