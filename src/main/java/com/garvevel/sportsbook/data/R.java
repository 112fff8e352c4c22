package com.garvevel.sportsbook.data;

public final class R {

    public static final class string {
    }
}
