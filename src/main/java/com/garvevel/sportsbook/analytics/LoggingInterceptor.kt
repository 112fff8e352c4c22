/*
 * Dagger qualifier that marks the HTTP logging interceptor binding.
 */
package com.garvevel.sportsbook.analytics

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class LoggingInterceptor
