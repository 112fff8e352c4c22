/*
 * Turns a constraints response into domain Constraints by resolving each code through
 * ProfileConstraint.fromCode. The conversion sits in the companion object so it can be referenced
 * without an instance.
 */
package com.garvevel.sportsbook.data.profile.domain.mapper

import com.garvevel.sportsbook.data.common.mapper.DomainMapper
import com.garvevel.sportsbook.data.profile.data.remote.model.response.ConstraintsResponse
import com.garvevel.sportsbook.data.profile.domain.model.Constraints
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import javax.inject.Inject

class ConstraintsMapper @Inject constructor() : DomainMapper<ConstraintsResponse, Constraints> {
    companion object {
        /**
         * A null existing list stays null. Codes for which fromCode returns null are dropped, so
         * three codes with one unresolved give two entries. Top goes straight through fromCode.
         */
        fun toConstraints(response: ConstraintsResponse): Constraints {
            return response.run {
                Constraints(
                    existing = existing?.mapNotNullTo(ArrayList()) { ProfileConstraint.fromCode(it) },
                    top = ProfileConstraint.fromCode(top)
                )
            }
        }
    }
}
