/*
 * Displays raw field input through a mask: each typed character fills the next slot marked by
 * maskChar, and the literal characters between slots are inserted as the text is drawn. Input
 * beyond the number of slots is not shown, and cursor positions are translated by a
 * MaskOffsetMapper built from the same mask and maskChar.
 */
package com.garvevel.sportsbook.ui.component.inputfield

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Used to visually mask user-input characters with masking characters.
 */
internal class MaskVisualTransformation(private val mask: String, private val maskChar: Char) : VisualTransformation {
    private val maskCount = mask.count { it == maskChar }

    override fun filter(text: AnnotatedString): TransformedText {
        // Input longer than the number of mask slots is cut off
        val newText = if (text.text.length > maskCount) {
            require(maskCount >= 0) { "Requested character count $maskCount is less than zero." }
            text.subSequence(0, maskCount.coerceAtMost(text.text.length))
        } else {
            text
        }

        val origin = newText.text.toCharArray()
        val out = AnnotatedString.Builder()

        if (origin.isNotEmpty()) {
            var index = 0

            // With mask "(###) ###" and '#' as maskChar, input "1234" becomes "(123) 4", because a
            // literal run is copied only when the next slot is reached, so literals after the last
            // typed character are not drawn.
            for (i in origin.indices) {
                if (index < mask.length) {
                    if (mask[index] != maskChar) {
                        val nextTransformIndex = mask.indexOf(maskChar, index)
                        out.append(mask.substring(index, nextTransformIndex))
                        index = nextTransformIndex
                    }
                    out.append(origin[i])
                    index++
                }
            }
        }

        return TransformedText(out.toAnnotatedString(), MaskOffsetMapper(mask, maskChar))
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is MaskVisualTransformation) return false
        if(this.mask != other.mask) return false
        if(this.maskChar != other.maskChar) return false
        return true
    }

    /**
     * Only the mask is hashed; equal instances always have equal masks, so this stays consistent
     * with equals.
     */
    override fun hashCode(): Int {
        return mask.hashCode()
    }
}
