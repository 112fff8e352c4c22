/*
 * Draws a pair of labelled, tappable date fields for filtering transactions, one for the start
 * date and one for the end date, joined by a short divider. TransactionFilterDatePicker positions
 * the two captions, the two fields and the divider in a ConstraintLayout, and draws each field
 * through Field, which only shows text and an optional selected outline. Neither function holds
 * state, so the caller supplies the labels, selection flags and click handlers, and recomposes
 * with new values to change what is shown.
 */
package com.garvevel.sportsbook.screens.transactions.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.extensions.clickableWithoutRipple
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun Field(modifier: Modifier, text: String, selected: Boolean) {
    // A null colour means no BorderStroke is built, so an unselected field has no outline at all.
    val borderColor = if (selected) UnderdogTheme.colors.fieldBorderSelected else null
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        color = UnderdogTheme.colors.fieldBackground,
        border = borderColor?.let { BorderStroke(1.dp, it) }
    ) {
        Text(
            text = text,
            style = TextStyle(color = UnderdogTheme.colors.fieldText, fontSize = 10.sp, fontWeight = FontWeight.SemiBold),
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 14.dp),
        )
    }
}

@Composable
fun TransactionFilterDatePicker(
    modifier: Modifier = Modifier,
    startLabel: String,
    endLabel: String,
    startSelected: Boolean,
    endSelected: Boolean,
    onStartFieldClick: () -> Unit = {},
    onEndFieldClick: () -> Unit = {},
) {
    ConstraintLayout(modifier) {
        // The destructured names follow createRefs' order, so reordering them silently swaps which
        // element each constraint moves.
        val (startDateLocationTextRef, startDateFieldRef, dividerRef, endDateLocationTextRef, endDateFieldRef) = createRefs()

        ///Start
        Text(
            modifier = Modifier.constrainAs(startDateLocationTextRef) {
                start.linkTo(parent.start)
            },
            text = stringResource(R.string.transactions_filter_start_date),
            style = TextStyle(color = UnderdogTheme.colors.secondary, fontSize = 10.sp, fontWeight = FontWeight.Medium)
        )

        // Because clickableWithoutRipple comes before padding, the 4dp gap above the field is also
        // part of the tap area.
        Field(
            modifier = Modifier
                .clickableWithoutRipple(onStartFieldClick)
                .padding(top = 4.dp)
                .constrainAs(startDateFieldRef) {
                    start.linkTo(parent.start)
                    top.linkTo(startDateLocationTextRef.bottom)
                },
            text = startLabel,
            selected = startSelected
        )

        ///End
        Divider(
            modifier = Modifier
                .size(25.dp)
                .padding(horizontal = 10.dp)
                .constrainAs(dividerRef) {
                    // The divider is centred between the two fields horizontally and on the start
                    // field vertically; a 25dp width minus 10dp padding on each side leaves 5dp
                    // for the line.
                    start.linkTo(startDateFieldRef.end)
                    end.linkTo(endDateFieldRef.start)
                    top.linkTo(startDateFieldRef.top)
                    bottom.linkTo(startDateFieldRef.bottom)
                },
            color = UnderdogTheme.colors.secondary,
            thickness = 1.dp
        )

        Text(
            modifier = Modifier.constrainAs(endDateLocationTextRef) {
                // Like the start caption, this caption has no top link, so both captions sit at
                // the top of the layout on the same row.
                start.linkTo(endDateFieldRef.start)
            },

            text = stringResource(R.string.transactions_filter_end_date),
            style = TextStyle(color = UnderdogTheme.colors.secondary, fontSize = 10.sp, fontWeight = FontWeight.Medium)
        )

        Field(
            modifier = Modifier
                .clickableWithoutRipple(onEndFieldClick)
                .padding(top = 4.dp)
                .constrainAs(endDateFieldRef) {
                    // The end field follows the divider, so its horizontal position shifts with
                    // the width of the start field's label.
                    start.linkTo(dividerRef.end)
                    top.linkTo(endDateLocationTextRef.bottom)
                },
            text = endLabel,
            selected = endSelected
        )
    }
}
