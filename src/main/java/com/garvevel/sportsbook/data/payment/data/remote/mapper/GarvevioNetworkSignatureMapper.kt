/*
 * Declares a NetworkMapper from a string-keyed map to EstablishDataPostBody, injectable through a
 * no-argument constructor.
 */
package com.garvevel.sportsbook.data.payment.data.remote.mapper

import com.garvevel.sportsbook.data.common.mapper.NetworkMapper
import com.garvevel.sportsbook.data.payment.data.remote.model.EstablishDataPostBody
import javax.inject.Inject

class GarvevioNetworkSignatureMapper @Inject constructor() :
    NetworkMapper<Map<String, String>, EstablishDataPostBody> {
}
