/*
 * Maps each sign-up status to the fixed integer code it carries.
 */
package com.garvevel.sportsbook.data.profile.domain.model

enum class SignUpStatus(val code: Int) {
    ACTIVE(1),
    NOT_VERIFIED(2),
    BLOCKED(3),
    EXCLUDED(4),
    CLOSED(5),
    LOCKED(6),
    UNDER_REVIEW(7),
    ;

    companion object
}
