/*
 * Binds the theme helper interface to its implementation in the app-wide component.
 */
package com.garvevel.sportsbook.architecture.di

import com.garvevel.sportsbook.core.utils.DayNightThemeHelperImpl
import com.garvevel.sportsbook.ui.theme.DayNightThemeHelper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
interface SingletonBindings {

    /**
     * Requests for DayNightThemeHelper receive DayNightThemeHelperImpl. This binding has no scope
     * of its own, so whether the instance is shared depends on any scope the implementation
     * declares.
     */
    @Binds
    fun bindDayNightThemeHelper(dayNightThemeHelper: DayNightThemeHelperImpl): DayNightThemeHelper
}
