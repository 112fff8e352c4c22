package com.garvevel.android.designsystem.components

/**
 * A Button type to set which kind of button is displayed depending on the use case.
 */
enum class VarsityButtonType {
    /**
     * Selects the container, content and ripple colors used by VarsityButton.
     */
    PRIMARY, SECONDARY, TERTIARY
}
