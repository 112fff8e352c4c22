/*
 * Compose modifier helpers for backgrounds, click handling, shimmer placeholders, a top border and
 * a blurred shadow. The border and shadow wrap the drawer classes RoundedShadowDrawer and
 * BlurGlowDrawer. The click helpers each keep their own remembered interaction source, so each use
 * tracks presses separately. Helpers that read theme colours or remember state run inside composed
 * or a @Composable function.
 */
package com.garvevel.sportsbook.ui.extensions

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.ShimmerTheme
import com.valentinilk.shimmer.defaultShimmerTheme
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer

/**
 * Clipping after the background keeps content drawn later inside the shape as well.
 */
fun Modifier.backgroundAndClip(color: Color, shape: RoundedCornerShape): Modifier = background(color, shape)
    .clip(shape)

/** Card colour behind, start corners rounded by [topStart] and end corners by [topEnd]. */
fun Modifier.cardBackground(topStart: Dp, topEnd: Dp): Modifier = composed {
    // composed is needed so the theme colour can be read during composition.
    background(UnderdogTheme.colors.cardBackground, RoundedCornerShape(topStart, topEnd, topEnd, topStart))
}

fun Modifier.insetPadding(horizontal: Dp, vertical: Dp): Modifier = padding(horizontal, vertical)

fun Modifier.backgroundWithShape(color: Color, shape: Shape): Modifier = background(color, shape)

/**
 * Consumes taps with no action and no visual feedback.
 */
fun Modifier.clickableWithoutRippleDefault(): Modifier = clickableWithoutRipple { }

/**
 * An unspecified rippleColor lets the ripple fall back to its default colour, and bounded keeps
 * the ripple inside the element.
 */
fun Modifier.clickableRipple(onClick: () -> Unit, rippleColor: Color = Color.Unspecified) = composed {
    val interactionSource = remember { MutableInteractionSource() }
    this.clickable(
        interactionSource = interactionSource,
        indication = ripple(bounded = true, color = rippleColor),
        onClick = onClick,
    )
}

/**
 * A null indication turns off press feedback while the click still fires.
 */
fun Modifier.clickableWithoutRipple(onClick: () -> Unit) = composed {
    val interactionSource = remember { MutableInteractionSource() }
    this.clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = onClick,
    )
}

/**
 * Declared on the companion, so it can only be called as Modifier.flipVertical() and must be
 * combined by hand, unlike flipHorizontal, which appends with then.
 */
fun Modifier.Companion.flipVertical(): Modifier = FlippedModifier(FlippedModifier.Axis.Y)

fun Modifier.flipHorizontal(): Modifier = then(FlippedModifier(FlippedModifier.Axis.X))

fun Modifier.shimmer(
    animationDuration: Int = 500
): Modifier = this.composed {
    // Each cycle waits 500ms before sweeping, so the default 500ms duration gives one shimmer
    // every second.
    val animationSpec = infiniteRepeatable<Float>(
        animation = tween(
            durationMillis = animationDuration,
            delayMillis = 500,
            easing = LinearEasing
        ),
        repeatMode = RepeatMode.Restart
    )

    // Only the alpha varies, dipping from 1 to 0.2 and back across a 200dp band tilted by 5;
    // ShimmerBounds.View sizes the sweep to this element.
    shimmer(
        rememberShimmer(
            shimmerBounds = ShimmerBounds.View,
            theme = ShimmerTheme(
                animationSpec = animationSpec,
                blendMode = defaultShimmerTheme.blendMode,
                rotation = 5f,
                shaderColors = listOf(
                    Color.Unspecified.copy(alpha = 1.0f),
                    Color.Unspecified.copy(alpha = 0.2f),
                    Color.Unspecified.copy(alpha = 1.0f)
                ),
                shaderColorStops = null,
                shimmerWidth = 200.dp
            )
        )
    )
}

@Composable
fun Modifier.underdogTopBorder(
    startRadius: Dp = 16.dp,
    endRadius: Dp = 16.dp
): Modifier {
    val color = UnderdogTheme.colors.borderColor
    val bottomRadius = 1.dp
    // a zero-width border draws nothing
    if (bottomRadius == 0.dp) return Modifier
    // Keyed on every input, so the drawer is rebuilt only when a radius or the theme colour
    // changes.
    val drawer = remember(startRadius, endRadius, bottomRadius, color) {
        RoundedShadowDrawer(
            startRadius = startRadius,
            endRadius = endRadius,
            bottomRadius = bottomRadius,
            color = color
        )
    }
    return this.then(
        Modifier.drawWithContent(drawer)
    )
}

/**
 * A blurred rounded shadow drawn behind the content, moved by offsetX/offsetY and grown by spread
 * on every side.
 */
fun Modifier.underdogShadow(
    color: Color,
    offsetX: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    spread: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
): Modifier = drawBehind(BlurGlowDrawer(spread, offsetX, spread, offsetY, color, blurRadius))
