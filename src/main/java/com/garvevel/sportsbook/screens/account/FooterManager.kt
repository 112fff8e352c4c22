/*
 * Drives the account footer. It fetches content from Contentful and the server time, writes both
 * into the shared store, and exposes the footer info back as a flow. Its public fields serve as
 * shared context for ComplianceFooterCollector, ComplianceFooterErrorHandler and
 * AltLinesStateUpdater, which all receive this manager. On the compliance path, the first footer
 * entry updates the texts and icons. The collector then adds links and the terms flag.
 */
package com.garvevel.sportsbook.screens.account

import com.contentful.java.cda.CDAClient
import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.analytics.logTag
import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.architecture.repositories.FooterRepository
import com.garvevel.sportsbook.core.utils.ImageSource
import com.garvevel.sportsbook.data.common.utils.withHttpsScheme
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.screens.account.model.ContentfulComplianceFooter
import com.garvevel.sportsbook.screens.home.AltLinesStateUpdater
import com.garvevel.sportsbook.ui.util.DateUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.reactive.asFlow

class FooterManager @Inject constructor(
    val store: Store<ApplicationState>,
    val dateUtil: DateUtil,
    val footerRepository: FooterRepository,
    val cdaClient: CDAClient,
    val logger: Logger
) {
    val tag: String = logTag()

    /**
     * Each call wraps the same store state in a new flow, so every collector sees the latest
     * footer at once.
     */
    fun footerInfoFlow() = FooterInfoFlow(store.state)

    // The first "complianceFooter" entry fills the footer's texts, icons and links; a failed fetch
    // is only logged.
    suspend fun fetchComplianceFooterInfo() =
        cdaClient.observeAndTransform(ContentfulComplianceFooter::class.java).all().asFlow()
            .mapNotNull { it.firstOrNull() }
            .onEach { footer ->
                val year = dateUtil.formatWithPattern(dateUtil.formatIsoInstantPlusDays(0), "yyyy")
                store.update { state ->
                    state.copy(footerInfo = state.footerInfo.copy(
                        helpText = footer.helpText,
                        brandIconImageSource = ImageSource.RemoteImageSource(footer.brandIcon?.url().withHttpsScheme()),
                        brandCopyright = footer.brandCopyright.replaceFirst("{currentYear}", year),
                        responsibleGamingIconImageSource = ImageSource.RemoteImageSource(footer.responsibleGamingIcon?.url().withHttpsScheme()),
                        responsibleGamingLink = footer.responsibleGamingLink?.title ?: "",
                        ageIconImageSource = ImageSource.RemoteImageSource(footer.ageIcon?.url().withHttpsScheme()),
                        ageIconContentDescription = footer.ageText,
                    ))
                }
            }
            .catch { logger.logInfo(tag, "Error retrieving compliance footer: $it") }
            .collect(ComplianceFooterCollector(this))

    suspend fun fetchServerTimeFooterInfo() {
        // If the repository returns no server time, the state is left unchanged.
        val serverTimePayload = footerRepository.getServerTime() ?: return
        val epochMillis = dateUtil.parseToEpochMillis(serverTimePayload.time)
        val dateAndTime = formatDateAndTime(epochMillis)
        // The manager, the epoch millis, the formatted date and time, and the raw payload all go
        // to AltLinesStateUpdater, which acts as the state transform.
        store.update(
            AltLinesStateUpdater(
                this,
                epochMillis,
                dateAndTime.date,
                dateAndTime.time,
                serverTimePayload
            ) as (ApplicationState) -> ApplicationState
        )
    }

    /**
     * The date always uses "MM/dd/yyyy". The time follows the device clock setting: 14:05:09 reads
     * "14:05:09" on a 24-hour clock and "2:05:09PM" otherwise. Only the hour is unpadded.
     */
    fun formatDateAndTime(time: Long): DateAndTime {
        val date = dateUtil.formatEpochMillis(time, "MM/dd/yyyy")
        val timeString = if (dateUtil.is24HourClock()) {
            dateUtil.formatEpochMillis(time, "H:mm:ss")
        } else {
            dateUtil.formatEpochMillis(time, "h:mm:ssa")
        }
        return DateAndTime(date, timeString)
    }

    data class DateAndTime(
        val date: String,
        val time: String
    )

}
