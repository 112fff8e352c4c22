/*
 * Turns a 403 response body into a profile constraint error; every other case yields null.
 */
package com.garvevel.sportsbook.data.profile.data.remote

import com.garvevel.sportsbook.data.common.ApiError
import com.garvevel.sportsbook.data.common.remote.NetworkErrorHandlingStrategy
import com.garvevel.sportsbook.data.common.remote.mapper.NetworkErrorMapper
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint

class ConstraintErrorHandlingStrategy(
    private val networkErrorMapper: NetworkErrorMapper
) : NetworkErrorHandlingStrategy {

    /**
     * Only 403 is inspected, so a 500 returns null at once without reading the body.
     */
    override fun handleError(code: Int, body: String): ApiError? = if (code == 403) {
        try {
            // Null comes back if the mapper finds no error in the body or if fromCode knows no
            // matching constraint.
            networkErrorMapper.mapError(body)
                ?.let { networkError ->
                    ProfileConstraint.fromCode(networkError.constraint)
                        ?.let { profileConstraint ->
                            ProfileApiError.Constraint(profileConstraint)
                        }
                }
        } catch (ignore: IllegalArgumentException) {
            // An IllegalArgumentException thrown while mapping is treated the same as an unmapped
            // body.
            null
        }
    } else {
        null
    }

}
