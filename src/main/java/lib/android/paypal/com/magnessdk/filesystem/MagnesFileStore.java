package lib.android.paypal.com.magnessdk.filesystem;

public class MagnesFileStore {

} // public class MagnesFileStore
