package com.datadog.android.core.internal.net

import java.util.Locale
import okhttp3.HttpUrl

/**
 * Resolves the host header tracing type, with matching using wildcard, exact and subdomain matching.
 */
public class FirstPartyHostHeaderTypeResolver(
    hosts: Map<String, Set<*>>
) {
    /**
     * Keys are lowercased once with a fixed locale so they compare against HttpUrl.host, which
     * OkHttp keeps lowercase.
     */
    private val a = hosts.mapKeys { it.key.lowercase(Locale.US) }

    /**
     * Determines if the given URL is a first-party host.
     *
     * @param url The URL to check.
     * @return True if the URL is a first-party host, false otherwise.
     */
    public fun b(url: HttpUrl): Boolean {
        val host = url.host
        // "*" matches any host, a key matches itself, and subdomains match too: "example.com"
        // matches "api.example.com", not "badexample.com".
        return a.keys.any { key ->
            key == "*" || host == key || host.endsWith(".$key")
        }
    }

    /**
     * Gets the values of all hosts matching the given URL.
     *
     * @param url The URL to get the values for.
     * @return A set of the values of all matching hosts.
     */
    public fun a(url: HttpUrl): Set<Any?> {
        val host = url.host
        // Values of all matching keys are merged, so "*" and an exact key both contribute, and
        // duplicates collapse.
        return a
            .filterKeys { key -> key == "*" || host == key || host.endsWith(".$key") }
            .values
            .flatten()
            .toSet()
    }
}
