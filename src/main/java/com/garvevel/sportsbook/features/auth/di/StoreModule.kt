package com.garvevel.sportsbook.features.auth.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * This module declares no bindings, so it contributes nothing to the graph.
 */
@Module
@InstallIn
class StoreModule {

}
