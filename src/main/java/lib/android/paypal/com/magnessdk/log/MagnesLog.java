package lib.android.paypal.com.magnessdk.log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class MagnesLog {

    static {
        // Reads the debug mode property; the value is not kept
        Boolean.valueOf(System.getProperty("magnes.debug.mode", Boolean.FALSE.toString())).booleanValue();
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface LogLevel {}

} // public final class MagnesLog
