/*
 * Holds the deposit screen's two navigation arguments and rebuilds them from a Bundle, rejecting
 * any bundle that lacks either key.
 */
package com.garvevel.sportsbook.screens.payment.deposit.paysafe

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

/**
 * After fromBundle, depositAmount is always non-null, while existingDepositMethodId may be null.
 */
data class DepositPaysafeFragmentArgs(
    val existingDepositMethodId: String?,
    val depositAmount: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DepositPaysafeFragmentArgs {
            // Set so the bundle unparcels its contents with this app's class loader.
            bundle.classLoader = DepositPaysafeFragmentArgs::class.java.classLoader
            val __existingDepositMethodId : String?
            if (bundle.containsKey("existingDepositMethodId")) {
                __existingDepositMethodId = bundle.getString("existingDepositMethodId")
            } else {
                throw IllegalArgumentException("Required argument \"existingDepositMethodId\" is missing and does not have an android:defaultValue")
            }
            val __depositAmount : String?
            if (bundle.containsKey("depositAmount")) {
                __depositAmount = bundle.getString("depositAmount")
                // Unlike the method id, a present but null amount is rejected.
                if (__depositAmount == null) {
                    throw IllegalArgumentException("Argument \"depositAmount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"depositAmount\" is missing and does not have an android:defaultValue")
            }
            return DepositPaysafeFragmentArgs(
                __existingDepositMethodId,
                __depositAmount
            )
        }
    }
}
