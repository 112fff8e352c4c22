/*
 * Final class that inherits the nested source-only annotations and adds nothing itself.
 */
package lib.android.paypal.com.magnessdk;

final class MagnesFlags extends MagnesAnnotations {

}
