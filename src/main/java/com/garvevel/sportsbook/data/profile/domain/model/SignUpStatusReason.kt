/*
 * Maps each sign-up status reason to its fixed integer code.
 */
package com.garvevel.sportsbook.data.profile.domain.model

enum class SignUpStatusReason(val code: Int) {
    NONE(0),
    DUPLICATED(1),
    ;

    companion object
}
