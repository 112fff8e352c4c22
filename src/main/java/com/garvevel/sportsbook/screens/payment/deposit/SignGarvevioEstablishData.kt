/*
 * Builds a customer verification payload from the current player profile and merges it over the
 * generator's base data. It then asks the payment worker for a signature and passes either the
 * signed payload or the worker-supplied data to the UI as a SubmitEstablishData event.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.payment.domain.model.GarvevioSignatureResult
import java.time.Instant
import java.time.format.DateTimeFormatter

suspend fun DepositViewModel.signGarvevioEstablishData(transactionId: String) {
    val profile = playerProfileManager.profileFlow.value

    // A null profile still yields a payload: the id falls back to a fixed marker and every
    // profile-derived field becomes an empty string.
    val playerProfileId = profile?.playerId ?: "INVALID_CUSTOMER_ID"
    // The timestamp is the current UTC instant in ISO-8601, so an id of 42 gives a
    // merchantReference of 42:: followed by that instant, differing on every call.
    val timestamp = DateTimeFormatter.ISO_INSTANT.format(Instant.now())
    val customerEstablishData =
        mapOf(
            "merchantReference" to "$playerProfileId::$timestamp",
            "paymentType" to "Verification",
            "customer.name" to (profile?.run { "$firstName $lastName" } ?: ""),
            "customer.address.address1" to (profile?.address?.addressLine1 ?: ""),
            "customer.address.city" to (profile?.address?.city ?: ""),
            "customer.address.state" to (profile?.address?.state ?: ""),
            "customer.address.zip" to (profile?.address?.zipCode ?: ""),
            "customer.address.country" to "US",
            "customer.phone" to (profile?.phoneNumber ?: ""),
            "customer.email" to (profile?.email ?: ""),
            "customer.enrollDate" to (profile?.registrationDate ?: ""),
            "customer.dateOfBirth" to (profile?.dateOfBirth?.time?.let { dateUtil.formatEpochMillis(it, "yyyy-MM-dd") } ?: ""),
            "authToken" to "new",
            "transactionId" to transactionId,
        )

    // With map addition, a customer key that matches a base key takes the customer value.
    val establishData =
        garvevioEstablishDataGenerator.baseEstablishData + customerEstablishData

    val signatureResult = paymentWorker.getEstablishSignatureData(establishData)
    // A non-success result sends no event, so nothing reaches the UI for submission.
    if (signatureResult is Result.Success) {
        // A Signature is added as requestSignature to the locally built data, while an
        // EstablishData result replaces that data entirely.
        when (val content = signatureResult.content) {
            is GarvevioSignatureResult.Signature ->
                sendEvent(
                    DepositUiEvent.SubmitEstablishData(
                        establishData + ("requestSignature" to content.signature),
                    ),
                )

            is GarvevioSignatureResult.EstablishData ->
                sendEvent(
                    DepositUiEvent.SubmitEstablishData(
                        content.establishData,
                    ),
                )
        }
    }
}
