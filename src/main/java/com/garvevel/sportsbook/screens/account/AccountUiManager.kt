/*
 * Turns each emission of a content-entry list into the flat row list the account screen renders.
 * Signed-in users get account information, preferences, balance management, then help and support.
 * Signed-out users get only preferences and help and support. Every heading expands through
 * buildSectionItems into a header row, its section rows marked first and last, and a closing
 * spacer. Help and support sections come from the entries, with a fixed contact section appended.
 */
package com.garvevel.sportsbook.screens.account

import com.garvevel.sportsbook.core.featureflags.FeatureFlag
import com.garvevel.sportsbook.core.featureflags.FeatureFlagManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.domain.models.ContentfulEntry
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AccountUiManager @Inject constructor(
    val helpAndSupportContentManager: HelpAndSupportContentManager,
    val featureFlagManager: FeatureFlagManager
) {
    fun generateAuthorizedUserItems(
        contentfulSections: Flow<List<ContentfulEntry>>
    ): Flow<List<AccountScreenItem>> = contentfulSections.map {
        // The flag is read inside map, so it is checked again on each content emission; a flag
        // change alone does not produce a new list.
        val isReferFriendEnabled = featureFlagManager.isEnabled(FeatureFlag.ReferFriend)

        buildSectionItems(
            AccountHeading.AccountInformation(
                isReferFriendEnabled
            )
        ) +
                buildSectionItems(AccountHeading.Preferences) +
                buildSectionItems(AccountHeading.BalanceManagement) +
                buildHelpAndSupportItems(this, it)
    }

    fun generateUnauthorizedUserItems(
        contentfulSections: Flow<List<ContentfulEntry>>
    ): Flow<List<AccountScreenItem>> = contentfulSections.map {
        buildSectionItems(AccountHeading.Preferences) +
                buildHelpAndSupportItems(this, it)
    }

    companion object {
        fun buildSectionItems(heading: AccountHeading): List<AccountScreenItem> {
            // With three sections the indices are 0, 1 and 2, so row 0 is first and row 2 is last.
            // A single section is both first and last. An empty list gives -1 and yields only the
            // header and spacer.
            val lastIndex = heading.sections.lastIndex

            return buildList {
                add(
                    AccountScreenItem.HeaderItem(
                        heading.resId
                    )
                )

                val sections: List<AccountScreenItem> = heading.sections.mapIndexed { index, section ->
                    AccountScreenItem.SectionItem(
                        section,
                        isFirst = index == 0,
                        isLast = index == lastIndex
                    )
                }

                addAll(sections)

                // The spacer key is built from resId, so headings sharing a resId give spacers
                // with equal keys.
                add(AccountScreenItem.VerticalSpace("${heading.resId}-bottom-spacer"))
            }
        }

        fun buildHelpAndSupportItems(
            manager: AccountUiManager,
            contentfulSections: List<ContentfulEntry>
        ): List<AccountScreenItem> {

            val sections = buildList {
                addAll(
                    contentfulSections.map {
                        // The responsible gaming entry opens its own screen instead of a support article
                        val command = if (it.id == "responsibleGaming") {
                            NavigateCommand.ResponsibleGambling
                        } else {
                            NavigateCommand.Support.ById(it.id)
                        }

                        AccountSection.HelpAndSupportSection(it.title, command)
                    })
                // Appended after the entries, so the help list is never empty: zero entries give
                // one section, two entries give three.
                add(AccountSection.SupportAndContact)
            }

            val heading: AccountHeading = AccountHeading.DynamicAccountHeading(sectionList = sections)

            return buildSectionItems(heading)
        }
    }
}
