// Stand-in for the bank-link SDK (net.garvevio.android.sdk), which no registry serves: only the members the app calls.
package net.garvevio.android.sdk.interfaces

/** What shows the bank-link flow; the SDK passes itself to callbacks. */
interface Garvevio

/** The SDK's callback: [handle] gets the source and the response data. */
interface GarvevioCallback<T, U> {
    fun handle(garvevio: T?, returnParameters: U?)
}
