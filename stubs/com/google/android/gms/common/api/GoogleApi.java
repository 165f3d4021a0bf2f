// Stand-in for Play services' GoogleApi: only its Settings, the exception mapper and the looper of a client.
package com.google.android.gms.common.api;

import android.os.Looper;

import errors.ExceptionMapper;

public abstract class GoogleApi {

    public static class Settings {
        public final ExceptionMapper exceptionMapper;
        public final Looper looper;

        public Settings(ExceptionMapper exceptionMapper, Looper looper) {
            this.exceptionMapper = exceptionMapper;
            this.looper = looper;
        }
    }
}
