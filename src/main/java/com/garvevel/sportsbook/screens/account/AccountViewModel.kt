/*
 * Backs the account screen by exposing profile, footer, dialog and bonus-card state as flows and
 * by turning user actions into commands sent through the global command manager. Bonus cards are
 * filled in two steps. First, loadContent or loadBonus writes each bonus into a store with no
 * content yet and asks the content manager to load it. Then bonusCardsFlow maps the bonus store
 * into loading, error or content cards. Sign-out is a dialog sequence of signOut, then
 * confirmSignOut, then hideDialog. The footer's server clock is extrapolated locally between
 * fetches.
 */
package com.garvevel.sportsbook.screens.account

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.AccountNavGraphDirections
import com.garvevel.sportsbook.MainNavGraphDirections
import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.architecture.redux.BonusState
import com.garvevel.sportsbook.architecture.repositories.BonusRepository
import com.garvevel.sportsbook.data.auth.data.SessionImpl
import com.garvevel.sportsbook.data.auth.domain.AuthCommand
import com.garvevel.sportsbook.data.auth.domain.SignOutType
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.domain.models.Bonus
import com.garvevel.sportsbook.domain.models.FooterInfo
import com.garvevel.sportsbook.domain.models.enums.BonusStatus
import com.garvevel.sportsbook.features.auth.domain.PlayerProfileManager
import com.garvevel.sportsbook.features.auth.presentation.taxinfo.TaxInfoSource
import com.garvevel.sportsbook.remote.ConnectivityUtils
import com.garvevel.sportsbook.screens.account.component.BonusCardDisplayState
import com.garvevel.sportsbook.screens.account.model.AccountDialogState
import com.garvevel.sportsbook.ui.util.CurrencyFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class AccountViewModel @Inject constructor(
  store: Store<ApplicationState>,
  val uiManager: AccountUiManager,
  private val profileManager: PlayerProfileManager,
  val session: SessionImpl,
  private val connectivityUtils: ConnectivityUtils,
  private val footerManager: FooterManager,
  private val globalCommandManager: GlobalCommandManager,
  currencyFormatter: CurrencyFormatter,
  private val bonusRepository : BonusRepository,
  private val bonusUiManager: BonusUiManager,
  private val contentfulBonusManager: ContentfulBonusManager,
  bonusStore: Store<BonusState>,
) : BalanceAwareViewModel(store, globalCommandManager, currencyFormatter) {

  val profileState = profileManager.profileFlow
  /**
   * Null means no dialog is shown. In this class only signOut, confirmSignOut and hideDialog write
   * it, each on Dispatchers.Default.
   */
  val dialogState = MutableStateFlow<AccountDialogState?>(null)

  /**
   * Collection starts at construction without waiting for a subscriber, so the footer updates
   * before the screen observes it. It holds FooterInfo.empty() until the first emission.
   */
  val footerInfoState = footerManager
    .footerInfoFlow()
    .flowOn(Dispatchers.Default)
    .stateIn(viewModelScope, SharingStarted.Eagerly, FooterInfo.empty())

  /**
   * Tax information navigates with TaxInfoSource.Account as the source. Every other section sends
   * its own command.
   */
  fun openSection(accountSection: AccountSection) {
    viewModelScope.launch {
      if (accountSection == AccountSection.TaxInformation) {
        globalCommandManager.send(
          NavigateCommand.ByDirections(
            AccountNavGraphDirections.toTaxInfo(
              TaxInfoSource.Account
            )
          )
        )
      } else if (accountSection == AccountSection.Withdraw) {
        // A missing profile, missing constraints or a null existing set all count as no missed tax
        // information.
        val hasMissedTaxInformation = profileState.value?.constraints?.existing?.contains(
          ProfileConstraint.MISSED_TAX_INFORMATION
        ) ?: false

        if (hasMissedTaxInformation) {
          globalCommandManager.send(AccountSection.Withdraw.command)
        } else {
          globalCommandManager.send(accountSection.command)
        }
      } else {
        globalCommandManager.send(accountSection.command)
      }
    }
  }

  fun navigateToResponsibleGaming() {
    viewModelScope.launch {
      globalCommandManager.send(NavigateCommand.ResponsibleGambling)
    }
  }

  /**
   * The footer's responsible-gaming link, as on the signed-out screen: the responsible gaming
   * screen, where limits and exclusions are set.
   */
  fun closeAccountState() = navigateToResponsibleGaming()

  /**
   * Only opens the confirmation. Nothing is signed out until confirmSignOut runs.
   */
  fun signOut() = viewModelScope.launch(Dispatchers.Default) {
    dialogState.emit(
      AccountDialogState.SignOutConfirm
    )
  }

  fun confirmSignOut() {
    viewModelScope.launch(Dispatchers.Default) {
      // The network state is read once, at the moment of confirmation, rather than observed.
      val connectivityManager = connectivityUtils.context
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
      val activeNetwork = connectivityManager.activeNetwork
      // Null capabilities fail both checks and lead to the no-internet dialog. Transports other
      // than Wi-Fi and cellular, such as Ethernet, take that path too.
      val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

      // Only sign out while a Wi-Fi or cellular connection is available
      if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
        networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true) {
        // hideDialog launches its own coroutine, so clearing the dialog is not awaited before the
        // sign-out command is sent.
        hideDialog()
        globalCommandManager.send(AuthCommand.SignOut(SignOutType.Manual))
      } else { dialogState.emit(AccountDialogState.SignOutNoInternet) }
    }
  }

  fun hideDialog() {
    viewModelScope.launch(Dispatchers.Default) {
      dialogState.emit(null)
    }
  }

  fun fetchComplianceFooterInfo() {
    // The fetch is not awaited, and its result is not handled in this method.
    viewModelScope.launch(Dispatchers.IO) {
      footerManager.fetchComplianceFooterInfo()
    }
  }

  /**
   * The whole card list is re-emitted on every bonus-store change, in the map's value order. The
   * error flag wins over content: a bonus with errorLoadingContentfulContent true shows Error even
   * if contentfulInfo is set. It becomes a content card only when there is no error and content is
   * present.
   */
  internal val bonusCardsFlow = bonusStore.state.map { state ->
    state.bonuses.values.map { bonusUi ->
      when {
        bonusUi.errorLoadingContentfulContent -> BonusCardDisplayState.Error(bonusUi.bonus)
        bonusUi.contentfulInfo == null -> BonusCardDisplayState.Loading

        else -> with(bonusUi) {
          BonusCardDisplayState.BonusCardContent(
            id = bonus.id,
            title = contentfulInfo!!.title,
            subtitle = contentfulInfo!!.subtitle,
            termsId = bonus.contentId,
            usedAmountString = bonusUiManager.currencyFormatter.formatCurrencyOrZero(
              bonus.amountUsed.toString().toBigDecimal()
            ) ?: "",
            totalAmountString = bonusUiManager.currencyFormatter.formatCurrencyOrZero(
              bonus.amountInitial.toString().toBigDecimal()
            ) ?: "",
            usedFraction = bonus.usedFraction,
            expireDateString = bonus.endDate,
            imageUrl = contentfulInfo!!.imageUrl,
          )
        }
      }
    }
  }

  /**
   * Does nothing when signed out. The profile fetch and the bonus load run in separate coroutines,
   * so neither waits for the other.
   */
  fun loadContent() {
    if (session.isLoggedIn()) {
      viewModelScope.launch(Dispatchers.Default) {
        profileManager.fetchProfile()
      }

      viewModelScope.launch(Dispatchers.Default) {
        val response = bonusRepository.getPlayerBonuses()

        // A failed response leaves the stores unchanged.
        if (response is Result.Success) {
          // Only active and used bonuses get cards. Each is first written with no content and no
          // error, which bonusCardsFlow renders as Loading, and then its content load starts. An
          // id already present is overwritten and returns to that state.
          response.content.filter { it.status == BonusStatus.Active || it.status == BonusStatus.Used }.forEach { bonus ->
            contentfulBonusManager.bonusTermsStateManager.store.update { it.copy(bonuses = it.bonuses + (bonus.id to BonusState.BonusInfo(bonus, null, false))) }
            contentfulBonusManager.loadBonusFromContentful(bonus)
          }
        }
      }
    }
  }

  fun updateServerTimeFooterInfo() {
    viewModelScope.launch(Dispatchers.IO) {
      with (footerManager) {
        with (store) {
          // The footer state is read once, and the update below copies from this snapshot. Any
          // footer change made between the read and the update is replaced.
          val currentState = mutableState.value.footerInfo
          // Extrapolate the server time from the device time elapsed since the last fetch
          if (currentState.deviceTimeOfLastServerTimeFetch != 0L) {
            // A device fetch time of zero marks that no fetch has happened, so this branch is
            // skipped. For example, if a fetch at device time 1,000,000 ms returned server time
            // 5,000,000 ms, then at device time 1,060,000 ms the footer shows 5,060,000 ms.
            val timeSinceLastFetch = dateUtil.nowMillis() - currentState.deviceTimeOfLastServerTimeFetch
            val serverTimeMillis = currentState.serverTimeAtLastFetch + timeSinceLastFetch
            val (updateServerTimeDate, updateServerTimeTime) = formatDateAndTime(serverTimeMillis)
            update {
              it.copy(footerInfo = currentState.copy(
                serverDateForDisplay = updateServerTimeDate,
                serverTimeForDisplay = updateServerTimeTime,
              ))
            }
          }
          // Refetch from the server once the last fetch is at least five minutes old
          val timeSinceLastServerFetch = dateUtil.nowMillis() - currentState.deviceTimeOfLastServerTimeFetch
          // 5 * 60 * 1000 is 300,000 ms. With no fetch yet, the fetch time is zero and the
          // difference is the whole device clock, so a fetch starts.
          if (timeSinceLastServerFetch >= 5 * 60 * 1000) {
            fetchServerTimeFooterInfo()
          }
        }
      }
    }
  }

  /**
   * termsId is the bonus's contentId, as placed in BonusCardContent.
   */
  fun openBonusTerms(termsId: String) {
    viewModelScope.launch {
      globalCommandManager.send(NavigateCommand.ByDirections(MainNavGraphDirections.toBonusTermsBottomSheet(termsId)))
    }
  }

  /**
   * Seeds one bonus the same way loadContent does, but without the login check or status filter.
   * It runs in viewModelScope's default main-thread coroutine.
   */
  fun loadBonus(bonus: Bonus) {
    viewModelScope.launch {
      contentfulBonusManager.bonusTermsStateManager.store.update { it.copy(bonuses = it.bonuses + (bonus.id to BonusState.BonusInfo(bonus, null, false))) }
      contentfulBonusManager.loadBonusFromContentful(bonus)
    }
  }
}
