// Stand-in for the PayPal Android SDK core-payments config, which no registry serves: only the members the app calls.
package com.paypal.android.corepayments

class CoreConfig(val clientId: String)
