package actions;

import app.ui.binding.BannerPagerBinding;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.sytedor.biyolojiquiz.models.User;
import com.sytedor.biyolojiquiz.views.GameActivity;
import com.sytedor.biyolojiquiz.views.HomeActivity;
import com.sytedor.biyolojiquiz.views.SplashActivity;

import database.Database;

import logging.AppLog;

import results.ResultCallback;

import userdata.UserCallback;

import util.SortComparator;

/**
 * One class for several actions on an activity; type decides which: 5 adds the qoin earned in a
 * game to the user's record, 6 shows the game's next question, 7 ends the game, 8 only carries the
 * game for the "yes" click, 9 shows the user on the home header, 10 takes the sign-in result.
 */
public final class ActionDispatcher implements ResultCallback, UserCallback, Runnable {
    /**
     * Picks the action. run treats every type but 7 as showing the next question, and onUserLoaded
     * treats every type but 5 as the home header.
     */
    public final int type;
    public final Object activity;

    public ActionDispatcher(Object activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onPermissionResult(Object result) {
        // The account the sign-in screen returned is signed in to Firebase, and signInCallback
        // takes it from there; a cancelled sign-in stops here.
        Task accountTask = GoogleSignIn.getSignedInAccountFromIntent((Intent) result);
        if (!accountTask.isSuccessful()) {
            AppLog.log(accountTask.getException().getMessage());
            return;
        }
        FirebaseAuth.getInstance().signInWithAccount((GoogleSignInAccount) accountTask.getResult())
                .addOnCompleteListener(((SplashActivity) activity).signInCallback);
    }

    @Override
    public final void onUserLoaded(User user) {
        if (type == 5) {
            // The stored text plus this game's correct answers, e.g. "12" and 3 correct give 15.
            // Unreadable or missing text counts as 0.
            int qoin = SortComparator.parseQoin(user.getQoin()) + ((GameActivity) activity).correctCount;
            // Written back as text under the user's uid, the form parseQoin reads.
            Database.getInstance().getReference().child(user.getUid()).child("qoin").setValue(String.valueOf(qoin));
            return;
        }
        // Every type other than 5 lands here, so activity must then be a HomeActivity whose
        // binding is a BannerPagerBinding.
        BannerPagerBinding header = (BannerPagerBinding) ((HomeActivity) activity).binding;
        header.titleText.setText(user.getName());
        header.subtitleText.setText(user.getQoin());
    }

    @Override
    public final void run() {
        // run only fits types whose activity is a GameActivity; any other activity fails this
        // cast.
        GameActivity game = (GameActivity) activity;
        if (type == 7) {
            game.endGame();
            return;
        }
        // After the last question the first one comes again.
        game.questionIndex = (game.questionIndex + 1) % game.game.getQuestions().size();
        // Shows whatever questionIndex points at, so the index is moved first.
        game.showQuestion();
    }
}
