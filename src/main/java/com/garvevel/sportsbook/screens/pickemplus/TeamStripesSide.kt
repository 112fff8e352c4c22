/*
 * A two-value choice between Start and End that carries no extra data.
 */
package com.garvevel.sportsbook.screens.pickemplus

enum class TeamStripesSide {
    Start,
    End
}
