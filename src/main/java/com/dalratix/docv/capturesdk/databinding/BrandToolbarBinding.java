/*
 * View binding for a branded toolbar layout. It exposes only its root ConstraintLayout through the
 * rootView field and getRoot.
 */
package com.dalratix.docv.capturesdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dalratix.docv.capturesdk.common.view.BrandLayout;
import com.dalratix.docv.capturesdk.common.view.CustomToolbar;

public final class BrandToolbarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Takes fourteen views but stores only rootView. The toolbar, layouts, guideline and the ten
     * text views are not kept, so a caller needing them must look them up from the root.
     */
    public BrandToolbarBinding(@NonNull ConstraintLayout rootView,
                               @NonNull BrandLayout actionLayout,
                               @NonNull CustomToolbar customToolbar,
                               @NonNull ConstraintLayout imageContentLayout,
                               @NonNull ConstraintLayout instructionLayout,
                               @NonNull Guideline instructionGuide,
                               @NonNull AppCompatTextView txtAlternativeLink,
                               @NonNull AppCompatTextView txtAltLinkTitle,
                               @NonNull AppCompatTextView txtHelpInfo,
                               @NonNull AppCompatTextView txtHelpTitle,
                               @NonNull AppCompatTextView txtHintInfo,
                               @NonNull AppCompatTextView txtHintTitle,
                               @NonNull AppCompatTextView txtInstructionContent,
                               @NonNull AppCompatTextView txtInstructionTitle) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the stored root, so the view hierarchy a caller gets is exactly the
        // ConstraintLayout passed to the constructor.
        return rootView;
    }


}
