/*
 * Keeps a list of chosen transaction types and turns it into one display item per TransactionType
 * entry, each with a formatted title and a selected flag. selectedTypes is the shared state.
 * selectType toggles one type and setSelectedTypes replaces the whole list, both on the Default
 * dispatcher. filterItems is recomputed after each change. Because both updates are launched, a
 * read made right after a call may still see the old list.
 */
package com.garvevel.sportsbook.screens.transactions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.data.wallet.domain.model.TransactionType
import com.garvevel.sportsbook.screens.transactions.model.TransactionsTypeFilterItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TransactionsTypeFilterViewModel @Inject constructor(
    transactionsHistoryUiManager: TransactionsHistoryUiManager
) : ViewModel() {
    val selectedTypes: MutableStateFlow<List<TransactionType>> = MutableStateFlow(listOf())

    /**
     * Started eagerly, so items exist before anyone collects. The value is empty until the first
     * mapping runs. With nothing selected, every item has selected = false.
     */
    val filterItems: StateFlow<List<TransactionsTypeFilterItem>> = selectedTypes.map { value ->
        val types = TransactionType.entries
        types.map {
            TransactionsTypeFilterItem(
                type = it,
                title = transactionsHistoryUiManager.formatTransactionType(it),
                selected = value.contains(it)
            )
        }
    }.stateIn(initialValue = listOf(), scope = viewModelScope, started = SharingStarted.Eagerly)

    fun selectType(type: TransactionType) {
        viewModelScope.launch(Dispatchers.Default) {
            // update reruns the lambda if another write lands first, so concurrent toggles are not
            // lost. Toggling A twice gives [A], then [].
            selectedTypes.update { value ->
                val current = value.toMutableList()
                if (current.contains(type)) {
                    current.remove(type)
                } else {
                    current.add(type)
                }
                current
            }
        }
    }

    fun setSelectedTypes(types: List<TransactionType>) {
        viewModelScope.launch(Dispatchers.Default) {
            // The list is stored as given, with its order and any duplicates. If it equals the
            // current list, collectors see no new value.
            selectedTypes.emit(types)
        }
    }
}
