/*
 * Profile-specific API errors; the only case carries the profile constraint that a response
 * reported.
 */
package com.garvevel.sportsbook.data.profile.data.remote

import com.garvevel.sportsbook.data.common.ApiError
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint

internal sealed interface ProfileApiError : ApiError {
    data class Constraint(
        val constraint: ProfileConstraint
    ) : ProfileApiError
}
