package com.garvevel.sportsbook.screens.responsiblegaming.resources

import com.contentful.java.cda.CDAClient
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

/**
 * Holds the Contentful delivery client; fetchResources maps the first "colorado" entry to the view state.
 */
class ResponsibleGamingResourcesRepository @Inject constructor(
    private val cdaClient: CDAClient
) {
    fun fetchResources(): Flowable<ResponsibleGamingResourcesViewState> =
        cdaClient.observeAndTransform(ResponsibleGamingResources::class.java).all()
            .map<ResponsibleGamingResourcesViewState> { ResourcesViewStateMapper().apply(it.first()) }
            .onErrorReturn(ErrorViewStateMapper.instance)
}
