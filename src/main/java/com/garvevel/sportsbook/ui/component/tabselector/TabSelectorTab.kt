/*
 * Holds one tab's label, its selected and disabled flags, and its click handler.
 */
package com.garvevel.sportsbook.ui.component.tabselector

data class TabSelectorTab(
    val text: String,
    val isSelected: Boolean,
    val isDisabled: Boolean,
    val onClick: () -> Unit
)
