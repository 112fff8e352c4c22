/*
 * View binding that keeps only the root ConstraintLayout of a layout with action buttons, a
 * toolbar and a text view.
 */
package com.dalratix.docv.capturesdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dalratix.docv.capturesdk.common.view.BrandLayout;
import com.dalratix.docv.capturesdk.common.view.CustomToolbar;

public final class ActionButtonsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Seven views are passed in but only rootView is assigned. The buttons, toolbar, guideline and
     * text view cannot be reached through this object.
     */
    public ActionButtonsBinding(@NonNull ConstraintLayout rootView,
                                @NonNull BrandLayout actionLayout,
                                @NonNull AppCompatButton btnContinue,
                                @NonNull AppCompatButton btnRetake,
                                @NonNull CustomToolbar customToolbar,
                                @NonNull Guideline instructionGuide,
                                @NonNull AppCompatTextView txtCaptureDocumentCount) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the ConstraintLayout given to the constructor, widened to View as ViewBinding
        // requires.
        return rootView;
    }


}
