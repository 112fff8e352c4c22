/*
 * Build flavors with short string codes; NONE is the flag default.
 */
package com.garvevel.sportsbook.core.featureflags

enum class Flavor(val value: String) {
    NONE("none"),
    DEVELOPMENT("dev"),
    STAGING("staging"),
    CERT("cert"),
    PRODUCTION("prod");

    companion object
}
