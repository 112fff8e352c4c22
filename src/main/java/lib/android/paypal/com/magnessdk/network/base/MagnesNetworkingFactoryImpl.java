/*
 * Public final implementation of MagnesNetworkingFactory that declares no members itself.
 */
package lib.android.paypal.com.magnessdk.network.base;

public final class MagnesNetworkingFactoryImpl implements MagnesNetworkingFactory {

}
