/*
 * Turns LimitInputData into a CreateLimitRequest through a companion function that can be called
 * without an instance.
 */
package com.garvevel.sportsbook.data.responsiblegaming.data.remote.mapper

import com.garvevel.sportsbook.data.common.mapper.NetworkMapper
import com.garvevel.sportsbook.data.responsiblegaming.data.remote.model.request.CreateLimitRequest
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.LimitInputData
import javax.inject.Inject

class CreateLimitRequestMapper @Inject constructor(): NetworkMapper<LimitInputData, CreateLimitRequest> {

        companion object {

            /**
             * Copies onlyAlert, the dates and the amount unchanged and always sets product to
             * "all_products". Period is sent as its enum name in lowercase, so renaming a constant
             * changes the value sent.
             */
            fun toRequest(request: LimitInputData) =
                with(request) {
                    CreateLimitRequest(
                        onlyAlert = onlyAlert,
                        product = "all_products",
                        beginsAt = beginsAt,
                        expiresAt = expiresAt,
                        amount = amount,
                        period = period.name.lowercase()
                    )
                }
        }
}
