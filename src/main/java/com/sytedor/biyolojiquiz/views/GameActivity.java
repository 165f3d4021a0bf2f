package com.sytedor.biyolojiquiz.views;

import res.DrawableLoader;

import app.callbacks.MultiCallbackAdapter;

import compat.Api26Helper;

import app.ui.binding.ProgressStatsBinding;
import app.ui.binding.TwoTextBinding;

import base.BaseActivity;

import concurrent.FutureCallbackRunnable;
import concurrent.ListenableResult;
import concurrent.ListeningExecutor;
import concurrent.ListeningExecutorAdapter;
import concurrent.ScheduledListeningExecutorAdapter;

import timer.CountdownTask;
import timer.CountdownTimer;

import listeners.AnswerClickListener;

import overlay.BaseDialog;

import dialogs.AreYouSureDialog;
import dialogs.ClickDispatcher;

import actions.ActionDispatcher;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class GameActivity extends BaseActivity {
    public static final int INITIAL_VALUE;
    public CountdownTimer countdown;
    public Runnable updateTask;
    public final Handler uiHandler = new Handler();

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * Sets every option to the same background and also makes it unclickable, so no second answer
     * can be picked.
     */
    public static void setOptionBackgrounds(GameActivity gameActivity, TextView[] textViewArr, int backgroundRes) {
        // Calling getClass() throws NullPointerException here if gameActivity is null.
        gameActivity.getClass();
        for (TextView textView : textViewArr) {
            textView.setClickable(false);
            textView.setBackground(DrawableLoader.load(gameActivity.getResources(), backgroundRes, gameActivity.getTheme()));
        }
    }

    public static void disableAnswerButtons(GameActivity gameActivity) {
        ((ProgressStatsBinding) gameActivity.binding).titleText.setClickable(false);
        ((ProgressStatsBinding) gameActivity.binding).subtitleText.setClickable(false);
        ((ProgressStatsBinding) gameActivity.binding).detailText.setClickable(false);
        ((ProgressStatsBinding) gameActivity.binding).summaryText.setClickable(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id is the one mapped to the activity_game binding in DataBinderMapperImpl.
        bindLayout(2131427356);
        ((ProgressStatsBinding) this.binding).titleText.setOnClickListener(new AnswerClickListener(this, 0));
        ((ProgressStatsBinding) this.binding).subtitleText.setOnClickListener(new AnswerClickListener(this, 1));
        ((ProgressStatsBinding) this.binding).detailText.setOnClickListener(new AnswerClickListener(this, 2));
        ((ProgressStatsBinding) this.binding).summaryText.setOnClickListener(new AnswerClickListener(this, 3));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The pending tick is removed so the timer's handler does not call back into a destroyed
        // activity.
        CountdownTimer timer = this.countdown;
        if (timer != null) {
            timer.handler.removeCallbacks(timer.tickRunnable);
        }
    }

    @Override
    public final void onReady() {
        super.onReady();
        if (Build.VERSION.SDK_INT >= 26) {
            Api26Helper.configureProgressBar(((ProgressStatsBinding) this.binding).progressBar);
        }
        ((ProgressStatsBinding) this.binding).progressBar.setMax(20);
        ((ProgressStatsBinding) this.binding).progressBar.setProgress(20);
        CountdownTimer timer = new CountdownTimer(this);
        this.countdown = timer;
        timer.tickListener = new MultiCallbackAdapter(this, 5);
        // This timer gets no finish listener; the end is handled by resultCallback when the
        // submitted task completes.
        timer.finishListener = null;
        MultiCallbackAdapter resultCallback = new MultiCallbackAdapter(timer, 4);
        // A single-thread executor runs the countdown task off the main thread, and the same
        // executor runs the completion listener.
        ExecutorService service = Executors.newSingleThreadExecutor();
        // Wrap the executor so that submitted work yields a future accepting listeners
        ListeningExecutor listeningExecutor = service instanceof ListeningExecutor ? (ListeningExecutor) service
                : service instanceof ScheduledExecutorService
                        ? new ScheduledListeningExecutorAdapter((ScheduledExecutorService) service)
                        : new ListeningExecutorAdapter(service);
        CountdownTask task = new CountdownTask(timer, 0);
        // The cast only works because a plain single-thread executor always goes to the
        // ListeningExecutorAdapter branch.
        ListenableResult future = ((ListeningExecutorAdapter) listeningExecutor).submit(task);
        future.addListener(new FutureCallbackRunnable(future, resultCallback, 0), service);
    }

    @Override
    public final void onBackAction() {
        // Back asks for confirmation: "no" closes the dialog and "yes" runs the activity's confirm
        // action.
        BaseDialog dialog = new AreYouSureDialog(this);
        ActionDispatcher confirmAction = new ActionDispatcher(this, 8);
        int bindingInit = TwoTextBinding.INITIAL_VALUE;
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        // The layout id is the one mapped to the dialog_are_you_sure binding.
        TwoTextBinding dialogBinding = (TwoTextBinding) DataBindingUtil.a(2131427377, (LayoutInflater) dialog.inflater, null);
        dialogBinding.noButton.setOnClickListener(new ClickDispatcher(dialog, 0));
        ClickDispatcher confirmListener = new ClickDispatcher(confirmAction, 1);
        dialogBinding.yesButton.setOnClickListener(confirmListener);
        dialog.showContent(dialogBinding.w, true);
    }
}
