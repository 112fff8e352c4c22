/*
 * Qualifier for the preferences file that holds local feature flag overrides.
 */
package com.garvevel.sportsbook.architecture.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class LocalFeatureFlag
