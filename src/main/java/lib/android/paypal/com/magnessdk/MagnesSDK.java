/*
 * Public final class with no members, so it cannot be subclassed.
 */
package lib.android.paypal.com.magnessdk;

public final class MagnesSDK {

}
