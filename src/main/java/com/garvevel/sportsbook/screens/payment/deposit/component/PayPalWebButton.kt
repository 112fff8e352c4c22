package com.garvevel.sportsbook.screens.payment.deposit.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R

/** The PayPal mark drawn in the PayPal deposit card; the card takes the click. */
@Composable
fun PayPalWebButton() = Image(
    painter = painterResource(R.drawable.paypal_logo),
    contentDescription = stringResource(R.string.paypal),
    modifier = Modifier.height(54.dp),
)
