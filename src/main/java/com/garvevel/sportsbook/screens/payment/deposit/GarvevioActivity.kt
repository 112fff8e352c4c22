package com.garvevel.sportsbook.screens.payment.deposit

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.garvevio.android.sdk.views.GarvevioView

/**
 * Shows the bank-link widget for the "establishData" extra; GarvevioActivityCallback finishes it
 * with the merchant reference once the user goes on to the bank.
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
        view.g = GarvevioActivityCallback(this, 0)
        setContentView(view)
        view.c(establishData.mapValues { it.value?.toString().orEmpty() })
    }
}
