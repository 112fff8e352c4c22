/*
 * Spacing scale with one VarsityPixel step per size; spaceXs, spaceMd and spaceXl share their
 * steps with the radius and icon tokens.
 */
package com.garvevel.android.designsystem.theme.tokens

import com.garvevel.android.designsystem.theme.primitives.VarsityPixel

internal object VarsitySpaceTokens {
    internal val spaceXs = VarsityPixel.extraSmall
    internal val spaceSm = VarsityPixel.small
    internal val spaceMd = VarsityPixel.medium
    internal val spaceLg = VarsityPixel.large
    internal val spaceXl = VarsityPixel.extraLarge
}
