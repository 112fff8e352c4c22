/*
 * Singleton-scoped shared flow of Balance values, exposed as SocketDataSource's value.
 */
package com.garvevel.sportsbook.architecture.datasource

import com.garvevel.sportsbook.data.common.SocketDataSource
import com.garvevel.sportsbook.data.wallet.domain.model.Balance
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

@Singleton
class BalanceSocketDataSource @Inject constructor() : SocketDataSource<Balance> {

    /**
     * replay = 1 gives each new collector the latest balance. With DROP_OLDEST, emitting never
     * suspends.
     */
    val valueFlow = MutableSharedFlow<Balance>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override val value: MutableSharedFlow<Balance> get() {
        return valueFlow
    }

}
