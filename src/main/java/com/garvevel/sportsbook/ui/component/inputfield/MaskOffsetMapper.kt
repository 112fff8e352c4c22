package com.garvevel.sportsbook.ui.component.inputfield

import androidx.compose.ui.text.input.OffsetMapping

/**
 * Used to calculate the position of the cursor after adding a mask to the text.
 */
internal class MaskOffsetMapper(
    private val mask: String,
    private val maskChar: Char
) : OffsetMapping {
    override fun transformedToOriginal(offset: Int): Int {
        // Counts literal, non-mask characters in the first offset mask positions; mask "(###)"
        // with offset 2 gives 1.
        val noneMaskedTextLength = mask.take(offset).count { it != maskChar }
        return offset - noneMaskedTextLength
    }

    override fun originalToTransformed(offset: Int): Int {
        // Input beyond the mask's slots is cut off by the transformation, so it maps like a full
        // mask.
        val offset = offset.coerceAtMost(mask.count { it == maskChar })
        var noneMaskCharCount = 0
        var currentMaskPos = 0
        // Each literal passed extends the walk by one position.
        while (currentMaskPos < (offset + noneMaskCharCount)) {
            if (mask[currentMaskPos] != maskChar) {
                noneMaskCharCount++
            }
            currentMaskPos++
        }

        return offset + noneMaskCharCount
    }
}
