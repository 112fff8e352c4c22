/*
 * Declares a NetworkMapper from a String to a SubmitTaxNumberRequest; the class adds no members of
 * its own.
 */
package com.garvevel.sportsbook.data.profile.data.remote.mapper

import com.garvevel.sportsbook.data.common.mapper.NetworkMapper
import com.garvevel.sportsbook.data.profile.data.remote.model.request.SubmitTaxNumberRequest
import javax.inject.Inject

class SubmitTaxNumberRequestMapper @Inject constructor() : NetworkMapper<String, SubmitTaxNumberRequest>
