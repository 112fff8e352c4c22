package lib.android.paypal.com.magnessdk;

public class MagnesSettings {

    public static class Builder {

    } // public static class Builder

} // public class MagnesSettings
