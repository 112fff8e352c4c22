package com.paypal.android.paypalnativepayments
