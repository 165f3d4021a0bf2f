/*
 * Holds one question read from JSON by Gson: its id, its text, the answer list and the
 * correct_answer value, each set once in the constructor. GameActivity shows answers 0 to 3 of the
 * list, so a question must carry at least four answers.
 */
package com.sytedor.biyolojiquiz.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public final class Question {
    @SerializedName("answers")
    private final ArrayList<Answer> answers;
    @SerializedName("correct_answer")
    private final int correctAnswer;
    @SerializedName("id")
    private final int id;
    @SerializedName("question")
    private final String question;

    public Question(int id, String question, ArrayList<Answer> answers, int correctAnswer) {
        this.id = id;
        this.question = question;
        this.answers = answers;
        this.correctAnswer = correctAnswer;
    }

    /**
     * Returns the stored list itself, not a copy; callers that modify it change this question.
     */
    public final ArrayList<Answer> getAnswers() {
        return this.answers;
    }

    public final int getCorrectAnswer() {
        return this.correctAnswer;
    }

    public final int getId() {
        return this.id;
    }

    public final String getQuestion() {
        return this.question;
    }
}
