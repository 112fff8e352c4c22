package com.garvevel.android.inappreview.di

import javax.inject.Qualifier

/**
 * Always located at: com.garvevel.android.inappreview.di.InAppReview
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
public annotation class InAppReview
