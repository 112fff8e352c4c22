package lib.android.paypal.com.magnessdk.network.base;

public interface MagnesNetworking {

} // public interface MagnesNetworking
