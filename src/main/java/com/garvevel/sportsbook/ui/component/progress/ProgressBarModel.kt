/*
 * Input for ProgressBar; a null targetValue hides the target label.
 */
package com.garvevel.sportsbook.ui.component.progress

data class ProgressBarModel(
  val targetValue: String?,
  val currentValue: String,
  val progressType: ProgressType
)
