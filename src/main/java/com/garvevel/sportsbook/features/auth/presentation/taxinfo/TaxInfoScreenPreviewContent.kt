package com.garvevel.sportsbook.features.auth.presentation.taxinfo

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garvevel.sportsbook.ui.component.toolbar.toolbarManagerForPreview

/** Tax info screen opened from the account, backed by a preview toolbar manager. */
internal val taxInfoScreenPreviewContent: @Composable () -> Unit = {
    TaxInfoScreen(
        Modifier.fillMaxSize(),
        TaxInfoSource.Account,
        TaxInfoState(),
        toolbarManagerForPreview()
    )
}
