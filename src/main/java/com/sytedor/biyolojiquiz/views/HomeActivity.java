/*
 * Shows the home screen: four tappable sections and a ViewPager2 holding two game modes, with a
 * page change callback added to the pager. loadCurrentUser is shared with GameActivity; it reads
 * the signed-in Firebase user's record from the database keyed by uid and passes the result, the
 * callback and the user to a SharedHandlers completion listener. The user is loaded once in
 * onReady and again on every onResume, each time with a different callback.
 */
package com.sytedor.biyolojiquiz.views;

import actions.ActionDispatcher;

import base.BaseActivity;

import userdata.UserCallback;

import listeners.PageChangeCallback;

import signin.MergedCallback;

import auth.CurrentUser;

import internal.AuthUser;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.BannerPagerBinding;

import com.google.firebase.auth.FirebaseAuth;
import com.sytedor.biyolojiquiz.R;

import database.Database;

import ui.dialog.ActionClickListener;

import home.GameModePagerAdapter;
import home.HomeClickListener;

import logging.AppLog;

import modes.GameModes;

import store.SharedHandlers;

import java.util.ArrayList;

public final class HomeActivity extends BaseActivity {
    public static final int INITIAL_VALUE;
    public final PageChangeCallback pageChangeCallbacks = new PageChangeCallback();

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * With no signed-in user it only logs, and the callback is never invoked; callers get no
     * signal for that case.
     */
    public static void loadCurrentUser(UserCallback callback) {
        CurrentUser currentUser = FirebaseAuth.getInstance().currentUser;
        if (currentUser == null) {
            AppLog.log("Firebase user is null.");
        } else {
            Database.getInstance().getReference().child(((AuthUser) currentUser).profile.uid).get()
                    .addOnCompleteListener(new SharedHandlers(callback, currentUser, 12));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_home);
        ((BannerPagerBinding) this.binding).thirdSection.setOnClickListener(new HomeClickListener(2));
        ((BannerPagerBinding) this.binding).fourthSection.setOnClickListener(new HomeClickListener(3));
        ((BannerPagerBinding) this.binding).secondSection.setOnClickListener(new ActionClickListener(this, 4));
        ((BannerPagerBinding) this.binding).firstSection.setOnClickListener(new HomeClickListener(4));
        PageChangeCallback callback = pageChangeCallbacks;
        GameModePagerAdapter adapter = new GameModePagerAdapter(supportFragmentManager(), this.lifecycleRegistry);
        ViewPager2 viewPager2 = ((BannerPagerBinding) this.binding).contentPager;
        ArrayList modes = new ArrayList();
        modes.add(GameModes.primaryMode);
        modes.add(GameModes.secondaryMode);
        // The limit equals the number of modes, so with two modes both pages are kept alive.
        viewPager2.setOffscreenPageLimit(modes.size());
        adapter.modes = modes;
        ((BannerPagerBinding) this.binding).contentPager.setAdapter(adapter);
        // Removing before adding keeps the callback from appearing twice in the list; removing an
        // absent entry does nothing, and any failure is only logged, after which the callback is
        // added anyway.
        try {
            ((BannerPagerBinding) this.binding).contentPager.externalPageChangeCallbacks.callbacks.remove(callback);
        } catch (Throwable e) {
            AppLog.log(e.getMessage());
        }
        ((BannerPagerBinding) this.binding).contentPager.externalPageChangeCallbacks.callbacks.add(callback);
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppLog.log("onPause() fired.");
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppLog.log("onResume() fired.");
        // Runs on every resume, so returning from a game fetches the user's record again.
        loadCurrentUser(new ActionDispatcher(this, 9));
    }

    @Override
    public final void onReady() {
        super.onReady();
        loadCurrentUser(new MergedCallback(this, 10));
    }

    /**
     * Back closes the screen directly, with no confirmation.
     */
    @Override
    public final void onBackAction() {
        finish();
    }
}
