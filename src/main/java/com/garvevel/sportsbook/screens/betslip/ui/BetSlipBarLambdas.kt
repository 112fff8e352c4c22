package com.garvevel.sportsbook.screens.betslip.ui

import androidx.compose.runtime.internal.composableLambdaInstance

// Untracked composable lambda holders for the bet slip bar's row content.
val iconLambda = composableLambdaInstance(-587253965, false, rotatedIconInstance)

/**
 * Each holder passes its own key, so a new holder needs a key not used here.
 */
val labelLambda = composableLambdaInstance(2143720775, false, labelInstance)

val secondIconLambda = composableLambdaInstance(-401346140, false, secondRotatedIconInstance)

val secondLabelLambda = composableLambdaInstance(379486480, false, secondLabelInstance)
