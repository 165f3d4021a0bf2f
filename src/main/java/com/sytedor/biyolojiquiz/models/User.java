/*
 * Holds one user record mapped from JSON by Gson, with every field, the qoin count included, kept
 * as a String and set once in the constructor.
 */
package com.sytedor.biyolojiquiz.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class User {
    @SerializedName("email")
    private final String email;
    @SerializedName("name")
    private final String name;
    @SerializedName("photo_url")
    private final String photoUrl;
    /**
     * Because qoin is a String, any code that adds to it has to parse it to a number first and
     * turn it back into a string.
     */
    @SerializedName("qoin")
    private final String qoin;
    @SerializedName("uid")
    private final String uid;

    /**
     * Gson fills the fields by their serialized names, so this parameter order, which differs from
     * the field order, matters only to code that calls it directly.
     */
    public User(String uid, String name, String email, String photoUrl, String qoin) {
        this.uid = uid;
        this.name = name;
        this.email = email;
        this.photoUrl = photoUrl;
        this.qoin = qoin;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhotoUrl() {
        return this.photoUrl;
    }

    public final String getQoin() {
        return this.qoin;
    }

    public final String getUid() {
        return this.uid;
    }
}
