/*
 * Implements Dagger's Factory for SignalRDirector, marked as Dagger-generated, with scope and
 * qualifier metadata annotations that carry no values.
 */
package com.garvevel.sportsbook.signalr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignalRDirector_Factory implements Factory<SignalRDirector> {

    @Override
    public final SignalRDirector get() {
        throw null;
    }
}
