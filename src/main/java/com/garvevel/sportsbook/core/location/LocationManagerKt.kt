/*
 * Copies a decrypted packet's token, compliance flag and expiry into a
 * LocationState.ComplianceToken. LocationManager uses it for both compliant and non-compliant
 * packets.
 */
@file:JvmName("LocationManagerKt")

package com.garvevel.sportsbook.core.location

import com.garvevel.sportsbook.geocomply.decrypt.GeoComplyDecryptedPacket

fun GeoComplyDecryptedPacket.toComplianceToken(): LocationState.ComplianceToken =
    LocationState.ComplianceToken(
        token = complianceToken,
        isCompliant = isCompliant,
        expiresAtTimestamp = expiresAtTimestamp,
    )
