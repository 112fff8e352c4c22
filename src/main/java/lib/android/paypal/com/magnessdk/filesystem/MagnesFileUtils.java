package lib.android.paypal.com.magnessdk.filesystem;

public final class MagnesFileUtils {

} // public final class MagnesFileUtils
