/*
 * Qualifier that tells a further Retrofit binding apart from the others.
 */
package com.garvevel.sportsbook.architecture.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class FantasyStatsRetrofit
