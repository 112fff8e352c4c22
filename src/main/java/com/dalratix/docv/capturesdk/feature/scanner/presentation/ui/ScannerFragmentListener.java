/*
 * Implements ViewEventListener while declaring no methods besides its constructor, which stores
 * the given ScannerFragment in a public final field.
 */
package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui;

import com.dalratix.docv.capturesdk.common.view.ViewEventListener;

/* Listener bound to the ScannerFragment it serves */
public final class ScannerFragmentListener implements ViewEventListener {
    public final ScannerFragment scannerFragment;

    public ScannerFragmentListener(ScannerFragment fragment) {
        this.scannerFragment = fragment;
    }
}
