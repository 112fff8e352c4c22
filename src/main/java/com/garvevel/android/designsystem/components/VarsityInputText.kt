/*
 * Draws a styled text input around a BasicTextField that edits the caller's TextFieldState. A
 * TextFieldDecorator lays out an optional label, then a bordered box holding a fading
 * supporting-text banner and a row with the leading icon, the placeholder, the inner field and a
 * clear button. Focus comes from an interaction source shared with the field, so the icon tint and
 * the clear button follow it. One visibility state drives both the banner animation and the border
 * color. KeyboardActions callbacks reach the field through a KeyboardActionHandler chosen by the
 * IME action.
 */
package com.garvevel.android.designsystem.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garvevel.android.designsystem.R
import com.garvevel.android.designsystem.theme.LocalRadius
import com.garvevel.android.designsystem.theme.LocalSizeIcon
import com.garvevel.android.designsystem.theme.VarsityTheme

/**
 * placeholder and lineLimits have no defaults, so every caller passes them. lineLimits also
 * decides whether the clear button can appear. scrollState defaults to a state remembered at this
 * call site.
 */
@Composable
fun VarsityInputText(
    modifier: Modifier,
    state: TextFieldState,
    label: String? = null,
    onLabelClick: (() -> Unit)? = null,
    labelSuffix: String? = null,
    placeholder: String?,
    supportingText: String? = null,
    leadingIcon: @Composable (() -> Painter)? = null,
    inputTransformation: InputTransformation? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    lineLimits: TextFieldLineLimits,
    onTextLayout: (Density.(getResult: () -> TextLayoutResult?) -> Unit)? = null,
    interactionSource: MutableInteractionSource? = null,
    codepointTransformation: OutputTransformation? = null,
    scrollState: ScrollState = rememberScrollState()
) {
    // The same source is passed to BasicTextField below. That is why the focus read from it tracks
    // the real field; a separate source would never report focus.
    val interactionSource = interactionSource ?: remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    // The initial value is read only on the first composition. A field that starts with non-blank
    // supporting text shows it at once, without fading in. Later changes arrive through
    // targetState inside the decorator.
    val supportingVisibility = remember { MutableTransitionState(!supportingText.isNullOrBlank()) }
    val textStyle: TextStyle = VarsityTheme.typography.inputText.copy(
        color = VarsityTheme.colorScheme.text
    )
    // The shape is remembered per radius, so it is rebuilt only when the theme's standard radius
    // changes. Both the clip and the border use it.
    val radius = LocalRadius.current.standard
    val shape = remember(radius) { RoundedCornerShape(radius) }
    // The border changes color while the supporting text is shown or animating. A null text drops
    // the text at once and leaves the visibility state as it was (see below), so it drops the color too.
    val borderColor = if (supportingText == null || supportingVisibility.isIdle && !supportingVisibility.currentState) VarsityTheme.colorScheme.unfocusedBorder else VarsityTheme.colorScheme.focusedBorder
    // The cursor uses a solid brush in the theme's cursor color.
    val cursorBrush = SolidColor(VarsityTheme.colorScheme.cursor)
    // The decorator is a new object on each composition. It captures borderColor, focused and the
    // current texts, so it always draws from the latest values.
    val decorator = object : TextFieldDecorator {
        @Composable
        override fun Decoration(innerTextField: @Composable () -> Unit) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    label?.let {
                        // A blank label is treated like no label: neither the label row nor its
                        // spacer is drawn.
                        if (it.isNotBlank()) {
                            VarsityInputLabel(
                                labelText = it,
                                supportingText = labelSuffix,
                                onInfoClick = onLabelClick
                            )
                            val spacing: Dp = VarsityTheme.space.spacing
                            Spacer(modifier = Modifier.height(spacing))
                        }
                    }
                    Column(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .clip(shape)
                                .border(width = 1.dp, color = borderColor, shape = shape),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // A null text skips the banner entirely. A blank one keeps
                        // AnimatedVisibility composed so it can fade out.
                        if (supportingText != null) {
                            // Assigning the target on each recomposition starts a fade whenever
                            // the text flips between blank and non-blank.
                            supportingVisibility.targetState = supportingText.isNotBlank()
                            AnimatedVisibility(
                                visibleState = supportingVisibility,
                                enter = fadeIn(),
                                exit = fadeOut()
                            ) {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .background(color = VarsityTheme.colorScheme.surface, shape = RectangleShape)
                                        .padding(VarsityTheme.space.inset),
                                    horizontalArrangement = Arrangement.spacedBy(space = VarsityTheme.space.spacing),
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // The info icon is decorative (no content description) and
                                    // takes the supporting color so it matches the text beside it.
                                    val infoP = painterResource(id = R.drawable.info)
                                    Image(
                                        painter = infoP,
                                        contentDescription = null,
                                        modifier = Modifier.size(LocalSizeIcon.current.standard),
                                        colorFilter = ColorFilter.tint(color = VarsityTheme.colorScheme.supportingColor)
                                    )
                                    Text(
                                        text = supportingText,
                                        color = VarsityTheme.colorScheme.supportingColor,
                                        style = VarsityTheme.typography.supportingTextStyle
                                    )
                                }
                            }
                        }
                        Row(
                            modifier = Modifier.padding(VarsityTheme.space.inset),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Without a leading icon, neither the icon nor its spacer is drawn,
                            // and the field starts at the row's inset.
                            leadingIcon?.let {
                                // The tint follows focus: focusedIcon while the field has focus,
                                // unfocusedIcon otherwise.
                                val iconColor = when {
                                    focused -> VarsityTheme.colorScheme.focusedIcon
                                    else -> VarsityTheme.colorScheme.unfocusedIcon
                                }
                                // The lambda is composable and is called here during composition,
                                // so it may read resources or composition locals to build its
                                // painter.
                                val leadingIconP = it.invoke()
                                Image(
                                    painter = leadingIconP,
                                    contentDescription = null,
                                    modifier = Modifier.size(LocalSizeIcon.current.standard),
                                    colorFilter = ColorFilter.tint(color = iconColor)
                                )
                                val spacing: Dp = VarsityTheme.space.spacing
                                Spacer(modifier = Modifier.width(spacing))
                            }
                            // With weight 1 the field takes all the width left over, which pins
                            // the clear button to the row's end.
                            Box(
                                modifier = Modifier.weight(1f),
                                contentAlignment = Alignment.TopStart
                            ) {
                                // The placeholder sits under the inner field at the same top-start
                                // corner. Because isBlank is used, text made only of spaces still
                                // shows the placeholder.
                                if (!placeholder.isNullOrBlank() && state.text.isBlank()) {
                                    Text(
                                        text = placeholder,
                                        color = VarsityTheme.colorScheme.text.copy(alpha = 0.5f),
                                        style = VarsityTheme.typography.inputText
                                    )
                                }
                                innerTextField()
                            }
                            val hasFocus = focused
                            // Clear button for a focused, non-empty single-line field
                            if (hasFocus && lineLimits == TextFieldLineLimits.SingleLine && state.text.isNotBlank()) {
                                val spacing: Dp = VarsityTheme.space.spacing
                                Spacer(modifier = Modifier.width(spacing))
                                // Keyed on state, the same lambda survives recompositions until a
                                // different TextFieldState is passed. Clearing leaves empty text
                                // with the cursor at position 0, and that empty text hides the
                                // button again.
                                val onClick = remember(state) { { state.setTextAndPlaceCursorAtEnd("") } }
                                val xP = painterResource(id = R.drawable.x)
                                // The clear icon uses unfocusedIcon even while focused, and unlike
                                // the decorative icons it has a content description.
                                Image(
                                    painter = xP,
                                    contentDescription = stringResource(R.string.cd_clear_text),
                                    modifier = Modifier
                                        .size(LocalSizeIcon.current.standard)
                                        .clickable(onClick = onClick),
                                    colorFilter = ColorFilter.tint(color = VarsityTheme.colorScheme.unfocusedIcon)
                                )
                            }
                        }
                    }
                }
            )
        }
    }
    // Everything after readOnly is passed by position. The order must follow BasicTextField's
    // parameter list, or a value binds to the wrong parameter or fails to compile.
    BasicTextField(
        state,
        modifier,
        enabled = true,
        readOnly = false,
        inputTransformation,
        textStyle,
        keyboardOptions,
        // keyboardActions: the 1.7 field takes a KeyboardActionHandler, which runs the caller's action
        // for the field's IME action, or the default action where the caller set none
        KeyboardActionHandler { performDefaultAction ->
            val scope = object : KeyboardActionScope {
                // The requested imeAction is ignored. Calling defaultKeyboardAction from a
                // callback always runs the field's own default action.
                override fun defaultKeyboardAction(imeAction: ImeAction) = performDefaultAction()
            }
            // The callback is chosen by the configured IME action, not by whatever key sent the
            // event. For example, ImeAction.Search runs onSearch. An action outside this list, or
            // a callback left null, falls through to the default action. A callback that does run
            // returns Unit, so the elvis never runs the default action after it.
            when (keyboardOptions.imeAction) {
                ImeAction.Done -> keyboardActions.onDone
                ImeAction.Go -> keyboardActions.onGo
                ImeAction.Next -> keyboardActions.onNext
                ImeAction.Previous -> keyboardActions.onPrevious
                ImeAction.Search -> keyboardActions.onSearch
                ImeAction.Send -> keyboardActions.onSend
                else -> null
            }?.invoke(scope) ?: performDefaultAction()
        },
        lineLimits,
        onTextLayout,
        interactionSource,
        cursorBrush,
        codepointTransformation,
        decorator,
        scrollState
    )
}
