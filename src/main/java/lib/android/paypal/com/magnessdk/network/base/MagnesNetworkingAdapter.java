/*
 * Package-private MagnesNetworking implementation that adds no members of its own.
 */
package lib.android.paypal.com.magnessdk.network.base;

class MagnesNetworkingAdapter implements MagnesNetworking {

}
