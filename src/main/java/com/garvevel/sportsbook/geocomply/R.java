package com.garvevel.sportsbook.geocomply;

public final class R {
}
