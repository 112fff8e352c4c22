/*
 * Network base task whose final run method returns immediately without doing anything.
 */
package lib.android.paypal.com.magnessdk.network;

import lib.android.paypal.com.magnessdk.network.base.MagnesNetworkBaseTask;

public class MagnesNetworkRunner extends MagnesNetworkBaseTask {

    @Override
    public final void run() {}

}
