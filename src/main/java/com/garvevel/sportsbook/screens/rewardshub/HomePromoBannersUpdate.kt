package com.garvevel.sportsbook.screens.rewardshub

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.garvevel.sportsbook.architecture.redux.RewardsHubCarouselState
import com.garvevel.sportsbook.screens.home.promos.ContentfulHomePagePromoBanners

/**
 * Reducer that swaps both promo lists for entries built from these banners. copy keeps every other
 * carousel field unchanged.
 */
class HomePromoBannersUpdate(
    private val manager: RewardsHubCarouselManager,
    private val banners: ContentfulHomePagePromoBanners
) : (RewardsHubCarouselState) -> RewardsHubCarouselState {
    override fun invoke(state: RewardsHubCarouselState): RewardsHubCarouselState {
        // A null banner list is built as an empty list, so that promo list is cleared rather than
        // kept from the previous state.
        return state.copy(
            isLoading = false,
            signedInPromos = manager.contentfulManager.buildEntries(banners.signedInBanners ?: emptyList()),
            signedOutPromos = manager.contentfulManager.buildEntries(banners.signedOutBanners ?: emptyList())
        )
    }
}

// Completion handler for a sheet hide: clears the visibility flag once the sheet is no longer visible.
@OptIn(ExperimentalMaterial3Api::class)
class ResetSheetVisibilityOnHidden(
    private val sheetState: SheetState,
    private val showSheet: MutableState<Boolean>
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // The cause is ignored. If a hide ends while the sheet still shows, for example when
        // cancelled, the flag stays true.
        if (!sheetState.isVisible) {
            showSheet.value = false
        }
    }
}

// Completion handler for a sheet hide: runs the callback once the sheet is no longer visible.
@OptIn(ExperimentalMaterial3Api::class)
class NotifySheetHidden(
    private val sheetState: SheetState,
    private val onHidden: () -> Unit
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (!sheetState.isVisible) {
            onHidden()
        }
    }
}
