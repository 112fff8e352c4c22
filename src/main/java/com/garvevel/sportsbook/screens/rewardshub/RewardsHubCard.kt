/*
 * Renders one rewards hub card in Compose as a rounded, clickable box. The box stacks a measured
 * label drawn on a canvas, an optional special badge, an optional expiration tag and an image,
 * with a centered column of title, subtitle, tags and a bottom action on top. Taps on the
 * deep-link or opt-in label pass the whole model to onClickPromoPrimaryCta, and taps elsewhere on
 * the card go to onClickCard. A countdown expiration tag keeps its own remaining-time state and
 * ticks through an effect that is re-keyed on every change.
 */
package com.garvevel.sportsbook.screens.rewardshub

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.ui.CoilImage
import com.garvevel.sportsbook.core.utils.ImageSource
import com.garvevel.sportsbook.ui.component.progress.ProgressBar
import com.garvevel.sportsbook.ui.extensions.backgroundAndClip
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * The card is 247dp tall when available and 203dp otherwise, because the bottom action slot is
 * only composed for available cards. Clickable comes before padding, so the whole rounded area
 * including the 8dp inset is tappable, and the padding then insets every child.
 */
@Composable
fun RewardsHubCard(
    model: RewardsHubCardModel,
    onClickPromoPrimaryCta: (RewardsHubCardModel) -> Unit,
    onClickCard: () -> Unit,
    modifier: Modifier,
) {
    val type = model.type

    Box(
        modifier = modifier
            .backgroundAndClip(
                color = UnderdogTheme.colors.cardBackground,
                shape = RoundedCornerShape(8.dp),
            )
            .height(if (model.isAvailable) 247.dp else 203.dp)
            .clickable(onClick = onClickCard)
            .padding(8.dp),
    ) {
        // Drawn first so that every later child of the Box is stacked on top of this label.
        ShimmerOverlay(type.label)

        // Special types get the top-start badge and the full-width faded image. Every other type
        // gets an 80dp image centered at a 32dp top offset.
        val isGraphic = type is RewardsHubType.Special

        if (isGraphic) {
            SpecialBadge(
                modifier = Modifier.align(Alignment.TopStart),
            )
        }

        // A null tag draws nothing in the top-end corner.
        model.expirationTag?.let {
            ExpirationTag(
                tag = it,
                modifier = Modifier.align(Alignment.TopEnd),
            )
        }

        if (isGraphic) {
            GradientImage(type.imageSource)
        } else {
            CoilImage(
                type.imageSource,
                modifier = Modifier
                    .padding(top = 32.dp)
                    .align(Alignment.TopCenter)
                    .size(80.dp),
            )
        }

        // The text starts 123dp below the padded top. For a plain card that is just under the
        // image, which ends at 32 + 80 = 112dp. For a special card it overlaps the lower part of
        // the 156dp image, where the gradient has faded toward the card background.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 123.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title takes all leftover width, so the arrow stays pinned to the end and a long
            // title is cut to one ellipsized line.
            Row(
                modifier = Modifier.height(IntrinsicSize.Max),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    model.title,
                    modifier = Modifier.weight(1f),
                    style = UnderdogTheme.typography.cardTitle,
                    color = UnderdogTheme.colors.textPrimary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )

                Spacer(Modifier.width(4.dp))

                Image(painterResource(R.drawable.ic_arrow_right), contentDescription = null)
            }

            Text(
                model.subtitle,
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 18.sp,
                ),
                color = UnderdogTheme.colors.textPrimary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            Spacer(Modifier.height(10.dp))

            // Always takes up vertical space, even with no tags, so the bottom slot stays at the
            // same offset.
            TagRow(model.tags)

            Spacer(Modifier.height(10.dp))

            // Order of precedence for the bottom slot: a progress bar if present, otherwise the
            // CTA, otherwise nothing. ProgressBar returns Unit, so the run branch runs only when
            // progressBarModel is null.
            if (model.isAvailable) {
                model.progressBarModel?.let {
                    ProgressBar(it)
                } ?: run {
                    model.cta?.let { cta ->
                        when (cta) {
                            // A non-clickable confirmation, centered by two equal-weight spacers.
                            // It is 36dp tall like ClickableLabel, so the slot has the same height
                            // in every CTA case.
                            RewardsHubCtaType.OptedIn ->
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(36.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Spacer(Modifier.weight(1f))
                                    Image(
                                        painter = painterResource(id = R.drawable.ic_check_selected),
                                        contentDescription = null,
                                        modifier = Modifier.size(16.dp),
                                    )
                                    Spacer(Modifier.width(4.dp))
                                    Text(
                                        stringResource(id = R.string.opted_in),
                                        style = UnderdogTheme.typography.statusLabel,
                                        color = UnderdogTheme.colors.textPrimary,
                                    )
                                    Spacer(Modifier.weight(1f))
                                }
                            is RewardsHubCtaType.DeepLink -> {
                                // DeepLink and OptIn both report the whole model, so the caller
                                // tells them apart through model.cta.
                                ClickableLabel(
                                    text = cta.displayText,
                                    onClick = { onClickPromoPrimaryCta(model) },
                                )
                            }
                            is RewardsHubCtaType.OptIn ->
                                ClickableLabel(
                                    text = stringResource(id = R.string.opt_in_now),
                                    onClick = { onClickPromoPrimaryCta(model) },
                                )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Measures the label with the measurer's default style and paints it at the canvas origin in the
 * theme overlay color. The canvas spans the full width and 40% of the parent height.
 */
@Composable
fun ShimmerOverlay(
    text: String,
) {
    val textMeasurer = rememberTextMeasurer()
    // The layout is remembered per label, so the label is measured again only when it changes and
    // the result is reused.
    val textLayoutResult =
        remember(text, textMeasurer) {
            derivedStateOf { textMeasurer.measure(text) }
        }
    val textColor = UnderdogTheme.colors.overlayText

    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(fraction = 0.4f),
        onDraw = { drawText(textLayoutResult.value, color = textColor) },
    )
}

/**
 * Both branches receive the caller's modifier, so the alignment set by the card applies to either
 * kind of tag.
 */
@Composable
fun ExpirationTag(
    tag: RewardsHubCardExpirationTag,
    modifier: Modifier = Modifier,
) {
    when (tag) {
        is RewardsHubCardExpirationTag.Countdown ->
            CountdownTag(
                expiresAtInMillis = tag.expiresAtInMillis,
                modifier = modifier,
            )
        is RewardsHubCardExpirationTag.Static ->
            StaticTag(
                text = tag.text,
                textColor = UnderdogTheme.colors.textPrimary,
                backgroundColor = UnderdogTheme.colors.tagBackground,
                modifier = modifier,
            )
    }
}

/**
 * Shows the time left as zero-padded hours, minutes and seconds. For example, 3,725,000 ms gives 1
 * hour, 62 − 60 = 2 minutes and 3725 − 3720 = 5 seconds, printed as "01:02:05". Hours are not
 * wrapped at 24, so 30 hours prints "30:…", and %02d only sets a minimum width. A remaining time
 * of zero or less shows the expired string instead.
 */
@Composable
fun CountdownTag(
    expiresAtInMillis: Long,
    modifier: Modifier,
) {
    // The remaining time is captured when the expiry changes, and then counted down in memory.
    // It is not re-read from the clock on each tick.
    val duration = remember(expiresAtInMillis) {
        // If the expiry is already in the past, the value starts at zero or below, so the expired
        // text shows at once and the effect never ticks.
        mutableLongStateOf(expiresAtInMillis - Date().time)
    }
    val formatted =
        duration.longValue.let { duration ->
            if (duration <= 0) {
                stringResource(R.string.expired)
            } else {
                TimeUnit.MILLISECONDS.run {
                    String.format(
                        "%02d:%02d:%02d",
                        toHours(duration),
                        toMinutes(duration) -
                            TimeUnit.HOURS.toMinutes(toHours(duration)),
                        toSeconds(duration) -
                            TimeUnit.MINUTES.toSeconds(
                                toMinutes(duration),
                            ),
                    )
                }
            }
        }

    // Re-keyed on each change, so this ticks once per second until time runs out.
    LaunchedEffect(duration.longValue) {
        // Once the value reaches zero or below, the effect exits without writing state, so it is
        // not relaunched and the countdown stops. Starting from 1500 ms, one tick leaves 500,
        // which prints "00:00:00", and the next tick reaches −500 and shows the expired text. Each
        // tick starts only after the previous decrement has recomposed, so the shown time can fall
        // behind the wall clock.
        if (duration.longValue > 0) {
            delay(1.seconds)
            duration.longValue -= 1000
        }
    }

    Box(
        modifier
            .height(20.dp)
            .background(
                color = UnderdogTheme.colors.tagBackground,
                shape = RoundedCornerShape(4.dp),
            )
            .padding(horizontal = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            formatted,
            color = UnderdogTheme.colors.textPrimary,
            style = UnderdogTheme.typography.tagLabel,
        )
    }
}

/**
 * A 20dp pill with the same shape as CountdownTag. Colors come from the caller, so both the
 * expiration tag and TagRow reuse it with different backgrounds.
 */
@Composable
private fun StaticTag(
    text: String,
    textColor: Color,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier
            .height(20.dp)
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(4.dp),
            )
            .padding(horizontal = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = textColor,
            style = UnderdogTheme.typography.tagLabel,
        )
    }
}

@Composable
fun TagRow(tags: List<String>) {
    // Only the first two tags are shown and any others are dropped. An empty list yields a 20dp
    // spacer, the same as a tag's height, so the content below does not move up.
    if (tags.isNotEmpty()) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top,
        ) {
            tags.take(2).forEach {
                StaticTag(
                    text = it,
                    textColor = UnderdogTheme.colors.textPrimary,
                    backgroundColor = UnderdogTheme.colors.tagBackgroundMuted,
                )
            }
        }
    } else {
        Spacer(modifier = Modifier.height(20.dp))
    }
}

/**
 * The outer Box takes its height from the 156dp image, since the overlay has no intrinsic height
 * of its own. The fillMaxSize overlay therefore covers exactly the image, fading from transparent
 * at the top to the card background at the bottom.
 */
@Composable
private fun GradientImage(source: ImageSource) {
    Box(Modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
        CoilImage(
            source,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .height(156.dp),
        )

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            Color.Transparent,
                            UnderdogTheme.colors.cardBackground,
                        ),
                    ),
                ),
        )
    }
}

/**
 * The badge is 20dp tall like the tags, so it lines up with an expiration tag in the opposite top
 * corner.
 */
@Composable
private fun SpecialBadge(modifier: Modifier) {
    Row(
        modifier = modifier
            .height(20.dp)
            .background(
                color = UnderdogTheme.colors.specialBadgeBackground,
                shape = RoundedCornerShape(4.dp),
            )
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painterResource(R.drawable.ic_special_badge), contentDescription = null)
        Spacer(Modifier.width(2.dp))
        Text(
            text = stringResource(R.string.special),
            style = UnderdogTheme.typography.tagLabel,
            color = UnderdogTheme.colors.specialBadgeText,
        )
    }
}

@Composable
private fun ClickableLabel(
    text: String,
    onClick: () -> Unit,
) {
    // A full-width, 36dp button. The click area covers the whole box, not just the text.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(36.dp)
            .background(
                color = UnderdogTheme.colors.buttonBackground,
                shape = RoundedCornerShape(8.dp),
            )
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = UnderdogTheme.colors.textPrimary,
            style = UnderdogTheme.typography.buttonLabel,
        )
    }
}
