/*
 * Draws an image from either a remote URL or a drawable resource through Coil's AsyncImage. Remote
 * URLs get an https scheme and pixel-size query parameters. Placeholder, fallback and error states
 * each get their own painter, which tintedResourcePainter can recolour and size. In layout
 * previews a plain Image replaces the network load. CoilImageDefaults feeds one shared tint and
 * size to all three state painters, and centerOffset provides the centring maths for sized
 * drawing.
 */
package com.garvevel.sportsbook.core.ui

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import coil.Coil
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.garvevel.sportsbook.core.utils.CustomSize
import com.garvevel.sportsbook.core.utils.ImageSource
import com.garvevel.sportsbook.core.utils.createForwardingPainter
import com.garvevel.sportsbook.data.common.utils.withHttpsScheme

//TODO revise naming
/**
 * Image that supports loading an image from network or drawable resources.
 *
 * Network images from the loading process are handled by [Coil]
 */
@Composable
fun CoilImage(
    imageSource: ImageSource,
    modifier: Modifier,
    contentDescription: String? = null,
    tint: Color? = null,
    placeholderTint: Color? = tint,
    fallbackTint: Color? = tint,
    errorTint: Color? = tint,
    scale: ContentScale = ContentScale.Crop,
    imageSize: CustomSize? = null,
    placeholderSize: CustomSize? = imageSize,
    fallbackSize: CustomSize? = imageSize,
    errorSize: CustomSize? = imageSize
) {
    // Display placeholder image in layout preview for network images
    if (LocalInspectionMode.current) {
        // In preview mode a local drawable is shown as is, and a remote source falls back to the
        // bundled placeholder avatar, so no network request is attempted.
        Image(
            painter =
                painterResource(
                    id = if (imageSource is ImageSource.LocalImageSource) imageSource.drawableResId else com.garvevel.sportsbook.ui.R.drawable.placeholder_avatar
                ),
            contentDescription = null,
            modifier = modifier,
            contentScale = scale,
        )

        // The early return skips all Coil setup, so none of the state painters are built in
        // preview.
        return
    }

    // The model is either a built ImageRequest or a raw drawable resource id; AsyncImage accepts
    // both.
    val imageModel: Any = when (imageSource) {
        is ImageSource.RemoteImageSource -> {
            // The request is rebuilt on every recomposition, because it reads composition locals
            // for context and density.
            ImageRequest.Builder(
                context = LocalContext.current
            ).allowHardware(false).apply {
                val localDensity = LocalDensity.current
                // A null imageUrl leaves the request data null, which Coil treats as a fallback
                // case.
                val formattedImageUrl = imageSource.imageUrl?.let {
                    val url = it.withHttpsScheme()

                    // Query parameters are appended to any existing ones. For example, a width of
                    // 48.dp at density 2.0 adds w=96.
                    val imageUrlBuilder = Uri.parse(url).buildUpon()

                    // Request the image in the pixel size it will be drawn at
                    imageSize?.let { customSize ->
                        customSize.width?.let { width ->
                            imageUrlBuilder.appendQueryParameter(
                                "w",
                                with(localDensity) { width.roundToPx() }.toString()
                            )
                        }
                        // Width and height are optional on their own, so only the dimensions that
                        // are set become query parameters.
                        customSize.height?.let { height ->
                            imageUrlBuilder.appendQueryParameter(
                                "h",
                                with(localDensity) { height.roundToPx() }.toString()
                            )
                        }
                    }

                    imageUrlBuilder.build().toString()
                }

                data(formattedImageUrl)
            }.build()
        }

        is ImageSource.LocalImageSource -> imageSource.drawableResId
    }

    AsyncImage(
        model = imageModel,
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = tintedResourcePainter(
            resId = imageSource.placeholderResId,
            tint = placeholderTint,
            size = placeholderSize
        ),
        fallback = tintedResourcePainter(
            resId = imageSource.fallbackResId,
            tint = fallbackTint,
            size = fallbackSize
        ),
        error = tintedResourcePainter(
            resId = imageSource.errorResId,
            tint = errorTint,
            size = errorSize
        ),
        contentScale = scale,
        colorFilter = tint?.let {
            // SrcIn keeps the image's alpha shape and replaces its colours with the tint, which
            // suits monochrome icons.
            ColorFilter.tint(
                color = it,
                blendMode = BlendMode.SrcIn
            )
        }
    )
}

/**
 * Allows to provide only one [stateTint] for the all image states:
 * loading, failure, fallback.
 * Drawable resources is provided by [ImageSource] class
 */
@Composable
fun CoilImageDefaults(
    imageSource: ImageSource,
    modifier: Modifier,
    contentDescription: String? = null,
    tint: Color? = null,
    stateTint: Color? = tint,
    scale: ContentScale = ContentScale.Fit,
    size: CustomSize? = null,
    stateSize: CustomSize? = null
) =
    CoilImage(
        imageSource = imageSource,
        modifier = modifier,
        contentDescription = contentDescription,
        tint = tint,
        placeholderTint = stateTint,
        fallbackTint = stateTint,
        errorTint = stateTint,
        scale = scale,
        imageSize = size,
        placeholderSize = stateSize,
        fallbackSize = stateSize,
        errorSize = stateSize
    )

/**
 * This returns null when there is no resource id. It returns the untinted resource painter when
 * tint is null, and in that case size is not applied. Otherwise it returns a forwarding painter
 * that uses the colour filter and the size-aware draw function.
 */
@Composable
fun tintedResourcePainter(
    @DrawableRes resId: Int?,
    tint: Color?,
    size: CustomSize?
): Painter? {
    val originPainter = resId?.let { painterResource(id = it) }
    val tintedPainter = originPainter?.let {
        // The size-aware drawing is only set up on this tinted path.
        tint?.let { tint ->
            val colorFilter = BlendModeColorFilter(
                color = tint,
                blendMode = BlendMode.SrcIn
            )

            // remember keyed on size keeps the same draw function object across recompositions
            // until the size changes.
            val drawFunction =
                remember(size) { ImageSizeDrawFunction(size) }

            createForwardingPainter(
                painter = originPainter,
                blendModeColorFilter = colorFilter,
                onDraw = drawFunction
            )
        }
    } ?: originPainter

    return tintedPainter
}

// Offset that centers an element of [elementSize] in [spaceSize], or 0 when it does not fit
fun DrawScope.centerOffset(spaceSize: Float, elementSize: Dp?): Float {
    // The element size is converted to pixels and centred. A space of 100px with a 40px element
    // gives 30. A 120px element would give -10, which becomes 0, and a null size also gives 0.
    return elementSize?.toPx()?.let {
        (spaceSize - it) / 2
    }?.takeIf { it >= 0 } ?: 0F
}
