/*
 * Concrete MagnesDataBase subclass that declares no fields or methods of its own.
 */
package lib.android.paypal.com.magnessdk;

public class MagnesSensorData extends MagnesDataBase {

}
