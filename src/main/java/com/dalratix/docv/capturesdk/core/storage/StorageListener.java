/*
 * Generic listener contract with a single no-argument release method.
 */
package com.dalratix.docv.capturesdk.core.storage;

public interface StorageListener<T> {
    void release();
}
