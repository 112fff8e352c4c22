/*
 * Holds the payment-methods screen state in mutable flows: a loading flag, the list of methods, a
 * queue of methods for deletion and an optional dialog. The UI manager combines the list and the
 * queue into uiMethods, which the screen reads, while the two click handlers change only
 * dialogState.
 */
package com.garvevel.sportsbook.screens.payment.methods

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.data.payment.domain.model.PaymentMethod
import com.garvevel.sportsbook.data.payment.domain.worker.PaymentWorkerImpl
import com.garvevel.sportsbook.screens.payment.methods.model.PaymentMethodsDialogState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentMethodsViewModel @Inject constructor(
    paymentWorker: PaymentWorkerImpl,
    uiManager: PaymentMethodsUiManager
) : ViewModel() {

    val isLoading = MutableStateFlow(true)
    val deleteQueue = MutableStateFlow(emptyList<PaymentMethod>())
    val dialogState = MutableStateFlow<PaymentMethodsDialogState?>(null)
    val paymentMethods = MutableStateFlow(emptyList<PaymentMethod>())

    /**
     * Recomputed whenever the list or the delete queue emits; Eagerly starts collecting when the
     * view model is created, so a value is ready before any subscriber arrives, beginning with an
     * empty list.
     */
    val uiMethods = combine(paymentMethods, deleteQueue, uiManager::generateUiMethods)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        // Simulated loading of the payment methods
        viewModelScope.launch(Dispatchers.Default) {
            delay(2000L)
            isLoading.emit(false)
            paymentMethods.emit(emptyList())
        }
    }

    fun dismissDialog() {
        viewModelScope.launch(Dispatchers.Default) {
            dialogState.emit(null)
        }
    }

    fun onDeleteMethodClicked(methodId: Long) {
        viewModelScope.launch(Dispatchers.Default) {
            // An id that is not in the current list ends the coroutine without opening a dialog.
            val method = paymentMethods.value.find { it.id == methodId } ?: return@launch
            dialogState.emit(PaymentMethodsDialogState.Delete(method))
        }
    }
}
