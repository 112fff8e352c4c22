/*
 * Builds the screen's arguments from a Bundle. The content string is required and must be
 * non-null. If either check fails, fromBundle throws IllegalArgumentException.
 */
package com.garvevel.sportsbook.screens.systemmaintenance

import android.os.Bundle
import androidx.navigation.NavArgs

data class SystemMaintenanceFragmentArgs(
    val content: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SystemMaintenanceFragmentArgs {
            bundle.setClassLoader(SystemMaintenanceFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("content")) {
                throw IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue")
            }
            val content : String?
            content = bundle.getString("content")
            // If the key holds null, or a value that is not a String, getString returns null, and
            // the method fails here.
            if (content == null) {
                throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.")
            }
            return SystemMaintenanceFragmentArgs(content)
        }
    }
}
