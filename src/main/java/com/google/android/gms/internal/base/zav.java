/*
 * Declares the moduleinstall API feature and an array holding only it.
 */
package com.google.android.gms.internal.base;

import feature.ApiFeature;

public final class zav {
    public static final ApiFeature zaa = new ApiFeature("moduleinstall", 7L);
    public static final ApiFeature[] zab = {zaa};
}
