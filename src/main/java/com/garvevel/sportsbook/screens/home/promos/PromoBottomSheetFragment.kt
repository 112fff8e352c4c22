/*
 * Shows one promo's details and terms in a bottom sheet. The Compose content finds the promo by
 * the termsId navigation argument in the carousel store's current state. It then renders the promo
 * with the injected rich-text renderer and a CTA handler bound to a view model. Once the view
 * exists, the sheet is set to open fully expanded and can be dragged or cancelled.
 */
package com.garvevel.sportsbook.screens.home.promos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.navArgs
import com.garvevel.sportsbook.architecture.redux.RewardsHubCarouselState
import com.garvevel.sportsbook.ui.base.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.screens.responsiblegaming.contentful.CDARichDocumentRendererImpl
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class PromoBottomSheetFragment : Hilt_PromoBottomSheetFragment() {

  @Inject lateinit var cdaRichDocumentRenderer: CDARichDocumentRendererImpl
  @Inject lateinit var store: Store<RewardsHubCarouselState>
  @Inject lateinit var logger: Logger
  private val navArgs: PromoBottomSheetFragmentArgs by navArgs()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View =
    createComposeView {
      val viewModel: PromoBottomSheetViewModel = viewModel()
      // Personal promos come first, then signed-in and then signed-out ones, so if an id appears
      // in more than one list the earliest list wins.
      val promo = (store.mutableState.value.personalPromos + store.mutableState.value.signedInPromos + store.mutableState.value.signedOutPromos).firstOrNull {
        it.id == navArgs.termsId
      }
      // With no matching id the sheet has no content.
      if (promo != null) {
        PromoBottomSheet(
          promo, cdaRichDocumentRenderer,
          onClickPromoPrimaryCta = PromoCtaHandler(viewModel, this)
        )
      }
    }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The compose view's parent is the sheet container; BottomSheetBehavior.from throws if that
    // view has no bottom-sheet behavior.
    val bottomSheet = view.parent as View
    val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    // Without a collapsed state, dragging down dismisses the sheet rather than leaving it half
    // open.
    bottomSheetBehavior.skipCollapsed = true
    bottomSheetBehavior.isFitToContents = true
    isCancelable = true
    bottomSheetBehavior.isDraggable = true
  }
}
