/*
 * A javax.inject qualifier, kept in class files, marking one of several same-typed injected
 * bindings.
 */
package com.garvevel.sportsbook.data.common

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class UnauthorizedOkHttpClient
