package com.garvevel.sportsbook.screens.payment.deposit

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.garvevio.android.sdk.views.GarvevioView

/**
 * Shows the bank sign-in for the "establishData" extra; GarvevioActivityCallback finishes it with
 * the merchant reference once the bank links the account, or cancelled when the user leaves it.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class GarvevioActivity : Hilt_GarvevioActivity() {
    @Inject
    lateinit var garvevioLogger: GarvevioLogger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val establishData = intent.getSerializableExtra("establishData") as Map<String, Any?>
        garvevioLogger.logEstablishRequest(establishData)
        val view = GarvevioView(this)
        view.returnCallback = GarvevioActivityCallback(this, 0)
        view.cancelCallback = GarvevioActivityCallback(this, 1)
        setContentView(view)
        view.establish(establishData.mapValues { it.value?.toString().orEmpty() })
    }
}
