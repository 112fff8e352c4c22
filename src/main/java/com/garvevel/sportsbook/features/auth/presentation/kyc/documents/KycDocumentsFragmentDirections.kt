/*
 * Holds only an empty companion object and declares no navigation actions.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.documents

internal class KycDocumentsFragmentDirections {
    companion object
}
