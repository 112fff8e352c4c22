/*
 * Resizes the view held by jsInterface to a width and height given in dp. run converts both to
 * pixels using the view's display density and replaces the view's layout params.
 */
package net.garvevio.android.sdk;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

public final class ResizeTask implements Runnable {
    /**
     * Supplies the view to resize through its view field, read when run executes.
     */
    public final GarvevioJsInterface jsInterface;
    public final float widthDp;
    public final float heightDp;

    public ResizeTask(GarvevioJsInterface jsInterface, float widthDp, float heightDp) {
        this.jsInterface = jsInterface;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    @Override
    public final void run() {
        View rootView = jsInterface.view;
        DisplayMetrics metrics = rootView.getContext().getResources().getDisplayMetrics();
        // At density 2, widthDp 100 gives 200 px; with heightDp 0 the height becomes 175 dp, which
        // is 350 px.
        float finalWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.widthDp, metrics);

        // A height of 0 makes the height fall back to 1.75 times the width.
        float finalHeight = (this.heightDp != 0) ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.heightDp, metrics)
                : TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.widthDp * 1.75F, metrics);

        // The casts truncate, so 150.75 px becomes 150, and LinearLayout params replace whatever
        // params the view had before.
        rootView.setLayoutParams(new LinearLayout.LayoutParams((int) finalWidth, (int) finalHeight));
    }
}
