/*
 * Restart callbacks for four composables. Each object keeps the arguments its composable was
 * called with, plus that call's changed flags, and invoking it runs the composable again with
 * them. The changed value passed in is ignored; the stored flags with the lowest bit set are used
 * instead.
 */
package com.garvevel.sportsbook.screens.rewardshub

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.garvevel.sportsbook.screens.superstarswipe.ui.HapticFeedback
import com.garvevel.sportsbook.screens.tos.showErrorState
import com.garvevel.sportsbook.ui.component.Tag
import com.garvevel.sportsbook.ui.component.TagModel

// Recomposition restart: calls the composable again with its captured arguments and forces recomposition.
class TagUpdater(
    val tagModel: TagModel,
    private val changedFlags: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        Tag(tagModel, composer, updateChangedFlags(changedFlags or 1))
    }
}

/**
 * Same pattern as TagUpdater, rerunning RewardsHubScreenSection with the stored model.
 */
class RewardsHubScreenSectionUpdater(
    private val model: RewardsHubScreenModel,
    private val changedFlags: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        RewardsHubScreenSection(model, composer, updateChangedFlags(changedFlags or 1))
    }
}

class HapticFeedbackUpdater(
    private val draggableState: AnchoredDraggableState<*>,
    private val changedFlags: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        HapticFeedback(draggableState, composer, updateChangedFlags(changedFlags or 1))
    }
}

/**
 * onAction is handed to showErrorState unchanged on every rerun.
 */
class ErrorStateUpdater(
    private val onAction: (String) -> Unit,
    private val changedFlags: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        showErrorState(onAction, composer, updateChangedFlags(changedFlags or 1))
    }
}
