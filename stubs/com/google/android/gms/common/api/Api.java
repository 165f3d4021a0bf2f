// Stand-in for Play services' Api: a named client API.
package com.google.android.gms.common.api;

public class Api {
    public final String name;

    public Api(String name) {
        this.name = name;
    }
}
