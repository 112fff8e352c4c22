/*
 * Qualifier marking the second polymorphic JsonAdapter.Factory that CommonModule registers with
 * Moshi.
 */
package com.garvevel.sportsbook.data.common.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RewardsHubDetailsPolymorphicAdapter
