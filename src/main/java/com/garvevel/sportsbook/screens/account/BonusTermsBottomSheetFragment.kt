/*
 * Shows a bonus's terms in a bottom sheet. The view looks up, in the injected bonus store, the
 * bonus whose content id equals the navigation argument and renders its image and rich-text terms
 * with the injected renderer. Once the view exists, the sheet is opened fully expanded.
 */
package com.garvevel.sportsbook.screens.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.garvevel.sportsbook.ui.base.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garvevel.sportsbook.architecture.redux.BonusState
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.screens.account.ui.BonusTermsBottomSheet
import com.garvevel.sportsbook.screens.responsiblegaming.contentful.CDARichDocumentRendererImpl
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class BonusTermsBottomSheetFragment : Hilt_BonusTermsBottomSheetFragment() {

  @Inject
  lateinit var cdaRichDocumentRenderer: CDARichDocumentRendererImpl

  @Inject
  lateinit var bonusTermsStore: Store<BonusState>

  private val navArgs by navArgs<BonusTermsBottomSheetFragmentArgs>()

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View {
    return createComposeView {
      // Shows the terms of the bonus whose content id matches the navigation argument
      val bonusContentfulInfo = bonusTermsStore.mutableState.value.bonuses.values
          .find { it.bonus.contentId == navArgs.termsId }
          ?.contentfulInfo

      bonusContentfulInfo?.let { BonusContentfulInfo ->
        BonusTermsBottomSheet(
            imageUrl = BonusContentfulInfo.imageUrl,
            termsDocument = BonusContentfulInfo.termsDocument,
            cdaRichDocumentRenderer = cdaRichDocumentRenderer,
        )
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The behavior is taken from the parent of the fragment's view, the container the sheet is
    // laid out in.
    val bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
    val state = BottomSheetBehavior.STATE_EXPANDED

    bottomSheetBehavior.state = state

    // Skipping the collapsed state means the sheet never rests half-open between expanded and
    // hidden.
    bottomSheetBehavior.skipCollapsed = true
    bottomSheetBehavior.isFitToContents = true
    isCancelable = true
    bottomSheetBehavior.isDraggable = true
  }
}
