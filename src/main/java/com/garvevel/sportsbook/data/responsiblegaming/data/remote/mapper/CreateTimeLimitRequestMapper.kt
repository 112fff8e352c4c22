/*
 * Declares an injectable NetworkMapper from TimeLimitInputData to CreateTimeLimitRequest; its
 * constructor takes no dependencies, so the injector can build it directly.
 */
package com.garvevel.sportsbook.data.responsiblegaming.data.remote.mapper

import com.garvevel.sportsbook.data.common.mapper.NetworkMapper
import com.garvevel.sportsbook.data.responsiblegaming.data.remote.model.request.CreateTimeLimitRequest
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.TimeLimitInputData
import javax.inject.Inject

class CreateTimeLimitRequestMapper @Inject constructor() :
    NetworkMapper<TimeLimitInputData, CreateTimeLimitRequest> {

}
