/*
 * Abstract base class with no members, extended by MagnesDeviceData and MagnesSensorData.
 */
package lib.android.paypal.com.magnessdk;

public abstract class MagnesDataBase {

}
