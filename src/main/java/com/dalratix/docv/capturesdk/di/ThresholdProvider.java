/*
 * ValueProvider that returns a constant Float chosen by the kind given at construction.
 */
package com.dalratix.docv.capturesdk.di;

import com.dalratix.docv.capturesdk.core.provider.interfaces.ValueProvider;

/**
 * Provides a fixed threshold value selected by kind.
 */
public final class ThresholdProvider implements ValueProvider {

    public final int kind;

    public ThresholdProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        // Kind 0 gives 0.45f and kind 1 gives 0.5f; any other kind gives 0f. For example, new
        // ThresholdProvider(1).getValue() returns a boxed Float of 0.5.
        switch (kind) {
            case 0:
                return 0.45f;
            case 1:
                return 0.5f;
            default:
                return 0f;
        }
    }


}
