/*
 * Declares the dependency-injection component tree for the application, with one abstract class
 * per lifetime: process, retained activity, activity, fragment, view, view model and service.
 * Dagger reads these annotations to build each graph. Hilt's runtime managers reach a child graph
 * by taking the builder entry-point interface that the parent implements and calling that builder.
 * The chain runs SingletonC to ActivityRetainedC to ActivityC to FragmentC to ViewWithFragmentC,
 * with ViewC made from ActivityC and ServiceC made from SingletonC. An Android class can be
 * injected only if the matching component implements its injector interface.
 */
package com.garvevel.sportsbook;

import com.garvevel.android.inappreview.di.ActivityProviderEntryPoint;
import com.garvevel.sportsbook.core.forceupgrade.ForcedUpgradeFragment_GeneratedInjector;
import com.garvevel.sportsbook.core.location.LocationCheckCompleteFragment_GeneratedInjector;
import com.garvevel.sportsbook.core.location.LocationPermissionRequestFragment_GeneratedInjector;
import com.garvevel.sportsbook.features.auth.presentation.auth.AuthUniversalFragment_GeneratedInjector;
import com.garvevel.sportsbook.features.auth.presentation.emailsent.ForgotPasswordEmailSentFragment_GeneratedInjector;
import com.garvevel.sportsbook.features.auth.presentation.forgotpassword.ForgotPasswordFragment_GeneratedInjector;
import com.garvevel.sportsbook.features.auth.presentation.kyc.documents.KycDocumentsFragment_GeneratedInjector;
import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.KycBottomSheetFragment_GeneratedInjector;
import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.KycFragment_GeneratedInjector;
import com.garvevel.sportsbook.features.auth.presentation.kyc.prefill.PrefillBottomSheetFragment_GeneratedInjector;
import com.garvevel.sportsbook.features.auth.presentation.kyc.recoverycodes.RecoveryCodeFragment_GeneratedInjector;
import com.garvevel.sportsbook.features.auth.presentation.kyc.start.KycStartFragment_GeneratedInjector;
import com.garvevel.sportsbook.features.auth.presentation.mfa.disable.DisableMfaMethodWarningFragment_GeneratedInjector;
import com.garvevel.sportsbook.features.auth.presentation.mfa.enable.EnableMfaFragment_GeneratedInjector;
import com.garvevel.sportsbook.features.auth.presentation.mfa.enroll.EnrollMfaFragment_GeneratedInjector;
import com.garvevel.sportsbook.features.auth.presentation.mfa.enroll.UniversalEnrollMfaFragment_GeneratedInjector;
import com.garvevel.sportsbook.features.auth.presentation.mfa.verify.UniversalVerifyMfaFragment_GeneratedInjector;
import com.garvevel.sportsbook.features.auth.presentation.mfa.verify.VerifyMfaFragment_GeneratedInjector;
import com.garvevel.sportsbook.features.auth.presentation.resetpassword.ResetPasswordConfirmationFragment_GeneratedInjector;
import com.garvevel.sportsbook.features.auth.presentation.resetpassword.ResetPasswordFragment_GeneratedInjector;
import com.garvevel.sportsbook.features.auth.presentation.signin.SignInFragment_GeneratedInjector;
import com.garvevel.sportsbook.features.auth.presentation.signup.SignUpFragment_GeneratedInjector;
import com.garvevel.sportsbook.features.auth.presentation.taxinfo.TaxInfoFragment_GeneratedInjector;
import com.garvevel.sportsbook.features.auth.presentation.taxinfo.TaxInfoSuccessFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.account.AccountFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.account.BalanceExplanationBottomSheetFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.account.BonusTermsBottomSheetFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.accountinfo.AccountInfoFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.accountinfo.ChangePasswordEmailSentFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.alert.AlertDetailsBottomSheetFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.alert.AlertsBottomSheetFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.alert.FantasyRedirectionBottomSheetFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.alert.LocationDisabledBottomSheetFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.altlines.AltLinesBottomSheetFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.bethistory.BetAdjustmentsBottomSheetFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.bethistory.BetHistoryFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.bethistory.CancelledBetBottomSheetFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.bethistory.WinBeingReviewedBottomSheetFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.betslip.BetResultBottomSheetFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.betslip.BetSlipFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.betslip.BettingAvailabilityFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.betslip.BonusBottomSheetFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.betslip.alerts.BetSlipAlertsBottomSheetFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.betslip.alerts.BetStatusTagBottomSheetFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.dialog.autoacceptodds.AutoAcceptOddsDialogFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.error.ConstraintErrorBottomSheetFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.error.ConstraintErrorFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.error.ErrorFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.home.HomeFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.home.promos.PromoBottomSheetFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.oddsonboarding.OddsOnboardingSheetFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.payment.deposit.CancelPendingWithdrawalBottomSheetDialog_GeneratedInjector;
import com.garvevel.sportsbook.screens.payment.deposit.DepositBankFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.payment.deposit.DepositFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.payment.deposit.LocationRequiredBottomSheetFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.payment.deposit.SessionExpiredBottomSheetDialog_GeneratedInjector;
import com.garvevel.sportsbook.screens.payment.deposit.GarvevioActivity_GeneratedInjector;
import com.garvevel.sportsbook.screens.payment.deposit.paysafe.DepositPaysafeFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.payment.methods.PaymentMethodsFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.payment.transfer.AvailableWinningsTransferBottomSheetFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.payment.transfer.ConfirmWinningsTransferBottomSheetFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.pickemplus.PickemPlusLeagueFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.pickemplus.PickemPlusMatchFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.pickemplus.PickemPlusPlayerFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.refer.ReferFriendFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.responsiblegaming.ExclusionDetailFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.responsiblegaming.ExclusionFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.responsiblegaming.ResponsibleGamingFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.responsiblegaming.contentful.ContentfulTextDocumentFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.responsiblegaming.resources.ResponsibleGamingResourcesFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.settings.SettingsFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.superstarswipe.SuperstarSwipeFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.systemmaintenance.SystemMaintenanceFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.tos.UpdatedPrivacyAndTosFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.transactions.TransactionsBottomSheetDialog_GeneratedInjector;
import com.garvevel.sportsbook.screens.transactions.TransactionsDateRangeFilterDialog_GeneratedInjector;
import com.garvevel.sportsbook.screens.transactions.TransactionsFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.transactions.TransactionsTypeFilterDialog_GeneratedInjector;
import com.garvevel.sportsbook.screens.withdrawal.WithdrawalFragment_GeneratedInjector;
import com.garvevel.sportsbook.screens.withdrawal.WithdrawalSuccessBottomSheetDialog_GeneratedInjector;
import com.garvevel.sportsbook.screens.withdrawal.methods.WithdrawalMethodsFragment_GeneratedInjector;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Holder only; all meaning sits in the nested types. Each component's scope annotation must match
 * the scope on every binding it owns, or Dagger rejects the graph at build time.
 */
public final class UdApplication_HiltComponents {
  @Component
  @Singleton
  public abstract static class SingletonC implements UdApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint {
  }

  @Subcomponent
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    /**
     * Handed out by SingletonC through its retained-component entry point. It adds nothing to the
     * base builder, so creating this graph needs no extra inputs.
     */
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      DefaultViewModelFactories.ActivityEntryPoint,
      ActivityProviderEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      SportsbookActivity_GeneratedInjector,
      GarvevioActivity_GeneratedInjector {
    /**
     * Made through ActivityRetainedC's activity-builder entry point. It inherits the base
     * builder's activity setter and build call unchanged.
     */
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Per-fragment graph, one per fragment instance and a child of ActivityC, so fragments can use
   * activity-, retained- and singleton-scoped bindings. Every fragment, bottom sheet or dialog
   * that Hilt injects needs its injector listed here, and the order of the list has no meaning. It
   * also supplies fragment-level default view-model factories and the builder for views inflated
   * with a fragment context.
   */
  @Subcomponent
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      ForcedUpgradeFragment_GeneratedInjector,
      LocationCheckCompleteFragment_GeneratedInjector,
      LocationPermissionRequestFragment_GeneratedInjector,
      AuthUniversalFragment_GeneratedInjector,
      ForgotPasswordEmailSentFragment_GeneratedInjector,
      ForgotPasswordFragment_GeneratedInjector,
      KycDocumentsFragment_GeneratedInjector,
      KycBottomSheetFragment_GeneratedInjector,
      KycFragment_GeneratedInjector,
      PrefillBottomSheetFragment_GeneratedInjector,
      RecoveryCodeFragment_GeneratedInjector,
      KycStartFragment_GeneratedInjector,
      DisableMfaMethodWarningFragment_GeneratedInjector,
      EnableMfaFragment_GeneratedInjector,
      EnrollMfaFragment_GeneratedInjector,
      UniversalEnrollMfaFragment_GeneratedInjector,
      UniversalVerifyMfaFragment_GeneratedInjector,
      VerifyMfaFragment_GeneratedInjector,
      ResetPasswordConfirmationFragment_GeneratedInjector,
      ResetPasswordFragment_GeneratedInjector,
      SignInFragment_GeneratedInjector,
      SignUpFragment_GeneratedInjector,
      TaxInfoFragment_GeneratedInjector,
      TaxInfoSuccessFragment_GeneratedInjector,
      AccountFragment_GeneratedInjector,
      BalanceExplanationBottomSheetFragment_GeneratedInjector,
      BonusTermsBottomSheetFragment_GeneratedInjector,
      AccountInfoFragment_GeneratedInjector,
      ChangePasswordEmailSentFragment_GeneratedInjector,
      AlertDetailsBottomSheetFragment_GeneratedInjector,
      AlertsBottomSheetFragment_GeneratedInjector,
      FantasyRedirectionBottomSheetFragment_GeneratedInjector,
      LocationDisabledBottomSheetFragment_GeneratedInjector,
      AltLinesBottomSheetFragment_GeneratedInjector,
      BetAdjustmentsBottomSheetFragment_GeneratedInjector,
      BetHistoryFragment_GeneratedInjector,
      CancelledBetBottomSheetFragment_GeneratedInjector,
      WinBeingReviewedBottomSheetFragment_GeneratedInjector,
      BetResultBottomSheetFragment_GeneratedInjector,
      BetSlipFragment_GeneratedInjector,
      BettingAvailabilityFragment_GeneratedInjector,
      BonusBottomSheetFragment_GeneratedInjector,
      BetSlipAlertsBottomSheetFragment_GeneratedInjector,
      BetStatusTagBottomSheetFragment_GeneratedInjector,
      AutoAcceptOddsDialogFragment_GeneratedInjector,
      ConstraintErrorBottomSheetFragment_GeneratedInjector,
      ConstraintErrorFragment_GeneratedInjector,
      ErrorFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      PromoBottomSheetFragment_GeneratedInjector,
      OddsOnboardingSheetFragment_GeneratedInjector,
      CancelPendingWithdrawalBottomSheetDialog_GeneratedInjector,
      DepositBankFragment_GeneratedInjector,
      DepositFragment_GeneratedInjector,
      LocationRequiredBottomSheetFragment_GeneratedInjector,
      SessionExpiredBottomSheetDialog_GeneratedInjector,
      DepositPaysafeFragment_GeneratedInjector,
      PaymentMethodsFragment_GeneratedInjector,
      AvailableWinningsTransferBottomSheetFragment_GeneratedInjector,
      ConfirmWinningsTransferBottomSheetFragment_GeneratedInjector,
      PickemPlusLeagueFragment_GeneratedInjector,
      PickemPlusMatchFragment_GeneratedInjector,
      PickemPlusPlayerFragment_GeneratedInjector,
      ReferFriendFragment_GeneratedInjector,
      ExclusionDetailFragment_GeneratedInjector,
      ExclusionFragment_GeneratedInjector,
      ResponsibleGamingFragment_GeneratedInjector,
      ContentfulTextDocumentFragment_GeneratedInjector,
      ResponsibleGamingResourcesFragment_GeneratedInjector,
      RewardsHubFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      SuperstarSwipeFragment_GeneratedInjector,
      SystemMaintenanceFragment_GeneratedInjector,
      UpdatedPrivacyAndTosFragment_GeneratedInjector,
      TransactionsBottomSheetDialog_GeneratedInjector,
      TransactionsDateRangeFilterDialog_GeneratedInjector,
      TransactionsFragment_GeneratedInjector,
      TransactionsTypeFilterDialog_GeneratedInjector,
      WithdrawalFragment_GeneratedInjector,
      WithdrawalSuccessBottomSheetDialog_GeneratedInjector,
      WithdrawalMethodsFragment_GeneratedInjector {
    // Obtained from ActivityC through the fragment-builder entry point, with the fragment itself
    // as the seed instance.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Built from FragmentC through its view-with-fragment builder entry point, with the view as
     * seed.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Graph for views whose context is an activity rather than a fragment, so only activity,
   * retained and singleton bindings are visible to them.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Built from ActivityC through its view-builder entry point, with the view as seed.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Takes the saved-state handle and the view-model lifecycle through the base builder, so each
     * view model gets its own handle.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Built from SingletonC through its service-builder entry point, with the service as seed.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
  }

  /**
   * Module slot for ActivityC. It has no bindings and, like the others, is exempt from the
   * install-target check.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
  }

  /**
   * Module slot for ViewModelC. It is empty, so view-model providers come from other modules.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
  }

  /**
   * Module slot for ServiceC. It is empty and exempt from the install-target check.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
  }

  /**
   * Module slot for ActivityRetainedC. It contributes no bindings to the retained graph.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
  }

  /**
   * Module slot for ViewC. It is empty and exempt from the install-target check.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
  }

  /**
   * Module slot for ViewWithFragmentC. It declares nothing and is exempt from the install-target
   * check.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
  }
}
