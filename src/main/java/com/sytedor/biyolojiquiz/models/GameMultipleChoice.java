/*
 * Holds one quiz as Gson reads it from the "questions" and "questions_size" keys, set once in the
 * constructor. The size is stored as given and is not derived from the list.
 */
package com.sytedor.biyolojiquiz.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public final class GameMultipleChoice {
    @SerializedName("questions")
    private final ArrayList<Question> questions;
    @SerializedName("questions_size")
    private final int questionsSize;

    public GameMultipleChoice(int questionsSize, ArrayList<Question> questions) {
        this.questionsSize = questionsSize;
        this.questions = questions;
    }

    /**
     * Returns the stored list itself, so changes made through it are visible to every holder of
     * this object.
     */
    public final ArrayList<Question> getQuestions() {
        return this.questions;
    }

    public final int getQuestionsSize() {
        return this.questionsSize;
    }
}
