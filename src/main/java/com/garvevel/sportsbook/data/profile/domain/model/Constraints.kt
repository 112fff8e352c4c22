/*
 * Holds a list of profile constraints plus a separate top constraint.
 */
package com.garvevel.sportsbook.data.profile.domain.model

data class Constraints(
    val existing: ArrayList<ProfileConstraint>?,
    val top: ProfileConstraint?,
) {
    /**
     * Matches by ProfileConstraint equality, and a null list yields false.
     */
    fun containsConstraint(constraint: ProfileConstraint): Boolean = existing?.contains(constraint) ?: false
}
