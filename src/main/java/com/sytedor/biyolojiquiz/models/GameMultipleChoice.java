package com.sytedor.biyolojiquiz.models;

import json.JsonField;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class GameMultipleChoice {
    @JsonField("questions")
    private final ArrayList<Question> questions;
    /**
     * Stored apart from the list and never checked against questions.size(), so the two can
     * disagree.
     */
    @JsonField("questions_size")
    private final int questionsSize;

    public GameMultipleChoice(int questionsSize, ArrayList<Question> questions) {
        this.questionsSize = questionsSize;
        this.questions = questions;
    }

    public final ArrayList<Question> getQuestions() {
        return this.questions;
    }

    public final int getQuestionsSize() {
        return this.questionsSize;
    }
}
