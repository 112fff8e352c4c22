/*
 * Declares an empty interface with no methods.
 */
package com.dalratix.docv.capturesdk.core.processor.interfaces;

public interface ProcessingListener {
}
