package com.jaltato.internetbooster;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
