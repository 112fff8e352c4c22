package com.garvevel.sportsbook.screens.payment.deposit.ui

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.garvevel.sportsbook.screens.payment.deposit.GarvevioActivity
import net.garvevio.android.sdk.interfaces.Garvevio
import net.garvevio.android.sdk.interfaces.GarvevioCallback
import net.garvevio.android.sdk.views.GarvevioView

/**
 * Shows the select-bank widget for the signed [establishData] (nothing while it is null). When the
 * user picks a bank, the response is reported and GarvevioActivity is started through [launcher]
 * with it; that activity's result carries the merchant reference.
 */
fun GarvevioView.showBankWidget(
    establishData: Map<String, Any?>?,
    onBankSelectedRequest: (Map<String, Any?>) -> Unit,
    onBankSelectedResponse: (Map<String, Any?>) -> Unit,
    launcher: ActivityResultLauncher<Intent>,
) {
    if (establishData == null) return
    onBankSelectedRequest(establishData)
    returnCallback = object : GarvevioCallback<Garvevio, Map<String, String>> {
        override fun handle(garvevio: Garvevio?, returnParameters: Map<String, String>?) {
            val response = returnParameters.orEmpty()
            onBankSelectedResponse(response)
            launcher.launch(Intent(context, GarvevioActivity::class.java).putExtra("establishData", HashMap(response)))
        }
    }
    selectBankWidget(establishData.mapValues { it.value?.toString().orEmpty() })
}
