/*
 * Captures the screenshot view's compose content as a bitmap, using a global layout listener that
 * fires once. On the next layout pass it sizes the inner ComposeView to the host's measured size
 * and draws it. It then copies a band of screenshotHeight rows into a second bitmap and hands that
 * to onCaptured. Finally it unregisters itself, clears contentState and shrinks the ComposeView
 * back to 1×1.
 */
package com.garvevel.sportsbook.core.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.graphics.createBitmap
import androidx.core.view.updateLayoutParams

fun ComposableCaptureListener(
    view: ComposeScreenshotView,
    onCaptured: (Bitmap) -> Unit,
): ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // This reference is kept because inside with(view) a bare this means the view, and removal
        // needs the listener itself.
        val listener = this
        with(view) {
            val composableWidth = getMeasuredWidth()
            val composableHeight = getMeasuredHeight()

            composeView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )

            // Measuring and laying out by hand gives the ComposeView the host's full size at once,
            // without waiting for another layout pass.
            composeView.measure(
                View.MeasureSpec.makeMeasureSpec(composableWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(composableHeight, View.MeasureSpec.EXACTLY)
            )

            composeView.layout(0, 0, composableWidth, composableHeight)

            // Draw the laid-out compose view into a bitmap of the view's full size
            val bitmap = createBitmap(composableWidth, composableHeight)

            val canvas = Canvas()
            canvas.setBitmap(bitmap)
            composeView.draw(canvas)

            // Create the output bitmap with the screenshot height and resample the image into it
            val resizedBitmap = createBitmap(composableWidth, screenshotHeight)
            canvas.setBitmap(resizedBitmap)

            // Take a band of the screenshot height around the vertical center
            val srcRectHeightHalf = bitmap.height / 2
            val srcRectWidthHalf = screenshotHeight / 2

            // Center the destination region horizontally
            val srcRectWidthCenter = bitmap.width / 2
            val destRectWidthCenter = composableWidth / 2

            // With a 1080×2400 capture and screenshotHeight 800, the source band is rows 800 to
            // 1600 and the destination runs from 0,0 to 1080,800, so pixels copy 1:1 without
            // scaling.
            val srcRect = Rect(
                0,
                srcRectHeightHalf - srcRectWidthHalf,
                bitmap.width,
                srcRectHeightHalf + srcRectWidthHalf
            )

            val destRect = RectF(
                srcRectWidthCenter - destRectWidthCenter.toFloat(),
                0f,
                srcRectWidthCenter + destRectWidthCenter.toFloat(),
                screenshotHeight.toFloat()
            )

            canvas.drawBitmap(bitmap, srcRect, destRect, Paint())
            onCaptured(resizedBitmap)

            // The listener is removed after one capture, so later layout passes do not capture
            // again.
            viewTreeObserver.removeOnGlobalLayoutListener(listener)

            contentState.value = null

            // This restores the 1×1 idle size that onGloballyPositioned tests against.
            composeView.updateLayoutParams {
                width = 1
                height = 1
            }
        }
    }
}
