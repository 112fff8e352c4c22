/*
 * Declares an injectable DomainMapper from TransactionResponse to Transaction. The class adds no
 * members of its own.
 */
package com.garvevel.sportsbook.data.wallet.data.remote.mapper

import com.garvevel.sportsbook.data.common.mapper.DomainMapper
import com.garvevel.sportsbook.data.wallet.data.remote.model.TransactionResponse
import com.garvevel.sportsbook.data.wallet.domain.model.Transaction
import javax.inject.Inject

class TransactionMapper @Inject constructor() : DomainMapper<TransactionResponse, Transaction>
