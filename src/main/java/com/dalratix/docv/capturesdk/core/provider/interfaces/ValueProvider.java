package com.dalratix.docv.capturesdk.core.provider.interfaces;

/**
 * Supplies a value on demand.
 *
 * @param <T> The type of value provided
 */
public interface ValueProvider<T> {
    /**
     * Returns the current provided value.
     *
     * @return The provided value
     */
    Object getValue();
}
