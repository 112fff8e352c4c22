/*
 * Turns any stream error into a generic resources error state.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.resources

import io.reactivex.rxjava3.functions.Function

class ErrorViewStateMapper : Function<Throwable, ResponsibleGamingResourcesViewState> {
    /**
     * The throwable is ignored, so every failure gives the same Error() built from its defaults.
     */
    override fun apply(throwable: Throwable): ResponsibleGamingResourcesViewState {
        return ResponsibleGamingResourcesViewState.Error()
    }

    companion object {
        /**
         * Shared instance; the mapper holds no state.
         */
        val instance = ErrorViewStateMapper()
    }
}
