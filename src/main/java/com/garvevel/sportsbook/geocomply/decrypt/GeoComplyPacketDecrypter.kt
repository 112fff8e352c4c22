/*
 * Suspending contract that turns an encrypted packet string into a decrypted packet, or null.
 */
package com.garvevel.sportsbook.geocomply.decrypt

interface GeoComplyPacketDecrypter {

    suspend fun decryptPacket(encryptedPacket: String): GeoComplyDecryptedPacket?
}
