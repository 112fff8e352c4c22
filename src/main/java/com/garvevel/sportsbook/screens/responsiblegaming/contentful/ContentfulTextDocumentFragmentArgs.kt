/*
 * Holds the navigation argument entryId and rebuilds it from a Bundle. fromBundle throws
 * IllegalArgumentException when the key is absent or maps to a null string, so every instance it
 * returns carries a non-null id.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.contentful

import android.os.Bundle
import androidx.navigation.NavArgs

data class ContentfulTextDocumentFragmentArgs(
    val entryId: String
) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ContentfulTextDocumentFragmentArgs {
            // Sets this class's loader on the bundle so it can unparcel values using this module's
            // classes.
            bundle.setClassLoader(ContentfulTextDocumentFragmentArgs::class.java.classLoader)
            val __entryId : String?
            if (bundle.containsKey("entryId")) {
                __entryId = bundle.getString("entryId")
                if (__entryId == null) {
                    throw IllegalArgumentException("Argument \"entryId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"entryId\" is missing and does not have an android:defaultValue")
            }
            return ContentfulTextDocumentFragmentArgs(__entryId)
        }
    }
}
