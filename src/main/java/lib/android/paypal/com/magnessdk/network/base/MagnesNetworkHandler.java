package lib.android.paypal.com.magnessdk.network.base;

import android.os.Handler;
import android.os.Message;

public final class MagnesNetworkHandler extends Handler {

    @Override
    public final void handleMessage(final Message message) {
        throw null;
    } // public final void handleMessage(final Message message)
}
