/*
 * Holds the LogOptions whose priority and tag AppLog reads on every call.
 */
package com.fovelas.applog;

import logging.LogOptions;

public final class AppLogConfig {
    public final LogOptions options;

    public AppLogConfig(LogOptions options) {
        this.options = options;
    }
}
