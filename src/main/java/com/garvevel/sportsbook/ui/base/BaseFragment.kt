/*
 * Base for fragments that log every lifecycle callback under the "LifecycleEvent" tag and push
 * their screen settings to the host activity when it implements ActivityControls. When the view is
 * created, the activity state is reset and then the toolbar, bottom bar and full-screen settings
 * are applied from the overridable properties. On each resume the analytics page is reported if
 * tracking allows it. Subclasses must supply analyticsPage and may override the visibility flags.
 */
package com.garvevel.sportsbook.ui.base

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.garvevel.sportsbook.core.ui.DebugDisplayableItem
import com.garvevel.sportsbook.data.common.AnalyticsPage

abstract class BaseFragment() : Fragment() {

    /**
     * True unless overridden. Subclasses change visibility by overriding these values or
     * isToolbarVisible / isBottomBarVisible.
     */
    open val toolbarVisible: Boolean = true

    open val bottomBarVisible: Boolean = true

    /**
     * Defaults to toolbarVisible, so an override of isToolbarVisible that does not read
     * toolbarVisible makes toolbarVisible have no effect.
     */
    open val isToolbarVisible: Boolean
        get() = toolbarVisible

    open val isBottomBarVisible: Boolean
        get() = bottomBarVisible

    /**
     * Full screen stays off unless a subclass overrides this getter.
     */
    open val isFullScreen: Boolean
        get() = false

    /** When false, resuming does not set the analytics page. */
    open val trackingEnabled: Boolean = true

    open val topLevel: Boolean = false

    /** Null leaves the activity's analytics page unchanged on resume. */
    abstract val analyticsPage: AnalyticsPage?

    open fun getDebugMenuItems(): List<DebugDisplayableItem> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d("LifecycleEvent", "${javaClass.simpleName} onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        Log.d("LifecycleEvent", "${javaClass.simpleName} onStart")
        super.onStart()
    }

    override fun onResume() {
        Log.d("LifecycleEvent", "${javaClass.simpleName} onResume")
        super.onResume()
        // A host that is not ActivityControls gives null here, so nothing is reported.
        val activityControls = activity as? ActivityControls
        val page = analyticsPage
        if (trackingEnabled && page != null) activityControls?.setAnalyticsPage(page)
    }

    override fun onStop() {
        Log.d("LifecycleEvent", "${javaClass.simpleName} onStop")
        super.onStop()
    }

    override fun onDestroyView() {
        Log.d("LifecycleEvent", "${javaClass.simpleName} onDestroyView")
        super.onDestroyView()
    }

    /**
     * Final, so subclasses cannot override onDestroy.
     */
    final override fun onDestroy() {
        Log.d("LifecycleEvent", "${javaClass.simpleName} onDestroy")
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d("LifecycleEvent", "${javaClass.simpleName} onViewCreated")

        val activityControls = activity as? ActivityControls
        if (activityControls != null) {
            // Reset runs first so the three setters are applied on top of a reset state; their
            // returned activity is ignored.
            activityControls.resetActivityState()
            activityControls.setToolbarVisible(isToolbarVisible)
            activityControls.setBottomBarVisible(isBottomBarVisible)
            activityControls.setFullScreen(isFullScreen)
        }

        // The superclass callback runs only after the activity has been configured.
        super.onViewCreated(view, savedInstanceState)
    }
}
