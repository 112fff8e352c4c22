/*
 * Captures the arguments of one of five composables so that the call can be replayed later by
 * invoking the object. Each public constructor packs its arguments into six untyped slots, a
 * Boolean flag and a kind code. The invoke method switches on that code and casts the slots back
 * to the parameter types of the matching composable. Kinds 0, 1 and 3 are fixed by their
 * constructors, while the general constructor takes the kind from its caller.
 */
package com.garvevel.android.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garvevel.sportsbook.core.ui.MarketImageData
import com.garvevel.sportsbook.core.ui.composables.TextFieldFeatureFlag
import com.garvevel.sportsbook.screens.bethistory.BetHistoryCardStatus
import com.garvevel.sportsbook.screens.bethistory.ui.MarketSelectionRow
import com.garvevel.sportsbook.screens.bethistory.ui.UiOdds
import com.garvevel.sportsbook.screens.pickemplus.CompactMatch
import com.garvevel.sportsbook.screens.pickemplus.MarketRowHeader
import com.garvevel.sportsbook.screens.pickemplus.model.AltLineIconType
import com.garvevel.sportsbook.screens.pickemplus.model.CompactMatchItem
import com.garvevel.sportsbook.ui.component.progress.ProgressBarModel

/**
 * Restart callback shared by several composables: [kind] selects which composable
 * is invoked again with the captured arguments.
 */
class VarsityComposableCall private constructor(
    private val kind: Int,
    private val first: Any?,
    private val flag: Boolean,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val changed: Int
) {

    /**
     * Kind 3 replays CompactMatch: the lambda slots keep only their arity, so their parameter
     * types are checked neither here nor by the casts in invoke.
     */
    constructor(
        first: CompactMatchItem,
        flag: Boolean,
        second: Function0<*>,
        third: Function1<*, *>,
        fourth: Function4<*, *, *, *, *>,
        fifth: Function1<*, *>,
        sixth: Function6<*, *, *, *, *, *, *>,
        changed: Int
    ) : this(3, first, flag, second, third, fourth, fifth, sixth, changed)

    /**
     * The caller chooses the kind: 2 replays MarketSelectionRow and any code other than 0 to 3
     * replays MarketRowHeader. The values must match that composable's parameter types, because a
     * mismatch only shows up as a cast failure when the object is invoked.
     */
    constructor(
        first: Any?,
        second: String?,
        third: String?,
        fourth: Any?,
        flag: Boolean,
        fifth: Any?,
        sixth: Any?,
        changed: Int,
        kind: Int
    ) : this(kind, first, flag, second, third, fourth, fifth, sixth, changed)

    constructor(
        first: String,
        second: String,
        flag: Boolean,
        third: String,
        fourth: String,
        fifth: (Boolean) -> Unit,
        sixth: (String) -> Unit,
        changed: Int
    ) : this(1, first, flag, second, third, fourth, fifth, sixth, changed)

    /**
     * Kind 0 replays VarsityTheme: colorScheme goes into the first slot and darkTheme into the
     * flag, so the slot order differs from the parameter order here.
     */
    constructor(
        darkTheme: Boolean,
        colorScheme: VarsityColorScheme,
        typography: VarsityTypography,
        radius: VarsityRadius,
        space: VarsitySpace,
        sizeIcon: VarsitySizeIcon,
        content: @Composable () -> Unit,
        changed: Int
    ) : this(0, colorScheme, darkTheme, typography, radius, space, sizeIcon, content, changed)

    @Composable
    operator fun invoke() {
        when (kind) {
            // The flag is passed first because darkTheme leads VarsityTheme's parameter list,
            // while the constructor stored it apart from the slots.
            0 -> VarsityTheme(
                flag,
                first as VarsityColorScheme,
                second as VarsityTypography,
                third as VarsityRadius,
                fourth as VarsitySpace,
                fifth as VarsitySizeIcon,
                sixth as @Composable () -> Unit
            )
            1 -> TextFieldFeatureFlag(
                first as String,
                second as String,
                flag,
                third as String,
                fourth as String,
                fifth as (Boolean) -> Unit,
                sixth as (String) -> Unit
            )
            // This branch casts the second and third slots to non-null String, so kind 2 needs
            // both strings to be non-null, whereas the header branch accepts nulls.
            2 -> MarketSelectionRow(
                first as MarketImageData,
                second as String,
                third as String,
                fourth as UiOdds?,
                flag,
                fifth as BetHistoryCardStatus,
                sixth as ProgressBarModel?
            )
            3 -> CompactMatch(
                first as CompactMatchItem,
                flag,
                second as Function0<*>,
                third as Function1<*, *>,
                fourth as Function4<*, *, *, *, *>,
                fifth as Function1<*, *>,
                sixth as Function6<*, *, *, *, *, *, *>
            )
            else -> MarketRowHeader(
                first as String?,
                second as String?,
                third as String?,
                fourth as AltLineIconType?,
                flag,
                fifth as Modifier?,
                sixth as Function0<*>?
            )
        }
    }
}
