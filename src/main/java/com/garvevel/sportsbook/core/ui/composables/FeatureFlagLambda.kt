/*
 * Carries the actions of the feature-flag debug screen as one Function1, picking the action by
 * kind and casting target, arg and the incoming value to match. Every branch works through side
 * effects and returns Unit. Kinds 0 and 1 keep a text flag's value and its stored preference in
 * step, while the last kind chains into another instance.
 */
package com.garvevel.sportsbook.core.ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.garvevel.sportsbook.core.debug.FeatureFlagViewModel
import com.garvevel.sportsbook.core.featureflags.FeatureFlag

class FeatureFlagLambda(
    private val kind: Int,
    private val target: Any,
    private val arg: Any
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val enabled = p1 as Boolean
                val viewModel = target as FeatureFlagViewModel
                val flag = arg as FeatureFlag
                viewModel.setFeatureFlagOverride(flag, enabled)
                val repo = viewModel.localFeatureFlagRepository
                // Turning the override on restores the saved text, falling back to the flag's
                // default when no string is stored under its key.
                if (enabled) {
                    val textFlag = flag as FeatureFlag.TextFieldFeatureFlag
                    textFlag.value = repo.preferences.getString(textFlag.storageKey, null) ?: textFlag.defaultValue
                } else {
                    val textFlag = flag as FeatureFlag.TextFieldFeatureFlag
                    // Putting null removes the key from SharedPreferences, so a later enable
                    // starts again from the default value.
                    repo.preferences.edit().putString(textFlag.storageKey, null).apply()
                }
                return Unit
            }
            1 -> {
                val value = p1 as String
                val flag = arg as FeatureFlag.TextFieldFeatureFlag
                val viewModel = target as FeatureFlagViewModel
                val repo = viewModel.localFeatureFlagRepository
                repo.preferences.edit().putString(flag.storageKey, value).apply()
                flag.value = value
                return Unit
            }
            2 -> {
                val enabled = p1 as Boolean
                val viewModel = target as FeatureFlagViewModel
                viewModel.setFeatureFlagOverride(arg as FeatureFlag, enabled)
                return Unit
            }
            else -> {
                val fieldValue = p1 as TextFieldValue
                val state = arg as MutableState<TextFieldValue>
                // Only a kind 1 instance accepts the String passed on here, since kinds 0 and 2
                // cast their input to Boolean.
                val onValueChange = target as FeatureFlagLambda
                state.value = fieldValue
                onValueChange(state.value.text)
                return Unit
            }
        }
    }
}
