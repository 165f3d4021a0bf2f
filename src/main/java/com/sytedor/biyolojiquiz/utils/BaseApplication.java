/*
 * Sets up the AppLog configuration when the application object is created and logs process
 * creation and termination.
 */
package com.sytedor.biyolojiquiz.utils;

import logging.AppLog;
import logging.LogOptions;

import android.app.Application;

import com.fovelas.applog.AppLogConfig;

public final class BaseApplication extends Application {
    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        // The configuration is installed before the first log call, so that message and every
        // later one use it.
        AppLog.config = new AppLogConfig(new LogOptions());
        AppLog.log("Application created.");
    }

    @Override // android.app.Application
    public final void onTerminate() {
        super.onTerminate();
        AppLog.log("Application terminated.");
    }
}
