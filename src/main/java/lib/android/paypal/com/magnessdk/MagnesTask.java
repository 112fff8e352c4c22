/*
 * Runnable task whose final run method cannot be overridden by subclasses.
 */
package lib.android.paypal.com.magnessdk;

class MagnesTask implements Runnable {

    @Override
    public final void run() {
        throw null;
    }

}
