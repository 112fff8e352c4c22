/*
 * Shows a centred empty-state message in a lazy list item: an illustration, a bold title, a body
 * paragraph and, if the caller passes one, a secondary action button. The parts stack top to
 * bottom in one column. That column is centred in a box as wide as the list. The composable holds
 * no state, so each recomposition simply reflects the title, body and button it is given.
 */
package com.garvevel.sportsbook.screens.pickemplus

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * As an extension on LazyItemScope it can only be called inside a lazy list item, which is what
 * makes fillParentMaxWidth available below.
 */
@Composable
fun LazyItemScope.PickemPlusEmptyState(
  title: String,
  body: String,
  button: EmptyStateButton? = null,
) {
  // fillParentMaxWidth sizes the box to the list's width rather than to the item's content, so
  // centring the column below centres it across the whole list.
  Box(
    modifier = Modifier.fillParentMaxWidth(),
  ) {
    Column(
      modifier = Modifier.align(Alignment.Center),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Image(
        modifier = Modifier.align(Alignment.CenterHorizontally),
        painter = painterResource(R.drawable.pickem_plus_illustrations_empty_state_large),
        contentDescription = null,
      )
      Spacer(modifier = Modifier.height(23.dp))
      Text(
        modifier = Modifier.padding(horizontal = 16.dp),
        text = title,
        style = UnderdogTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
        color = UnderdogTheme.colors.onSurface,
      )
      Spacer(modifier = Modifier.height(12.dp))
      Text(
        modifier = Modifier.padding(horizontal = 16.dp),
        text = body,
        style = UnderdogTheme.typography.bodyLarge,
        textAlign = TextAlign.Center,
        color = UnderdogTheme.colors.onSurfaceVariant,
      )

      // The 12dp gap sits inside this check so a null button leaves no trailing space under the
      // body; label and click handler come straight from the passed object.
      if (button != null) {
        Spacer(modifier = Modifier.height(12.dp))
        UnderdogButton(
          modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
          type = UnderdogButtonType.SECONDARY,
          label = button.text,
          onClick = button.onClick,
        )
      }
    }
  }
}
