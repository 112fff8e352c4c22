package lib.android.paypal.com.magnessdk.network.base;

public abstract class MagnesNetworkBaseTask implements Runnable {

} // abstract class MagnesNetworkBaseTask implements Runnable
