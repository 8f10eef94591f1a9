package com.model.creative.launcher.hideapps;

public class App {
    private final String mPackageName;

    public App(String packageName) {
        mPackageName = packageName;
    }

    public String getPackageName() {
        return mPackageName;
    }
}
