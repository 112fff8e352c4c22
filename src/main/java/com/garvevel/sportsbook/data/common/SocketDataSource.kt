/*
 * Implementers expose a mutable shared flow of T values.
 */
package com.garvevel.sportsbook.data.common

import kotlinx.coroutines.flow.MutableSharedFlow

interface SocketDataSource<T> {
    val value: MutableSharedFlow<T>
}
