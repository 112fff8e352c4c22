/*
 * The icon size uses VarsityPixel.extraLarge, the same step as spaceXl.
 */
package com.garvevel.android.designsystem.theme.tokens

import com.garvevel.android.designsystem.theme.primitives.VarsityPixel

internal object VarsitySizeIconTokens {
    internal val iconSize = VarsityPixel.extraLarge
}
