package com.sytedor.biyolojiquiz.models;

import json.JsonField;

import androidx.annotation.Keep;

/**
 * Kept from shrinking for JSON mapping; every field, qoin included, is a String exactly as the
 * keys supply it.
 */
@Keep
public final class User {
    @JsonField("email")
    private final String email;
    @JsonField("name")
    private final String name;
    @JsonField("photo_url")
    private final String photoUrl;
    /**
     * Held as a String, so a numeric use has to parse it first and handle null or bad input.
     */
    @JsonField("qoin")
    private final String qoin;
    @JsonField("uid")
    private final String uid;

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
