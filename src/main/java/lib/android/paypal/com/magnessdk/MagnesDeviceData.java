/*
 * Concrete MagnesDataBase subclass that adds no fields or methods of its own.
 */
package lib.android.paypal.com.magnessdk;

public class MagnesDeviceData extends MagnesDataBase {

}
