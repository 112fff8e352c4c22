package lib.android.paypal.com.magnessdk;

public final class MagnesResult {

} // public final class MagnesResult
