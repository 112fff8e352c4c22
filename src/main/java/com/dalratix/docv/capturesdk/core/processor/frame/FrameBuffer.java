/*
 * Declares an empty final class with no fields or methods.
 */
package com.dalratix.docv.capturesdk.core.processor.frame;

public final class FrameBuffer {
}
