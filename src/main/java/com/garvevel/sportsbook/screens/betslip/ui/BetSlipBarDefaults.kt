package com.garvevel.sportsbook.screens.betslip.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R

// Leading icons of the bet slip bar: a warning while picks are pending, a check once ready; the
// Second* views are the parlay's.
object BetSlipBarDefaults {
    @Composable
    fun IconView() = BarIcon(R.drawable.ic_exclaim)

    @Composable
    fun LabelView() = BarIcon(R.drawable.ic_checkmark)

    @Composable
    fun SecondIconView() = BarIcon(R.drawable.ic_exclaim)

    @Composable
    fun SecondLabelView() = BarIcon(R.drawable.ic_checkmark)

    @Composable
    private fun BarIcon(drawable: Int) = Icon(painterResource(drawable), contentDescription = null, modifier = Modifier.size(16.dp))
}
