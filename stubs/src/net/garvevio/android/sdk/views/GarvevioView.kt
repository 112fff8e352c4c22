// Stand-in for the bank-link SDK's widget view (net.garvevio.android.sdk), which no registry serves: only the members
// the app calls. It cannot reach the vendor's bank list, so the widget is one button that hands the establish data
// back through the callback in [returnCallback] when the user chooses to go on to the bank. It is a billing stand-in:
// the bank sign-in in [establish] links no account and pays nothing (it returns through [cancelCallback], cancelled)
// unless a test approves it.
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
    var returnCallback: GarvevioCallback<Garvevio, Map<String, String>>? = null

    /** Told when the user leaves the bank sign-in without linking an account. */
    @JvmField
    var cancelCallback: GarvevioCallback<Garvevio, Map<String, String>>? = null

    private var approved = false

    /** For tests only: the next bank sign-in in [establish] links the account and returns through [returnCallback]. */
    fun approveNextSignIn() { approved = true }

    /** Shows the select-bank widget for [establishData]. */
    fun selectBankWidget(establishData: Map<String, String>) = show("Continue to bank") { returnCallback?.handle(this, establishData) }

    /** Shows the bank sign-in for [establishData]: cancelled through [cancelCallback] unless a test approved it. */
    fun establish(establishData: Map<String, String>) = show("Sign in to bank") {
        (if (approved) returnCallback else cancelCallback)?.handle(this, establishData)
        approved = false
    }

    private fun show(label: String, onClick: () -> Unit) {
        removeAllViews()
        val button = Button(context)
        button.text = label
        button.setOnClickListener { onClick() }
        addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
