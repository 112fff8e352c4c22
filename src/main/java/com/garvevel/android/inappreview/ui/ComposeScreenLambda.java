/*
 * Packs the arguments for one of fourteen composable calls into five untyped slots, together with
 * a variant tag and a changed mask, so that a single Function2 class can call any of them once it
 * is handed a Composer. Each typed constructor fixes the variant and fills slots by position
 * rather than by slot name. Two other constructors take the variant from the caller. invoke casts
 * the slots back to the parameter types of the composable chosen by the variant and passes them in
 * that composable's own order with an adjusted mask. A slot filled with one type and read as
 * another under the same variant fails at the cast.
 */
package com.garvevel.android.inappreview.ui;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.garvevel.sportsbook.features.auth.presentation.alerts.ConstraintAlertState;
import com.garvevel.sportsbook.features.auth.presentation.kyc.documents.KycDocumentsScreenKt;
import com.garvevel.sportsbook.features.auth.presentation.kyc.documents.KycDocumentsViewModel;
import com.garvevel.sportsbook.screens.accountinfo.AccountInfoViewModel;
import com.garvevel.sportsbook.screens.accountinfo.ui.AccountInfoScreenKt;
import com.garvevel.sportsbook.screens.betslip.QuickSlipUiState;
import com.garvevel.sportsbook.screens.betslip.ui.QuickSlipComponentsKt;
import com.garvevel.sportsbook.screens.error.ConstraintBottomSheetAlertKt;
import com.garvevel.sportsbook.screens.pickemplus.PickemPlusComponentsKt;
import com.garvevel.sportsbook.screens.pickemplus.MarketSelectionCallback;
import com.garvevel.sportsbook.screens.pickemplus.model.MarketRowInfo;
import com.garvevel.sportsbook.screens.pickemplus.model.PlayerHeaderInfo;
import com.garvevel.sportsbook.screens.responsiblegaming.component.ExclusionCardKt;
import com.garvevel.sportsbook.screens.responsiblegaming.ui.ResponsibleGamingScreenKt;
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubScreenKt;
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubUiContentState;
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubActions;
import com.garvevel.sportsbook.screens.settings.component.SettingsCardKt;
import com.garvevel.sportsbook.screens.settings.model.SettingsCardItem;
import com.garvevel.sportsbook.screens.transactions.TransactionsDateRangeFilterViewModel;
import com.garvevel.sportsbook.screens.transactions.TransactionsTypeFilterViewModel;
import com.garvevel.sportsbook.screens.transactions.model.TransactionsDateRange;
import com.garvevel.sportsbook.screens.transactions.ui.TransactionsDateRangeFilterScreenKt;
import com.garvevel.sportsbook.screens.transactions.ui.TransactionsTypeFilterScreenKt;
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager;
import com.garvevel.sportsbook.ui.legacy.field.LabeledInputFieldKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-invokes the composable selected by variant with its captured arguments
public final class ComposeScreenLambda implements Function2 {
   /**
    * Chooses the switch branch in invoke: 0 to 12 each select a named case, and any other value,
    * such as 13 or -1, falls through to the LabeledInputField default.
    */
   public final int variant;
   /**
    * Generic slot despite its name: most variants keep a Modifier here, but variant 6 keeps a
    * MarketSelectionCallback, variants 4 and 10 a Function1, variant 8 a Function0 and variant 9 a
    * RewardsHubActions.
    */
   public final Object modifier;
   /**
    * value, data, onClick and content are likewise untyped slots whose meaning changes with the
    * variant; for variant 2, for example, onClick holds the KycDocumentsViewModel.
    */
   public final Object value;
   public final Object data;
   public final Object onClick;
   public final Object content;
   /**
    * Mask captured at construction. invoke ORs 1 into it and passes it through updateChangedFlags,
    * and the changed argument given to invoke does not take part.
    */
   public final int changedFlags;

   /**
    * Variant 5: data holds the List, and onClick and content hold the two callbacks, which case 5
    * forwards in that order after the list.
    */
   public ComposeScreenLambda(Modifier modifier, ConstraintAlertState.ConstraintBottomSheetAlertState value, List data,
         Function0 onClick, Function0 content, int changedFlags) {
      this.variant = 5;
      this.modifier = modifier;
      this.value = value;
      this.data = data;
      this.onClick = onClick;
      this.content = content;
      this.changedFlags = changedFlags;
   }

   /**
    * Variant 2: the view model sits in onClick, and the three Function1 callbacks sit in value,
    * content and data, which case 2 passes in that order.
    */
   public ComposeScreenLambda(Modifier modifier, KycDocumentsViewModel onClick, Function1 value, Function1 content,
         Function1 data, int changedFlags) {
      this.variant = 2;
      this.modifier = modifier;
      this.onClick = onClick;
      this.value = value;
      this.content = content;
      this.data = data;
      this.changedFlags = changedFlags;
   }

   /**
    * Variant 3: the view model sits in value, and onClick, content and data hold the three
    * Function0 callbacks in the order the screen receives them.
    */
   public ComposeScreenLambda(Modifier modifier, AccountInfoViewModel value, Function0 onClick, Function0 content,
         Function0 data, int changedFlags) {
      this.variant = 3;
      this.modifier = modifier;
      this.value = value;
      this.onClick = onClick;
      this.content = content;
      this.data = data;
      this.changedFlags = changedFlags;
   }

   /**
    * The caller supplies the variant. Case 11 expects content to be the
    * TransactionsDateRangeFilterViewModel and data the TransactionsDateRange. Case 12 expects
    * content to be a List and data the TransactionsTypeFilterViewModel. A variant whose case casts
    * these slots differently fails in invoke.
    */
   public ComposeScreenLambda(Modifier modifier, Object content, Object data, Function1 value, Function0 onClick,
         int changedFlags, int variant) {
      this.variant = variant;
      this.modifier = modifier;
      this.content = content;
      this.data = data;
      this.value = value;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
   }

   /**
    * The caller supplies the variant. Variant 7 reads content, value and data as the three Strings
    * for ExclusionCard. Any value outside 0 to 12 reads value as a TextStyle and data as an
    * Integer for LabeledInputField, so one set of arguments cannot suit both.
    */
   public ComposeScreenLambda(Modifier modifier, String content, Object value, Object data, Function0 onClick,
         int changedFlags, int variant) {
      this.variant = variant;
      this.modifier = modifier;
      this.content = content;
      this.value = value;
      this.data = data;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
   }

   /**
    * Variant 4 keeps no Modifier; its two Function1 callbacks go into value and modifier, and case
    * 4 passes them in that order.
    */
   public ComposeScreenLambda(QuickSlipUiState data, Function0 onClick, Function0 content, Function1 value,
         Function1 modifier, int changedFlags) {
      this.variant = 4;
      this.data = data;
      this.onClick = onClick;
      this.content = content;
      this.value = value;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }

   /**
    * Variant 6 keeps no Modifier; the modifier slot holds the MarketSelectionCallback, which case
    * 6 passes third.
    */
   public ComposeScreenLambda(PlayerHeaderInfo value, MarketRowInfo data, MarketSelectionCallback modifier,
         Function0 onClick, Function0 content, int changedFlags) {
      this.variant = 6;
      this.value = value;
      this.data = data;
      this.modifier = modifier;
      this.onClick = onClick;
      this.content = content;
      this.changedFlags = changedFlags;
   }

   /**
    * Variant 9: modifier holds the RewardsHubActions and value the single Function1, which case 9
    * passes before the actions.
    */
   public ComposeScreenLambda(RewardsHubUiContentState.Content data, Function0 onClick, Function1 value,
         RewardsHubActions modifier, Function0 content, int changedFlags) {
      this.variant = 9;
      this.data = data;
      this.onClick = onClick;
      this.value = value;
      this.modifier = modifier;
      this.content = content;
      this.changedFlags = changedFlags;
   }

   /**
    * Variant 10: value and modifier hold the two Function1 callbacks, and SettingsCard receives
    * them in that order after the item.
    */
   public ComposeScreenLambda(SettingsCardItem data, Function1 value, Function1 modifier, Function0 onClick,
         Function0 content, int changedFlags) {
      this.variant = 10;
      this.data = data;
      this.value = value;
      this.modifier = modifier;
      this.onClick = onClick;
      this.content = content;
      this.changedFlags = changedFlags;
   }

   /**
    * Variant 8: value holds the ToolbarManager, and the other four slots hold Function0 callbacks
    * that are passed as onClick, content, data and then modifier.
    */
   public ComposeScreenLambda(ToolbarManager value, Function0 onClick, Function0 content, Function0 data,
         Function0 modifier, int changedFlags) {
      this.variant = 8;
      this.value = value;
      this.onClick = onClick;
      this.content = content;
      this.data = data;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }

   /**
    * Variant 1: value is a Function0 here, not a Function1 as in variant 0, and case 1 passes the
    * Modifier before the SheetState.
    */
   public ComposeScreenLambda(Function0 onClick, Function0 content, Function0 value, Modifier modifier,
         SheetState data, int changedFlags) {
      this.variant = 1;
      this.onClick = onClick;
      this.content = content;
      this.value = value;
      this.modifier = modifier;
      this.data = data;
      this.changedFlags = changedFlags;
   }

   /**
    * Variant 0: value holds a Function1, and case 0 passes the SheetState before the Modifier, the
    * reverse of variant 1.
    */
   public ComposeScreenLambda(Function0 onClick, Function1 value, Function0 content, SheetState data,
         Modifier modifier, int changedFlags) {
      this.variant = 0;
      this.onClick = onClick;
      this.value = value;
      this.content = content;
      this.data = data;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }

   /**
    * Every branch calls exactly one composable and then returns Unit.INSTANCE as the Function2
    * result.
    */
   @Override
   public final Object invoke(Object composerArg, Object changed) {
      // The first argument must be a Composer; any other object throws ClassCastException here,
      // before any branch runs.
      Composer composer = (Composer) composerArg;
      // ORing in 1 sets the lowest bit before the runtime adjusts the mask: a stored 6 goes in as
      // 7, while a stored 7 already has that bit and stays 7.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      // Each case reads the slots as the types its constructor stored, so the slot that is written
      // and the slot that is read must agree for every variant.
      switch (this.variant) {
         case 0:
            // Passes the SheetState from data before the Modifier, matching the order in which the
            // variant 0 constructor received them.
            FeedbackCollectionBottomSheetKt.FeedbackCollectionBottomSheet((Function0) this.onClick,
                  (Function1) this.value, (Function0) this.content, (SheetState) this.data, (Modifier) this.modifier,
                  composer, flags);
            return Unit.INSTANCE;
         case 1:
            ReviewPromptBottomSheetKt.ReviewPromptBottomSheet((Function0) this.onClick, (Function0) this.content,
                  (Function0) this.value, (Modifier) this.modifier, (SheetState) this.data, composer, flags);
            return Unit.INSTANCE;
         case 2:
            // The KycDocumentsViewModel comes out of the onClick slot, where the variant 2
            // constructor stored it.
            KycDocumentsScreenKt.KycDocumentsScreen((Modifier) this.modifier, (KycDocumentsViewModel) this.onClick,
                  (Function1) this.value, (Function1) this.content, (Function1) this.data, composer, flags);
            return Unit.INSTANCE;
         case 3:
            AccountInfoScreenKt.AccountInfoScreen((Modifier) this.modifier, (AccountInfoViewModel) this.value,
                  (Function0) this.onClick, (Function0) this.content, (Function0) this.data, composer, flags);
            return Unit.INSTANCE;
         case 4:
            QuickSlipComponentsKt.QuickSlipContent((QuickSlipUiState) this.data, (Function0) this.onClick,
                  (Function0) this.content, (Function1) this.value, (Function1) this.modifier, composer, flags);
            return Unit.INSTANCE;
         case 5:
            ConstraintBottomSheetAlertKt.ConstraintBottomSheetAlert((Modifier) this.modifier,
                  (ConstraintAlertState.ConstraintBottomSheetAlertState) this.value, (List) this.data,
                  (Function0) this.onClick, (Function0) this.content, composer, flags);
            return Unit.INSTANCE;
         case 6:
            // The MarketSelectionCallback is read from the modifier slot, and no Modifier is
            // passed to PlayerMarketRow.
            PickemPlusComponentsKt.PlayerMarketRow((PlayerHeaderInfo) this.value, (MarketRowInfo) this.data,
                  (MarketSelectionCallback) this.modifier, (Function0) this.onClick, (Function0) this.content,
                  composer, flags);
            return Unit.INSTANCE;
         case 7:
            // Reached only through the constructor that takes a caller-supplied variant, because
            // no typed constructor fixes 7; content supplies the first String.
            ExclusionCardKt.ExclusionCard((Modifier) this.modifier, (String) this.content, (String) this.value,
                  (String) this.data, (Function0) this.onClick, composer, flags);
            return Unit.INSTANCE;
         case 8:
            ResponsibleGamingScreenKt.ResponsibleGamingScreen((ToolbarManager) this.value, (Function0) this.onClick,
                  (Function0) this.content, (Function0) this.data, (Function0) this.modifier, composer, flags);
            return Unit.INSTANCE;
         case 9:
            RewardsHubScreenKt.RewardsHubContent((RewardsHubUiContentState.Content) this.data,
                  (Function0) this.onClick, (Function1) this.value, (RewardsHubActions) this.modifier,
                  (Function0) this.content, composer, flags);
            return Unit.INSTANCE;
         case 10:
            SettingsCardKt.SettingsCard((SettingsCardItem) this.data, (Function1) this.value,
                  (Function1) this.modifier, (Function0) this.onClick, (Function0) this.content, composer, flags);
            return Unit.INSTANCE;
         case 11:
            // Here content holds the view model and data the selected TransactionsDateRange, both
            // set by the caller-supplied-variant constructor.
            TransactionsDateRangeFilterScreenKt.TransactionsDateRangeFilterScreen((Modifier) this.modifier,
                  (TransactionsDateRangeFilterViewModel) this.content, (TransactionsDateRange) this.data,
                  (Function1) this.value, (Function0) this.onClick, composer, flags);
            return Unit.INSTANCE;
         case 12:
            // Swaps the roles used in case 11: content holds the List and data the view model.
            TransactionsTypeFilterScreenKt.TransactionsTypeFilterScreen((Modifier) this.modifier,
                  (List) this.content, (TransactionsTypeFilterViewModel) this.data, (Function1) this.value,
                  (Function0) this.onClick, composer, flags);
            return Unit.INSTANCE;
         // Reached only when the caller supplies a variant outside 0 to 12, because the typed
         // constructors fix only 0 to 6 and 8 to 10.
         default:
            // Casts value to TextStyle and data to Integer, so the arguments must have been built
            // for this call, with content holding the String label.
            LabeledInputFieldKt.LabeledInputField((Modifier) this.modifier, (String) this.content,
                  (TextStyle) this.value, (Integer) this.data, (Function0) this.onClick, composer, flags);
            return Unit.INSTANCE;
      }
   }
}
