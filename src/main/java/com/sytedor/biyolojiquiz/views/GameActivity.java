/*
 * Runs one multiple-choice quiz round. onCreate wires the four answer views to AnswerClickListener
 * with indices 0 to 3, parses questions.json into game and shows the question at questionIndex.
 * onReady fills a 20-step progress bar and starts a countdown on a single-thread executor whose
 * tick listener points back at this activity. questionIndex, correctCount and wrongCount are the
 * state that the score display and endGame read. endGame needs countdown, so it must only run
 * after onReady, and onDestroy cancels the pending tick and stops the executor.
 */
package com.sytedor.biyolojiquiz.views;

import res.DrawableLoader;

import app.callbacks.MultiCallbackAdapter;

import compat.Api26Helper;

import app.ui.binding.ProgressStatsBinding;
import app.ui.binding.ThreeTextBinding;
import app.ui.binding.TwoTextBinding;

import base.BaseActivity;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.gson.Gson;
import com.sytedor.biyolojiquiz.R;
import com.sytedor.biyolojiquiz.models.GameMultipleChoice;
import com.sytedor.biyolojiquiz.models.Question;

import dialogdata.DialogBinding;

import holders.BindingHolder;

import timer.CountdownTask;
import timer.CountdownTimer;

import listeners.AnswerClickListener;

import base.BaseDialog;

import dialogs.AreYouSureDialog;

import ui.dialog.ActionClickListener;
import ui.dialog.ExitDialogListener;
import ui.dialog.ListDialog;

import actions.ActionDispatcher;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class GameActivity extends BaseActivity {
    public static final int INITIAL_VALUE;
    /**
     * Stays null until onReady, so endGame and onDestroy must not assume it before then; onDestroy
     * checks, endGame does not.
     */
    public CountdownTimer countdown;
    public Runnable updateTask;
    public final Handler uiHandler = new Handler();
    public GameMultipleChoice game;
    /**
     * Position in game.getQuestions(); showQuestion reads it without a bounds check, so it must
     * stay below the list size.
     */
    public int questionIndex;
    public int correctCount;
    public int wrongCount;
    public ExecutorService executor;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * Static and given the activity explicitly; the getClass() call throws NullPointerException
     * for a null activity before any view is touched. Each option gets the same drawable and is
     * left unclickable, so showQuestion re-enables the options afterwards.
     */
    public static void setOptionBackgrounds(GameActivity gameActivity, TextView[] textViewArr, int backgroundRes) {
        gameActivity.getClass();
        for (TextView textView : textViewArr) {
            textView.setClickable(false);
            textView.setBackground(DrawableLoader.load(gameActivity.getResources(), backgroundRes, gameActivity.getTheme()));
        }
    }

    /**
     * Turns off clicks on the same four views that answerViews returns and leaves their
     * backgrounds unchanged.
     */
    public static void disableAnswerButtons(GameActivity gameActivity) {
        ((ProgressStatsBinding) gameActivity.binding).titleText.setClickable(false);
        ((ProgressStatsBinding) gameActivity.binding).subtitleText.setClickable(false);
        ((ProgressStatsBinding) gameActivity.binding).detailText.setClickable(false);
        ((ProgressStatsBinding) gameActivity.binding).summaryText.setClickable(false);
    }

    /**
     * The listener index 0 to 3 matches the order in answerViews, so index i corresponds to answer
     * i of the current question.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_game);
        ((ProgressStatsBinding) this.binding).titleText.setOnClickListener(new AnswerClickListener(this, 0));
        ((ProgressStatsBinding) this.binding).subtitleText.setOnClickListener(new AnswerClickListener(this, 1));
        ((ProgressStatsBinding) this.binding).detailText.setOnClickListener(new AnswerClickListener(this, 2));
        ((ProgressStatsBinding) this.binding).summaryText.setOnClickListener(new AnswerClickListener(this, 3));
        // try-with-resources closes the asset stream even when parsing fails, and the explicit
        // UTF-8 keeps the decoding independent of the device's default charset.
        try (InputStreamReader reader = new InputStreamReader(getAssets().open("questions.json"), StandardCharsets.UTF_8)) {
            game = new Gson().fromJson(reader, GameMultipleChoice.class);
        } catch (IOException e) {
            // An unreadable asset stops activity creation with an unchecked exception instead of
            // leaving game null for showQuestion.
            throw new IllegalStateException("The questions asset cannot be read.", e);
        }
        // questionIndex is still 0 here, so the first question of the file is shown.
        showQuestion();
    }

    /**
     * A fresh array is built on each call, in the fixed order title, subtitle, detail, summary.
     */
    public final TextView[] answerViews() {
        ProgressStatsBinding views = (ProgressStatsBinding) this.binding;
        return new TextView[]{views.titleText, views.subtitleText, views.detailText, views.summaryText};
    }

    /**
     * Shows the current question, its answers and the score, with every option unmarked and
     * clickable again.
     */
    public final void showQuestion() {
        // Throws IndexOutOfBoundsException once questionIndex reaches the number of questions.
        Question question = game.getQuestions().get(questionIndex);
        ((ProgressStatsBinding) this.binding).statusText.setText(question.getQuestion());
        ((ProgressStatsBinding) this.binding).footerText.setText(String.valueOf(correctCount));
        TextView[] options = answerViews();
        // Resetting the backgrounds leaves every option unclickable, which is why the loop below
        // re-enables each one.
        setOptionBackgrounds(this, options, R.drawable.answer_default);
        // Reads answers 0 to 3 only: a question with fewer than four answers throws here, and any
        // answers beyond four are ignored.
        for (int i = 0; i < options.length; i++) {
            options[i].setText(question.getAnswers().get(i).getAnswer());
            options[i].setClickable(true);
        }
    }

    /**
     * Shows the correct and wrong counts and the qoin earned, one a correct answer, and adds that
     * qoin to the signed-in user's record.
     */
    public final void endGame() {
        ListDialog dialog = new ListDialog(this);
        // Inflated without a parent; attachRoot below places the result into the dialog.
        ThreeTextBinding result = (ThreeTextBinding) DataBindingUtil.inflate(R.layout.dialog_game_result, dialog.inflater, null);
        result.firstText.setText(String.valueOf(correctCount));
        result.secondText.setText(String.valueOf(wrongCount));
        // The qoin shown equals the correct count, so 7 correct and 3 wrong display 7, 3 and 7.
        result.thirdText.setText(String.valueOf(correctCount));
        // Reads countdown.tickListener, which throws NullPointerException if onReady has not yet
        // created the timer.
        result.root.setOnClickListener(new ExitDialogListener(dialog, new DialogBinding(new BindingHolder(countdown.tickListener))));
        dialog.attachRoot(result.root, false);
        HomeActivity.loadCurrentUser(new ActionDispatcher(this, 5));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before onReady created the timer; removing
        // tickRunnable stops any tick still queued on the timer's handler.
        CountdownTimer timer = this.countdown;
        if (timer != null) {
            timer.handler.removeCallbacks(timer.tickRunnable);
        }
        // The countdown task would wait for the removed tick for ever, so its thread is stopped.
        if (this.executor != null) {
            this.executor.shutdownNow();
        }
    }

    /**
     * The progress bar starts full at 20 of 20, and the extra setup step runs only on API 26 and
     * above.
     */
    @Override
    public final void onReady() {
        super.onReady();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Api26Helper.configureProgressBar(((ProgressStatsBinding) this.binding).progressBar);
        }
        ((ProgressStatsBinding) this.binding).progressBar.setMax(20);
        ((ProgressStatsBinding) this.binding).progressBar.setProgress(20);
        CountdownTimer timer = new CountdownTimer(this);
        this.countdown = timer;
        // The tick listener is set before the task is submitted, so the countdown thread already
        // sees it when it starts.
        timer.tickListener = new MultiCallbackAdapter(this, 5);
        timer.finishListener = null;
        // Receives the result of the countdown future once the task finishes or fails.
        MultiCallbackAdapter resultCallback = new MultiCallbackAdapter(timer, 4);
        // A single-thread executor runs the countdown task off the main thread, and the same
        // executor runs the completion listener; onDestroy shuts it down.
        ExecutorService service = Executors.newSingleThreadExecutor();
        this.executor = service;
        // Wrap the executor so that submitted work yields a future accepting listeners
        ListeningExecutorService listeningExecutor = MoreExecutors.listeningDecorator(service);
        CountdownTask task = new CountdownTask(timer, 0);
        ListenableFuture future = listeningExecutor.submit(task);
        Futures.addCallback(future, resultCallback, service);
    }

    /**
     * Builds a confirmation dialog: its title view is wired to the dialog through
     * ActionClickListener with index 0, and its subtitle view runs confirmAction through index 1.
     */
    @Override
    public final void onBackAction() {
        BaseDialog dialog = new AreYouSureDialog(this);
        ActionDispatcher confirmAction = new ActionDispatcher(this, 8);
        TwoTextBinding dialogBinding = (TwoTextBinding) DataBindingUtil.inflate(R.layout.dialog_are_you_sure, dialog.inflater, null);
        dialogBinding.titleView.setOnClickListener(new ActionClickListener(dialog, 0));
        ActionClickListener confirmListener = new ActionClickListener(confirmAction, 1);
        dialogBinding.subtitleView.setOnClickListener(confirmListener);
        dialog.attachRoot(dialogBinding.root, true);
    }
}
