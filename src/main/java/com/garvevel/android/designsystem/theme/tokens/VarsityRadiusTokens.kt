/*
 * Corner radii on VarsityPixel steps: radiusSmall shares extraSmall with spaceXs, and radiusLarge
 * shares medium with spaceMd.
 */
package com.garvevel.android.designsystem.theme.tokens

import com.garvevel.android.designsystem.theme.primitives.VarsityPixel

internal object VarsityRadiusTokens {
    internal val radiusSmall = VarsityPixel.extraSmall
    internal val radiusLarge = VarsityPixel.medium
}
