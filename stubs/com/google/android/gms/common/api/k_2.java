// Stand-in for Play services' GoogleApi.Settings: the exception mapper and the looper of a client.
package com.google.android.gms.common.api;

import android.os.Looper;

import errors.ExceptionMapper;

public class k_2 {
    public final ExceptionMapper exceptionMapper;
    public final Looper looper;

    public k_2(ExceptionMapper exceptionMapper, Looper looper) {
        this.exceptionMapper = exceptionMapper;
        this.looper = looper;
    }
}
