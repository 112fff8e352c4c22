package com.garvevel.sportsbook.core.ui

import androidx.compose.foundation.lazy.LazyListScope

// One entry of the debug menu: adds its rows to the menu list and gets the hide callback.
typealias DebugDisplayableItem = LazyListScope.(onHideDebugMenu: () -> Unit) -> Unit
