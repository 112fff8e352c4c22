/*
 * Groups an empty static Params class and an inner Session2 that needs an enclosing instance.
 */
package lib.android.paypal.com.magnessdk;

class MagnesConfig extends MagnesAnnotations {

    public static class Params {

    }

    public class Session2 {

    } // public class Session2

}
