package com.garvevel.android.inappreview;

public final class R {
    public static final class string {
    }
}
