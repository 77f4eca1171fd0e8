package kr.co.brisavo.challenge100middle;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "kr.co.brisavo.challenge100middle";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 236;
  public static final String VERSION_NAME = "1.1.4";
}
