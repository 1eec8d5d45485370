package com.valsanor.zhangyu;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
