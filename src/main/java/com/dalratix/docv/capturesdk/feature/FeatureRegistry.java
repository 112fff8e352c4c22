/*
 * Declares an empty final class with no fields or methods.
 */
package com.dalratix.docv.capturesdk.feature;

public final class FeatureRegistry {}
