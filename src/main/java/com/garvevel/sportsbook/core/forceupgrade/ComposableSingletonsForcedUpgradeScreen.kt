/*
 * Exposes the forced-upgrade header as a reusable composable lambda.
 */
package com.garvevel.sportsbook.core.forceupgrade

import androidx.compose.runtime.Composable

val upgradeScreenLambda: @Composable () -> Unit = {
    ComposableSingletonsForcedUpgradeScreenLambda.instance()
}
