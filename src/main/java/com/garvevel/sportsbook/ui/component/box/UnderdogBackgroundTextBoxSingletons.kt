package com.garvevel.sportsbook.ui.component.box

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.garvevel.sportsbook.R

// Icon shown over the scrolling text in the preview.
internal val iconLambda: @Composable () -> Unit = {
    Image(
        modifier = Modifier.fillMaxSize(0.5f).aspectRatio(1f),
        painter = painterResource(
            id = R.drawable.ic_logo
        ),
        contentDescription = "Icon",
    )
}
