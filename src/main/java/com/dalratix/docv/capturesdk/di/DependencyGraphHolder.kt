/*
 * Keeps one AppDependencyGraph, built on the first provideGraph call; later calls ignore their
 * application argument.
 */
package com.dalratix.docv.capturesdk.di

import android.app.Application

object DependencyGraphHolder {

    private var instance: AppDependencyGraph? = null

    fun provideGraph(application: Application): AppComponent = instance
        ?: AppDependencyGraph(application).also { instance = it }
}
