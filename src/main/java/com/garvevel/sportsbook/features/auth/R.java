package com.garvevel.sportsbook.features.auth;

public final class R {
  public static final class color {
  }

  public static final class id {
  }

  public static final class navigation {
  }

  public static final class string {
  }
}
