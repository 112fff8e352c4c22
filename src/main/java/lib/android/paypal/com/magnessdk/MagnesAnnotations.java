/*
 * Declares five marker annotations with source retention, so the compiler discards them and they
 * never reach class files or runtime reflection; subclasses can refer to the nested types.
 */
package lib.android.paypal.com.magnessdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class MagnesAnnotations {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Timeout {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface Internal {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface Experimental {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface Sensitive {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface Deprecation {}

}
