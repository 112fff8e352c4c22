package com.garvevel.sportsbook.ui;

public final class R {

    public static final class drawable {
    }

    public static final class font {
    }

    public static final class raw {
    }

    public static final class string {
    }

    public static final class style {
    }
}
