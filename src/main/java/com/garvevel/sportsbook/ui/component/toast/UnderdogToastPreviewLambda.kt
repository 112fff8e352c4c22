/*
 * Supplies a fixed sample string, ignoring both the composer and the changed argument.
 */
package com.garvevel.sportsbook.ui.component.toast

import androidx.compose.runtime.Composer

internal class UnderdogToastPreviewLambda : Function2<Composer, Int, String> {
    override fun invoke(composer: Composer, changed: Int): String = "Hello World Great Success!!"
}
