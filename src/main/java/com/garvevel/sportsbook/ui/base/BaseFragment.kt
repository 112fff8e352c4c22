package com.garvevel.sportsbook.ui.base

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.garvevel.sportsbook.data.common.AnalyticsPage

abstract class BaseFragment() : Fragment() {

    /**
     * Always true. Subclasses change visibility by overriding isToolbarVisible or
     * isBottomBarVisible, not by these values.
     */
    val toolbarVisible: Boolean = true

    val bottomBarVisible: Boolean = true

    open fun isToolbarVisible(): Boolean {
        return toolbarVisible
    }

    open fun isBottomBarVisible(): Boolean {
        return bottomBarVisible
    }

    open fun isFullScreen(): Boolean {
        return false
    }

    abstract fun getAnalyticsPage(): AnalyticsPage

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
        // Runs on every resume, so returning to this fragment makes its page current again.
        // Skipped when the host activity does not implement ActivityControls.
        val activityControls = activity as? ActivityControls
        activityControls?.setAnalyticsPage(getAnalyticsPage())
    }

    override fun onStop() {
        Log.d("LifecycleEvent", "${javaClass.simpleName} onStop")
        super.onStop()
    }

    override fun onDestroyView() {
        Log.d("LifecycleEvent", "${javaClass.simpleName} onDestroyView")
        super.onDestroyView()
    }

    final override fun onDestroy() {
        Log.d("LifecycleEvent", "${javaClass.simpleName} onDestroy")
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d("LifecycleEvent", "${javaClass.simpleName} onViewCreated")

        val activityControls = activity as? ActivityControls
        if (activityControls != null) {
            // The reset runs first, so the three setters below are applied after it rather than
            // being overridden by it.
            activityControls.resetActivityState()
            activityControls.setToolbarVisible(isToolbarVisible())
            activityControls.setBottomBarVisible(isBottomBarVisible())
            activityControls.setFullScreen(isFullScreen())
        }

        super.onViewCreated(view, savedInstanceState)
    }
}
