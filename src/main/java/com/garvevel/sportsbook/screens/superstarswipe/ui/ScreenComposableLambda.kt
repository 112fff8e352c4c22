/*
 * Re-runs one of five composables from a single Function2<Composer, Int, Unit> by keeping three
 * untyped arguments plus a changed mask, and casting them back on each call. The primary
 * constructor takes any key, while the secondary one fixes the key to the rich-document case.
 * invoke ignores its own Int argument and always passes the stored changed value with its lowest
 * bit set.
 */
package com.garvevel.sportsbook.screens.superstarswipe.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.contentful.java.cda.rich.CDARichDocument
import com.garvevel.sportsbook.core.utils.ImageSource
import com.garvevel.sportsbook.screens.responsiblegaming.contentful.CDARichDocumentRenderer
import com.garvevel.sportsbook.screens.tos.showRichDocument
import com.garvevel.sportsbook.screens.withdrawal.methods.WithdrawalMethodsViewModel
import com.garvevel.sportsbook.screens.withdrawal.methods.component.WithdrawalMethodsCard
import com.garvevel.sportsbook.ui.component.bottomnav.UnderdogBottomNavigation
import com.garvevel.sportsbook.ui.legacy.AccountSectionHeader

// Restart callback shared by several composables; viewModelKey picks the composable that is run again.
@Suppress("UNCHECKED_CAST")
class ScreenComposableLambda(
    val provider: Any?,
    val user: Any?,
    val network: Any?,
    val changed: Int,
    val viewModelKey: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Fixes viewModelKey to 1, so invoke takes the showRichDocument branch; width becomes the
     * changed mask.
     */
    constructor(
        provider: CDARichDocument,
        document: CDARichDocumentRenderer,
        bullet: Function1<*, *>,
        width: Int
    ) : this(provider, document, bullet, width, 1)

    /**
     * Each branch passes updateChangedFlags(changed or 1), so a stored changed of 6 becomes 7
     * before adjustment, while 7 stays 7.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // Keys 0 to 3 choose a specific composable, and any other value, including negatives,
        // falls to AccountSectionHeader. A wrong argument type for a key surfaces only here, as a
        // ClassCastException from the casts.
        when (this.viewModelKey) {
            0 -> FilterPill(
                provider as ImageSource,
                user as String,
                network as () -> Unit,
                p1,
                updateChangedFlags(changed or 1)
            )

            1 -> showRichDocument(
                provider as CDARichDocument,
                user as CDARichDocumentRenderer,
                network as Function1<Any?, Unit>,
                p1,
                updateChangedFlags(changed or 1)
            )

            2 -> WithdrawalMethodsCard(
                provider as Modifier,
                user as WithdrawalMethodsViewModel.WithdrawalMethodsUiState.Success,
                network as Function1<Any?, Unit>,
                p1,
                updateChangedFlags(changed or 1)
            )

            // The cast to List<*> leaves the element type unchecked, so it is not verified here.
            3 -> UnderdogBottomNavigation(
                provider as List<*>,
                user as NavController,
                network as Modifier,
                p1,
                updateChangedFlags(changed or 1)
            )

            else -> AccountSectionHeader(
                provider as Modifier,
                user as String,
                network as () -> Unit,
                p1,
                updateChangedFlags(changed or 1)
            )
        }
    }
}
