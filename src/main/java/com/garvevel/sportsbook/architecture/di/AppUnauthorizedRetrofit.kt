/*
 * Qualifier that tells another Retrofit binding apart from AppAuthorizedRetrofit.
 */
package com.garvevel.sportsbook.architecture.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class AppUnauthorizedRetrofit
