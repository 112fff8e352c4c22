package com.garvevel.sportsbook.screens.pickemplus

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.screens.pickemplus.model.FilterItem
import com.garvevel.sportsbook.ui.component.pebble.UnderdogPebble

/** One market filter pebble; selected when its index is the selected index. */
@Composable
fun FilterPill(item: FilterItem, index: Int, selectedIndex: Int, onClick: (Int, FilterItem) -> Unit) {
    UnderdogPebble(
        text = if (item == FilterItem.ALL) stringResource(R.string.all_caps) else item.title,
        selected = index == selectedIndex,
        onClick = { onClick(index, item) },
    )
}
