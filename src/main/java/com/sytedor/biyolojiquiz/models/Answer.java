/*
 * One answer's text, read and written by Gson under the JSON key answer, with @Keep guarding it
 * against code shrinking.
 */
package com.sytedor.biyolojiquiz.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class Answer {
    @SerializedName("answer")
    private final String answer;

    public Answer(String answer) {
        this.answer = answer;
    }

    public final String getAnswer() {
        return this.answer;
    }
}
