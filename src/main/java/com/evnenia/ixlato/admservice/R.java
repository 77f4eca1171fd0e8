package com.evnenia.ixlato.admservice;

public final class R {
  public static final class string {
    private string() {
    }

    public static final int app_name = 2131558442;
  }
}
