/*
 * Reports to a callback, on each window-insets pass, whether the on-screen keyboard is visible.
 */
package com.garvevel.sportsbook.ui.extensions

import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat

class ImeInsetsListener(private val action: (Boolean) -> Unit) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val newInsets = WindowInsetsCompat.toWindowInsetsCompat(insets, view)
        action.invoke(newInsets.isVisible(WindowInsetsCompat.Type.ime()))

        // Hands the insets back to the view's own handling, which setting a listener otherwise
        // replaces.
        return view.onApplyWindowInsets(insets)
    }
}
