/*
 * Packs one of thirty composable calls into a single Function2 that is called with a Composer and
 * a boxed Integer. The constructor captures three things: an index choosing the composable, the
 * one argument to hand it, and the caller's changed flags. invoke switches on the index, casts the
 * argument to the type that branch expects, and calls the composable with adjusted flags. Index 0
 * renders ForcedUpgradeScreen with a ForcedUpgradeLaunchAction from this package. The other
 * indices cover location, market image, bonus card, bet history, bet slip, pick'em scoreboard and
 * rewards hub composables.
 */
package com.garvevel.sportsbook.core.forceupgrade;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import coil.decode.c;

import com.garvevel.sportsbook.core.location.LocationCheckCompleteFragment;
import com.garvevel.sportsbook.core.location.LocationViewModel;
import com.garvevel.sportsbook.core.location.ui.LocationToastKt;
import com.garvevel.sportsbook.core.ui.MarketImageData;
import com.garvevel.sportsbook.core.ui.MarketImageKt;
import com.garvevel.sportsbook.core.utils.ImageSource;
import com.garvevel.sportsbook.screens.account.component.BonusCardDisplayState;
import com.garvevel.sportsbook.screens.account.component.BonusCardKt;
import com.garvevel.sportsbook.screens.bethistory.ActiveBetsViewModel;
import com.garvevel.sportsbook.screens.bethistory.BetHistoryCardStatus;
import com.garvevel.sportsbook.screens.bethistory.BetHistoryTabViewModel;
import com.garvevel.sportsbook.screens.bethistory.BetHistoryUiItem;
import com.garvevel.sportsbook.screens.bethistory.BottomSheetCommandHandler;
import com.garvevel.sportsbook.screens.bethistory.SettledBetsViewModel;
import com.garvevel.sportsbook.screens.bethistory.ui.BetAdjustmentsBottomSheetKt;
import com.garvevel.sportsbook.screens.bethistory.ui.BetHistoryComponentsKt;
import com.garvevel.sportsbook.screens.bethistory.ui.BetHistoryScreenKt;
import com.garvevel.sportsbook.screens.bethistory.ui.ParlayCardKt;
import com.garvevel.sportsbook.screens.bethistory.ui.SinglesCardKt;
import com.garvevel.sportsbook.screens.bethistory.ui.UiOdds;
import com.garvevel.sportsbook.screens.bethistory.ui.YourBetsTabScreensKt;
import com.garvevel.sportsbook.screens.betslip.BetSlipToast;
import com.garvevel.sportsbook.screens.betslip.BetSlipUiState;
import com.garvevel.sportsbook.screens.betslip.ui.BetSlipComponentsKt;
import com.garvevel.sportsbook.screens.betslip.ui.BetSlipSharedKt;
import com.garvevel.sportsbook.screens.pickemplus.PickemPlusComponentsKt;
import com.garvevel.sportsbook.screens.pickemplus.PickemPlusMatchScoreboardKt;
import com.garvevel.sportsbook.screens.pickemplus.featuredmarkets.FeaturedMarketsCarouselKt;
import com.garvevel.sportsbook.screens.pickemplus.model.MatchHeaderInfo;
import com.garvevel.sportsbook.screens.pickemplus.model.MatchScoreboardUiInfo;
import com.garvevel.sportsbook.screens.rewardshub.BonusFundsModel;
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubCardKt;
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubScreenKt;
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatchLambda implements Function2 {
   /**
    * Selects the branch in invoke: 0 to 28 pick a named case, and any other value, negative ones
    * included, runs the BonusFunds branch.
    */
   public final int $screenIndex;
   /**
    * Single argument for the chosen composable, held as Object. A non-null value must match its
    * branch's cast, or invoke throws ClassCastException; for example, index 13 needs a
    * BetHistoryTabViewModel.
    */
   public final Object $callback;
   /**
    * The caller's flags, never modified, so every invoke derives the same adjusted value from
    * them.
    */
   public final int $changed;

   /**
    * Parameter order differs from field order: changed comes first, then the index, then the
    * argument, so swapping the two ints silently selects a different branch.
    */
   public ComposableDispatchLambda(int changed, int screenIndex, Object callback) {
      this.$screenIndex = screenIndex;
      this.$callback = callback;
      this.$changed = changed;
   }

   /**
    * The numeric value of the Integer argument is never used for the call: every branch builds its
    * flags from the captured $changed instead.
    */
   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      int screenIndex = this.$screenIndex;
      Composer composer = (Composer) composerObject;
      Integer changedValue = (Integer) changedObject;
      // Each index recomposes one composable with the captured argument.
      switch (screenIndex) {
         case 0:
            {
               // Dereferencing the boxed argument makes a null Integer throw NullPointerException
               // before the composable runs; intValue in other branches has the same effect.
               changedValue.getClass();
               // Sets bit 0 before updateChangedFlags. For example, a captured $changed of 4
               // becomes 5, and 5 stays 5, so the bit is set however the caller left it.
               int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               ForcedUpgradeScreenKt.ForcedUpgradeScreen((ForcedUpgradeLaunchAction) $callback, composer, updatedChanged);
               // Every branch ends in its own return of Unit.INSTANCE, so no case falls through
               // into the next.
               return Unit.INSTANCE;
            }
         case 1:
            {
               changedValue.intValue();
               int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               ((LocationCheckCompleteFragment) $callback).Content(composer, updatedChanged);
               return Unit.INSTANCE;
            }
         case 2:
            {
               changedValue.getClass();
               int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               LocationToastKt.LocationToast((LocationViewModel) $callback, composer, updatedChanged);
               return Unit.INSTANCE;
            }
         case 3:
            {
               changedValue.intValue();
               int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               MarketImageKt.MarketImage((MarketImageData) $callback, composer, updatedChanged);
               return Unit.INSTANCE;
            }
         case 4:
            {
               changedValue.intValue();
               int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               BonusCardKt.BonusCardContent((BonusCardDisplayState.BonusCardContent) $callback, composer, updatedChanged);
               return Unit.INSTANCE;
            }
         case 5:
            {
               changedValue.getClass();
               int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               BonusCardKt.BonusCardImage((c) $callback, composer, updatedChanged);
               return Unit.INSTANCE;
            }
         case 6:
            {
               changedValue.getClass();
               int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               // The argument is itself a composable lambda implementation, passed on unchanged.
               BetAdjustmentsBottomSheetKt.BottomSheetLayout((ComposableLambdaImpl) $callback, composer, updatedChanged);
               return Unit.INSTANCE;
            }
         case 7:
            {
               changedValue.getClass();
               int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               BetAdjustmentsBottomSheetKt.BetAdjustmentsBottomSheet((BottomSheetCommandHandler) $callback, composer, updatedChanged);
               return Unit.INSTANCE;
            }
         case 8:
            {
               changedValue.intValue();
               int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               BetHistoryComponentsKt.OddsLabel((UiOdds) $callback, composer, updatedChanged);
               return Unit.INSTANCE;
            }
         case 9:
            {
               changedValue.intValue();
               int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               // The cast requires the nested BonusType type, not BetHistoryUiItem itself.
               BetHistoryComponentsKt.BonusTypeLabel((BetHistoryUiItem.BonusType) $callback, composer, updatedChanged);
               return Unit.INSTANCE;
            }
         case 10:
            {
               changedValue.intValue();
               int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               BetHistoryScreenKt.BetHistoryToolbar((ToolbarManager) $callback, composer, updatedChanged);
               return Unit.INSTANCE;
            }
         case 11:
            {
               changedValue.getClass();
               int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               // The raw cast checks only that the argument is an ArrayList; element types are not
               // checked here.
               ParlayCardKt.ParlayLegs((ArrayList) $callback, composer, updatedChanged);
               return Unit.INSTANCE;
            }
         case 12:
            {
               changedValue.intValue();
               int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               SinglesCardKt.SinglesCardStatus((BetHistoryCardStatus) $callback, composer, updatedChanged);
               return Unit.INSTANCE;
            }
         case 13:
            {
               changedValue.intValue();
               int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               // Cases 13 to 15 each receive a view model by reference, so the composable works on
               // the caller's instance rather than a new one.
               YourBetsTabScreensKt.BetHistoryTabScreen((BetHistoryTabViewModel) $callback, composer, updatedChanged);
               return Unit.INSTANCE;
            }
         case 14:
            {
               changedValue.getClass();
               int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               YourBetsTabScreensKt.ActiveBetsScreen((ActiveBetsViewModel) $callback, composer, updatedChanged);
               return Unit.INSTANCE;
            }
         case 15:
            {
               changedValue.getClass();
               int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               YourBetsTabScreensKt.SettledBetsScreen((SettledBetsViewModel) $callback, composer, updatedChanged);
               return Unit.INSTANCE;
            }
         case 16:
            {
               changedValue.intValue();
               int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               BetSlipComponentsKt.BetSlipToastContent((BetSlipToast) $callback, composer, updatedChanged);
               return Unit.INSTANCE;
            }
         case 17:
            {
               changedValue.intValue();
               int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               BetSlipSharedKt.OddsChangeIndicator((BetSlipUiState.OddsChangeDirection) $callback, composer, updatedChanged);
               return Unit.INSTANCE;
            }
         case 18:
            {
               changedValue.getClass();
               int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               PickemPlusComponentsKt.MatchHeader((MatchHeaderInfo) $callback, composer, updatedChanged);
               return Unit.INSTANCE;
            }
         case 19:
            {
               changedValue.intValue();
               int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               // Cases 19 to 25 each cast to one MatchScoreboardUiInfo subtype and call the
               // scoreboard for that subtype.
               PickemPlusMatchScoreboardKt.PregameScoreboard((MatchScoreboardUiInfo.Pregame) $callback, composer, updatedChanged);
               return Unit.INSTANCE;
            }
         case 20:
            {
               changedValue.intValue();
               int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               PickemPlusMatchScoreboardKt.HalftimeScoreboard((MatchScoreboardUiInfo.Halftime) $callback, composer, updatedChanged);
               return Unit.INSTANCE;
            }
         case 21:
            {
               changedValue.intValue();
               int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               PickemPlusMatchScoreboardKt.LiveFootballScoreboard((MatchScoreboardUiInfo.LiveFootball) $callback, composer, updatedChanged);
               return Unit.INSTANCE;
            }
         case 22:
            {
               changedValue.intValue();
               int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               // Case 22 takes the base MatchScoreboardUiInfo, so any subtype passes its cast,
               // unlike the neighbouring cases.
               PickemPlusMatchScoreboardKt.MatchScoreboard((MatchScoreboardUiInfo) $callback, composer, updatedChanged);
               return Unit.INSTANCE;
            }
         case 23:
            {
               changedValue.intValue();
               int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               PickemPlusMatchScoreboardKt.LiveBaseballScoreboard((MatchScoreboardUiInfo.LiveBaseball) $callback, composer, updatedChanged);
               return Unit.INSTANCE;
            }
         case 24:
            {
               changedValue.intValue();
               int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               PickemPlusMatchScoreboardKt.LiveBasketballScoreboard((MatchScoreboardUiInfo.LiveBasketball) $callback, composer, updatedChanged);
               return Unit.INSTANCE;
            }
         case 25:
            {
               changedValue.intValue();
               int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               PickemPlusMatchScoreboardKt.PostGameScoreboard((MatchScoreboardUiInfo.PostGame) $callback, composer, updatedChanged);
               return Unit.INSTANCE;
            }
         case 26:
            {
               changedValue.getClass();
               int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               // The argument is a two-argument function handed to the carousel unchanged.
               FeaturedMarketsCarouselKt.FeaturedMarketsCarousel((Function2) $callback, composer, updatedChanged);
               return Unit.INSTANCE;
            }
         case 27:
            {
               changedValue.intValue();
               int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               RewardsHubCardKt.RewardsHubCardImage((ImageSource) $callback, composer, updatedChanged);
               return Unit.INSTANCE;
            }
         case 28:
            {
               changedValue.getClass();
               int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               // This raw List cast is broader than the ArrayList cast in case 11: any List
               // implementation passes, and element types are unchecked.
               RewardsHubCardKt.RewardsHubCards((List) $callback, composer, updatedChanged);
               return Unit.INSTANCE;
            }
         // Reached by any index not matched above. An out-of-range index renders BonusFunds if the
         // argument is a BonusFundsModel; a non-null argument of another type throws
         // ClassCastException here.
         default:
            {
               changedValue.intValue();
               int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               RewardsHubScreenKt.BonusFunds((BonusFundsModel) $callback, composer, updatedChanged);
               return Unit.INSTANCE;
            }
      }
   }
}
