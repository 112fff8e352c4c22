package com.garvevel.sportsbook.screens.payment

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.garvevel.sportsbook.screens.payment.deposit.GarvevioActivity

/**
 * Brings the existing GarvevioActivity back to the top and finishes right away.
 * This activity is not visible for the user
 */

class GarvevioRedirectActivity: AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = Intent(this, GarvevioActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses the running GarvevioActivity and delivers this intent to
        // its onNewIntent instead of creating a second instance.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        finish()
    }
}
