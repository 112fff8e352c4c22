package com.garvevel.sportsbook.ui.component.dropdown

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import com.garvevel.sportsbook.ui.component.inputfield.UnderdogInputField
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Vertical space between menu items.
 */
private val ItemSpacing = 8.dp

/**
 * A Dropdown menu component to provide with configurable options and behaviors.
 *
 * @param modifier The modifier to apply to the component.
 * @param label The label for the text field.
 * @param hint The placeholder (hint) text shown when the field is empty.
 * @param inputText The current text value of the field.
 * @param options The list of options to display in the dropdown.
 * @param onValueChange The callback when the text value of the field changes.
 * @param enabled Whether the component is enabled or disabled.
 * @param supportingText Optional text below the field (e.g., error or info).
 * @param maxLines The maximum number of lines for the text field.
 * @param minLines The minimum number of lines for the text field.
 * @param singleLine Whether the text field should behave as a single-line field.
 * @param maxLength The maximum number of characters allowed. Null for unlimited.
 * @param visualTransformation The transformation to apply to the input text for visual purposes.
 * @param keyboardOptions Configuration for keyboard behavior.
 * @param keyboardActions Actions to perform when certain keyboard keys are pressed.
 * @param onClick Optional action when field is clicked (e.g., to open a picker or custom action).
 * @param visibleItems The number of items to display in the dropdown menu.
 */
@Composable
fun UnderdogDropDown(
    modifier: Modifier = Modifier,
    label: String,
    hint: String,
    inputText: String,
    options: List<String>,
    enabled: Boolean = true,
    supportingText: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = Int.MAX_VALUE,
    singleLine: Boolean = true,
    maxLength: Int? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    onValueChange: (String) -> Unit = {},
    onClick: () -> Unit = {},
    visibleItems: Int = 3,
) {
    var isExpanded by remember { mutableStateOf(false) }
    // Holds the last height reported by any menu item, in dp. It starts at 0, so until items are
    // measured the height cap is ItemSpacing * visibleItems, which is 24dp by default.
    var rowSize by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    val focusManager = LocalFocusManager.current

    ExposedDropdownMenuBox(expanded = isExpanded, onExpandedChange = {
        isExpanded = it
    }, modifier = modifier) {
        UnderdogInputField(
            modifier = Modifier,
            label = label,
            placeholder = hint,
            value = inputText,
            enabled = enabled,
            helperText = supportingText,
            maxLines = maxLines,
            singleLine = singleLine,
            maxLength = maxLength ?: Int.MAX_VALUE,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            onValueChange = onValueChange,
            onClick = onClick,
        )
        // This is a case-insensitive prefix match, and an empty inputText keeps every option. For
        // example, "f" keeps "First", "Forth" and "Fifth".
        val filteredList = options.filter { it.startsWith(inputText, ignoreCase = true) }
        // With no matches the menu is not composed at all, even while isExpanded stays true.
        if (filteredList.isNotEmpty()) {
            // The cap is (rowSize + 8dp) * visibleItems. For example, rowSize 40dp with 3 items
            // gives 144dp.
            val heightModifier = Modifier
                .exposedDropdownSize(matchTextFieldWidth = true)
                .background(UnderdogTheme.colors.surfaceVariant, RectangleShape)
                .heightIn(max = (rowSize + ItemSpacing) * visibleItems)

            // onDismissRequest does nothing, so outside taps leave the menu open. It closes on
            // selection or through the box's onExpandedChange. focusable = false keeps focus, and
            // so typing, in the text field.
            DropdownMenu(
                expanded = isExpanded,
                onDismissRequest = {},
                modifier = heightModifier,
                offset = DpOffset(0.dp, 4.dp),
                properties = PopupProperties(focusable = false)
            ) {
                // A selection reports the value through onValueChange, collapses the menu and
                // clears focus. Every item rewrites rowSize when it is measured, so the last
                // reported size wins.
                filteredList.forEach {
                    DropdownMenuItem(onClick = {
                        onValueChange.invoke(it)
                        isExpanded = false
                        focusManager.clearFocus()
                    }, modifier = Modifier.onSizeChanged { rowSize = with(density) { it.height.toDp() } }) {
                        Text(
                            it,
                            style = UnderdogTheme.typography.body.copy(color = UnderdogTheme.colors.onSurfaceVariant)
                        )
                    }
                }
            }
        }
    }
}
