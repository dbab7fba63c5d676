package com.garbetia.manert;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.garbetia.manert";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "4.1";
    public static final int VERSION_CODE = 41;
}
