package com.sf.fkyx;

public final class BuildConfig {

    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.ga.stone.and";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "snowfish";
    public static final int VERSION_CODE = 2;
    public static final String VERSION_NAME = "1.0.2";
}
