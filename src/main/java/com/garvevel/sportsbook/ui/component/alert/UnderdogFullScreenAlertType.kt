/*
 * Maps each alert variant to the drawable it shows and the styles of its primary and secondary
 * buttons. Success and Custom carry their own button choices, while Warning and Error are fixed
 * objects using SECONDARY for the primary button and TERTIARY for the alternative one. Every
 * lookup is an exhaustive when over the sealed interface, so adding a new variant means updating
 * each of them.
 */
package com.garvevel.sportsbook.ui.component.alert

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType

sealed interface UnderdogFullScreenAlertType {
    @Composable
    fun icon(): Painter = when (this) {
        is Success -> painterResource(
            id = R.drawable.ic_success_icon
        )
        is Warning -> painterResource(
            id = R.drawable.ic_warning_icon
        )
        is Error -> painterResource(
            id = R.drawable.ic_error_icon
        )
        is Custom -> painterResource(
            id = iconRes
        )
    }

    /**
     * Success and Custom return their stored button, which for Success() defaults to PRIMARY.
     * Warning and Error always return SECONDARY.
     */
    private fun UnderdogFullScreenAlertType.getDefaultButton() = when (this) {
        is Success -> this.button
        is Error -> UnderdogButtonType.SECONDARY
        is Warning -> UnderdogButtonType.SECONDARY
        is Custom -> this.button
    }

    fun buttonType() = this.getDefaultButton()

    fun alternativeButtonType() = when (this) {
        is Success -> this.alternativeButton
        is Custom -> this.alternativeButton
        is Warning -> UnderdogButtonType.TERTIARY
        is Error -> UnderdogButtonType.TERTIARY
    }

    data class Success(
        val button: UnderdogButtonType = UnderdogButtonType.PRIMARY,
        val alternativeButton: UnderdogButtonType = UnderdogButtonType.TERTIARY
    ) : UnderdogFullScreenAlertType

    data object Warning : UnderdogFullScreenAlertType

    data object Error : UnderdogFullScreenAlertType

    /**
     * iconRes has no default value, so every Custom alert must name its own drawable.
     */
    data class Custom(
        val button: UnderdogButtonType,
        val alternativeButton: UnderdogButtonType = UnderdogButtonType.TERTIARY,
        @DrawableRes
        val iconRes: Int
    ) : UnderdogFullScreenAlertType
}
