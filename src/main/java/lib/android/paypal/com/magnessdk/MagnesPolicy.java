/*
 * Final, package-private class that inherits the annotation types and declares no members.
 */
package lib.android.paypal.com.magnessdk;

final class MagnesPolicy extends MagnesAnnotations {

}
