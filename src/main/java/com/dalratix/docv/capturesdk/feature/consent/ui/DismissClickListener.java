/*
 * Dialog click listener built with an action code. Whichever button is pressed, it dismisses the
 * dialog.
 */
package com.dalratix.docv.capturesdk.feature.consent.ui;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int action;

    public DismissClickListener(int action) {
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both branches call dismiss, so every action value behaves the same. The which argument
        // is never read.
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
