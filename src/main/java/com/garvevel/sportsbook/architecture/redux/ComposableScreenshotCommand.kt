/*
 * A command carrying a composable content lambda and optional text, named for taking a screenshot.
 */
package com.garvevel.sportsbook.architecture.redux

import androidx.compose.runtime.Composable
import com.garvevel.sportsbook.data.common.Command

data class ComposableScreenshotCommand(
    val text: String?,
    val content: @Composable () -> Unit,
) : Command
