/*
 * Package-private MagnesNetworking implementation that declares no fields or methods.
 */
package lib.android.paypal.com.magnessdk.network.base;

class MagnesNetworkingClient implements MagnesNetworking {

}
