/*
 * Wraps the manager session's current access token in a Single, reading the token again on each
 * get() call.
 */
package com.garvevel.sportsbook.signalr;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;

public final class AccessTokenSupplier implements Supplier<Single<String>> {
    public final HubConnectionSingletonManager manager;

    public AccessTokenSupplier(HubConnectionSingletonManager manager) {
        this.manager = manager;
    }

    @Override
    public final Single<String> get() {
        String token = this.manager.session.getAccessToken();
        // Falls back to an empty string when no token is available.
        if (token == null) {
            token = "";
        }
        // Single.just holds the token read now, so a later change in the session needs another
        // get() call.
        return Single.just(token);
    }
}
