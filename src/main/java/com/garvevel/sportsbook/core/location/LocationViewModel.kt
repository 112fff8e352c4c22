/*
 * Exposes the shared LocationState store's state to the UI through a Hilt-provided view model.
 */
package com.garvevel.sportsbook.core.location

import androidx.lifecycle.ViewModel
import com.garvevel.sportsbook.data.common.Store
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LocationViewModel @Inject constructor(
    store: Store<LocationState>
) : ViewModel() {
    val state = store.state
}
