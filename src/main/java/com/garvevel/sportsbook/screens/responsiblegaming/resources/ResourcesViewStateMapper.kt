/*
 * Turns fetched Contentful pages into a tabbed success state, with one tab per page.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.resources

import io.reactivex.rxjava3.functions.Function

class ResourcesViewStateMapper :
    Function<ResponsibleGamingResources, ResponsibleGamingResourcesViewState> {

    /**
     * The first page's title becomes the selected tab, and with an empty contentAndLinks first()
     * throws NoSuchElementException. Titles also serve as tab ids, so two pages with the same
     * title give two tabs sharing one id.
     */
    override fun apply(resources: ResponsibleGamingResources) =
        ResponsibleGamingResourcesViewState.Success(
            selectedTabId = resources.contentAndLinks.first().title,
            tabs = resources.contentAndLinks.map { page ->
                ResponsibleGamingResourcesViewState.Success.Tab(
                    id = page.title,
                    title = page.title,
                    document = page.text,
                )
            }

        )

    companion object {
        val instance = ResourcesViewStateMapper()
    }
}
