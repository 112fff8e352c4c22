// Stand-in for the document-capture SDK's result types (com.dalratix.docv.capturesdk), which no registry serves: only
// the members the app calls.
package com.dalratix.docv.capturesdk.common.utils

class ScannedData(val docUUID: String?)

class ScanError(val errorMessage: String)

interface ResultListener {
    fun onSuccess(scannedData: ScannedData)
    fun onError(scanError: ScanError)
}
