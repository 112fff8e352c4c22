/*
 * Qualifier for the Retrofit binding that GeoComplyModule builds its service from.
 */
package com.garvevel.sportsbook.architecture.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class AppAuthorizedRetrofit
