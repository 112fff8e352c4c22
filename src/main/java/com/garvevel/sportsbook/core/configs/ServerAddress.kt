package com.garvevel.sportsbook.core.configs

/**
 * The one setting every server address comes from: the system property "sportsbook.server".
 * The start and the tests set it to the stand-in server; the value must end in "/".
 */
object ServerAddress {
    val baseUrl: String
        get() = System.getProperty("sportsbook.server", "http://127.0.0.1:8080/").let {
            if (it.endsWith("/")) it else "$it/"
        }
}
