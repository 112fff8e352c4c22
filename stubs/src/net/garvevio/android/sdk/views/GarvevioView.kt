// Stand-in for the bank-link SDK's widget view (net.garvevio.android.sdk), which no registry serves: only the members
// the app calls. It cannot reach the vendor's bank list, so the widget is one button that hands the establish data
// back through the callback in [g] when the user chooses to go on to the bank.
package net.garvevio.android.sdk.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import net.garvevio.android.sdk.interfaces.Garvevio
import net.garvevio.android.sdk.interfaces.GarvevioCallback

class GarvevioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), Garvevio {

    /** Told when the user goes on to the bank, with the establish data the widget was shown for. */
    @JvmField
    var g: GarvevioCallback<Garvevio, Map<String, String>>? = null

    /** Shows the select-bank widget for [establishData]. */
    fun c(establishData: Map<String, String>) {
        removeAllViews()
        val button = Button(context)
        button.text = "Continue to bank"
        button.setOnClickListener { g?.a(this, establishData) }
        addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
