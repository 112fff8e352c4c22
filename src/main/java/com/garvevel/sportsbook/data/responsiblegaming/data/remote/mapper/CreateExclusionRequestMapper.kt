/*
 * Declares an injectable NetworkMapper from a String to a CreateExclusionRequest, whose
 * constructor needs no dependencies.
 */
package com.garvevel.sportsbook.data.responsiblegaming.data.remote.mapper

import com.garvevel.sportsbook.data.common.mapper.NetworkMapper
import com.garvevel.sportsbook.data.responsiblegaming.data.remote.model.request.CreateExclusionRequest
import javax.inject.Inject

class CreateExclusionRequestMapper @Inject constructor() :
    NetworkMapper<String, CreateExclusionRequest> {

}
