/*
 * Holds one shared constant, EMPTY, whose value is always null.
 */
package lib.android.paypal.com.magnessdk.network.base;

final class MagnesNetworkConstants {

    public static final Object EMPTY = null;

}
