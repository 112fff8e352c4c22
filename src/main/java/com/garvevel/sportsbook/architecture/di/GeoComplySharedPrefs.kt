/*
 * Qualifier for the geocomply preferences, keeping them apart from the global ones.
 */
package com.garvevel.sportsbook.architecture.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class GeoComplySharedPrefs
