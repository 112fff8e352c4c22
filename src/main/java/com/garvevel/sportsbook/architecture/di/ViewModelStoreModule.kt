/*
 * Gives each view model its own bet history, event and market collection stores, each starting
 * from a fixed initial state.
 */
package com.garvevel.sportsbook.architecture.di

import com.garvevel.sportsbook.architecture.redux.BetHistoryState
import com.garvevel.sportsbook.architecture.redux.EventState
import com.garvevel.sportsbook.architecture.redux.MarketCollectionState
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.screens.bethistory.CommonHistoryFilter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

/**
 * One store of each kind per view model, shared with the view model's scoped helpers.
 */
@InstallIn(ViewModelComponent::class)
@Module
class ViewModelStoreModule {

    /**
     * Bet history starts with the ALL filter, both lists empty and the other fields as passed
     * here.
     */
    @Provides
    @ViewModelScoped
    fun provideBetHistoryStore(): Store<BetHistoryState> =
        Store(BetHistoryState(true, CommonHistoryFilter.ALL, emptyList(), emptyList(), false, 1, null))

    /**
     * The event store starts with an empty map and the flag off.
     */
    @Provides
    @ViewModelScoped
    fun provideEventStore(): Store<EventState> = Store(EventState(emptyMap(), false))

    /**
     * The market collection store uses the state's default constructor values.
     */
    @Provides
    @ViewModelScoped
    fun provideMarketCollectionStore(): Store<MarketCollectionState> = Store(MarketCollectionState())
}
