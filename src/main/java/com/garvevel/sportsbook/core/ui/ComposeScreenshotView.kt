/*
 * Hosts an offscreen ComposeView that renders a ComposableScreenshotCommand's content and turns it
 * into a PNG content Uri. setComposable stores a save action, puts the command in contentState,
 * registers a ComposableCaptureListener and requests layout. The Column reads contentState, so the
 * new content is composed. While the ComposeView is at capture size, its positioning callback
 * records the content height as screenshotHeight. The listener then draws, calls the action and
 * resets the state.
 */
package com.garvevel.sportsbook.core.ui

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.FileProvider
import com.garvevel.sportsbook.architecture.redux.ComposableScreenshotCommand
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import java.io.File
import java.io.IOException

class ComposeScreenshotView(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs) {

    /**
     * This is the output height of the capture, taken from the content Column's positioned height.
     * It stays 0 until a capture layout has run.
     */
    var screenshotHeight: Int = 0

    /**
     * The view starts at 1×1; only the capture listener sizes it to the host, and it then shrinks
     * it back.
     */
    val composeView: ComposeView = ComposeView(context).apply {
        visibility = GONE
        layoutParams = LayoutParams(1, 1)
    }

    /**
     * Null renders an empty Column, and the capture listener sets this back to null after each
     * capture.
     */
    val contentState = mutableStateOf<ComposableScreenshotCommand?>(null)

    private var action: (Bitmap) -> Unit = {}

    /**
     * Renders the command's content; the capture is saved as cache/screenshots/screenshot.png and
     * its content Uri (null when saving fails) goes to onUriCreated.
     */
    fun setComposable(command: ComposableScreenshotCommand, onUriCreated: (Uri?) -> Unit) {
        // Every capture writes the same file, replacing the previous PNG. PNG is lossless, so the
        // quality argument of 100 has no effect.
        action = { bitmap ->
            val file = File(context.cacheDir, "screenshots").apply { mkdirs() }.resolve("screenshot.png")
            onUriCreated(
                try {
                    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    FileProvider.getUriForFile(context, "com.garvevel.sportsbook.fileprovider", file)
                } catch (e: IOException) {
                    null
                }
            )
        }
        contentState.value = command
        // Each call adds its own listener, which removes itself after one capture. requestLayout
        // makes sure a global layout pass follows so that it fires.
        viewTreeObserver.addOnGlobalLayoutListener(ComposableCaptureListener(view = this, onCaptured = action))
        requestLayout()
    }

    init {
        addView(composeView)
        composeView.setContent {
            UnderdogTheme {
                val modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(
                        color = UnderdogTheme.colors.background,
                        shape = RectangleShape,
                    )
                    .onGloballyPositioned(::onGloballyPositioned)

                Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Reading contentState here makes the Column recompose whenever a command is
                    // set or cleared.
                    contentState.value?.content?.invoke()
                }
            }
        }
    }

    private fun onGloballyPositioned(layoutCoordinates: LayoutCoordinates) {
        val composableScreenshotCommand = contentState.value ?: return
        // The capture lays the content out at full size, which gives its height; setComposable registers the capture.
        if (composeView.width > 1) return run { screenshotHeight = layoutCoordinates.size.height }
        // While the ComposeView is still 1×1, positioning of new content registers one more
        // capture listener carrying the current action.
        getViewTreeObserver().addOnGlobalLayoutListener(
            ComposableCaptureListener(
                view = this,
                onCaptured = action
            )
        )
    }

}
