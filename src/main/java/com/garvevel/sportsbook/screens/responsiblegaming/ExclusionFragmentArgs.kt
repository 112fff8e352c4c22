/*
 * Rebuilds the exclusion screen's navigation argument from a Bundle. The class loader is set first
 * so the stored ExclusionType can be read back. A missing or null "type" makes requireNotNull
 * throw IllegalArgumentException.
 */
package com.garvevel.sportsbook.screens.responsiblegaming

import android.os.Bundle
import androidx.navigation.NavArgs
import com.garvevel.sportsbook.screens.responsiblegaming.model.ExclusionType

/**
 * The one required argument, "type", as ResponsibleGamingFragmentDirections puts it.
 */
data class ExclusionFragmentArgs(val type: ExclusionType) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExclusionFragmentArgs {
      bundle.setClassLoader(ExclusionFragmentArgs::class.java.classLoader)
      @Suppress("DEPRECATION")
      val type = requireNotNull(bundle.get("type") as ExclusionType?) { "Required argument \"type\" is missing" }
      return ExclusionFragmentArgs(type)
    }
  }
}
