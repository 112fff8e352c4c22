package com.garvevel.android.inappreview.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.garvevel.android.inappreview.di.ActivityProviderEntryPoint

import dagger.hilt.EntryPoints
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Tracks only activities that are Hilt component holders; callbacks arrive only after this object
 * is registered on the Application.
 */
internal object CurrentActivityProviderActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
        // Save a reference to this activity if it's hosted by an injected
        // Hilt Activity. This only covers @AndroidEntryPoint Activities.
        if (activity is GeneratedComponentManagerHolder) {
            // Looks up the provider through this activity's own Hilt component, so the reference
            // lands in that activity's retained scope.
            EntryPoints.get(activity, ActivityProviderEntryPoint::class.java)
                .currentActivityProvider
                .activity = activity
        }
    }

    /**
     * Clearing on destroy keeps the retained-scoped provider from holding a finished activity.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (activity is GeneratedComponentManagerHolder) {
            EntryPoints.get(activity, ActivityProviderEntryPoint::class.java)
                .currentActivityProvider
                .apply {
                    // Only reset to null if this activity matches the activity we have set.
                    if (this.activity === activity) {
                        this.activity = null
                    }
                }
        }
    }

    // Unneeded parts of life-cycle
    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {
    }
}
