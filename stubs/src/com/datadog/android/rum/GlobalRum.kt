// Stand-in for the Datadog Android SDK v1 RUM entry points, which no registry serves: only the members the app calls.
package com.datadog.android.rum

class RumMonitor private constructor() {
    class Builder {
        fun build() = RumMonitor()
    }
}

object GlobalRum {
    @Volatile var monitor: RumMonitor? = null; private set

    /** Keeps an already registered monitor; true when [monitor] was registered. */
    @JvmStatic
    fun registerIfAbsent(monitor: RumMonitor): Boolean = synchronized(this) {
        if (this.monitor != null) false else { this.monitor = monitor; true }
    }
}
