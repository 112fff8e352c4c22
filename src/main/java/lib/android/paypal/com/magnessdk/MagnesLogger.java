package lib.android.paypal.com.magnessdk;

class MagnesLogger extends MagnesAnnotations {

    public class Event2 {

    } // public class Event2

}
