/*
 * Serves as the launch screen that starts Google sign-in. signInLauncher is registered while the
 * activity is being constructed, with ActionDispatcher(this, 10) handling the result. In onReady,
 * a stored "is_signed" flag that is true hides and disables the container and starts sign-in at
 * once; otherwise the container's click listener is left in place. startSignIn copies the default
 * sign-in options with this app's web client id and adjusted scopes, builds a client on the main
 * looper, picks the intent for the client's mode and launches it.
 */
package com.sytedor.biyolojiquiz.views;

import actions.ActionDispatcher;

import app.ui.binding.SingleLayoutBinding;

import base.BaseActivity;

import ui.dialog.ActionClickListener;

import signin.MergedCallback;
import signin.SignInIntents;

import android.accounts.Account;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.activity.result.contract.ActivityResultContract;

import launcher.ResultLauncher;

import authapi.AuthApis;

import errors.ExceptionMapper;

import signinclient.SignInClient;

import store.SharedHandlers;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.Preconditions;
import com.sytedor.biyolojiquiz.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

@SuppressLint({"CustomSplashScreen"})
public final class SplashActivity extends BaseActivity {
    public static final int INITIAL_VALUE;
    // A field initializer, so the launcher exists before onCreate and before any call to
    // startSignIn.
    public final ResultLauncher signInLauncher = registerForResult(new ActionDispatcher(this, 10), new ActivityResultContract(3));
    public final MergedCallback signInCallback = new MergedCallback(this, 11);

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_splash);
        ((SingleLayoutBinding) this.binding).containerLayout.setOnClickListener(new ActionClickListener(this, 5));
    }

    @Override
    public final void onReady() {
        super.onReady();
        // The default of false means a first run, with no stored flag, never starts sign-in
        // automatically.
        if (SharedHandlers.from(this).preferences.getBoolean("is_signed", false)) {
            ((SingleLayoutBinding) this.binding).containerLayout.setClickable(false);
            ((SingleLayoutBinding) this.binding).containerLayout.setVisibility(View.GONE);
            startSignIn();
        }
    }

    // Left empty, so a back press does nothing on this screen.
    @Override
    public final void onBackAction() {
    }

    // Every value is copied from DEFAULT_SIGN_IN except the scopes, the server client id and the
    // flag passed as true.
    public final void startSignIn() {
        GoogleSignInOptions options = GoogleSignInOptions.DEFAULT_SIGN_IN;
        Preconditions.checkNotNull(options);
        HashSet hashSet = new HashSet(options.scopes);
        String defaultServerClientId = options.serverClientId;
        Account account = options.account;
        String hostedDomain = options.hostedDomain;
        HashMap extensionMap = GoogleSignInOptions.mapExtensions(options.extensions);
        String logSessionId = options.logSessionId;
        String serverClientId = getString(R.string.default_web_client_id);
        // The resource id must be non-empty, and the check below accepts it only when the default
        // options carry no server client id or the same one; for example, a null default passes.
        Preconditions.checkNotEmpty(serverClientId);
        Preconditions.checkArgument("two different server client ids provided", defaultServerClientId == null || defaultServerClientId.equals(serverClientId));
        // The OpenID scope is always requested, whatever the defaults contained.
        hashSet.add(GoogleSignInOptions.SCOPE_OPEN_ID);
        // When the set contains the games scope, the games lite scope is removed from it.
        if (hashSet.contains(GoogleSignInOptions.SCOPE_GAMES)) {
            Scope scope = GoogleSignInOptions.SCOPE_GAMES_LITE;
            if (hashSet.contains(scope)) {
                hashSet.remove(scope);
            }
        }
        // The profile scope is added when there is no account or the scope set is not empty.
        if (account == null || !hashSet.isEmpty()) {
            hashSet.add(GoogleSignInOptions.SCOPE_PROFILE);
        }
        // The list takes the set's iteration order, which a HashSet does not fix.
        ArrayList scopes = new ArrayList(hashSet);
        boolean serverAuthRequested = options.serverAuthCodeRequested;
        boolean forceCodeRefresh = options.forceCodeForRefreshToken;
        GoogleSignInOptions signInOptions = new GoogleSignInOptions(3, scopes, account, true, serverAuthRequested,
                forceCodeRefresh, serverClientId, hostedDomain, extensionMap, logSessionId);
        Api signInApi = AuthApis.signInApi;
        ExceptionMapper exceptionMapper = new ExceptionMapper(23);
        Looper mainLooper = getMainLooper();
        // The client is built on the main looper, so its callbacks run on the main thread.
        Preconditions.checkNotNull(mainLooper, "Looper must not be null.");
        GoogleApi.Settings settings = new GoogleApi.Settings(exceptionMapper, mainLooper);
        SignInClient client = new SignInClient(this, this, signInApi, signInOptions, settings);
        Context applicationContext = client.getApplicationContext();
        int mode = client.signInMode();
        int modeIndex = mode - 1;
        // Mode 0 is rejected with a NullPointerException, because `throw null` throws one.
        if (mode == 0) {
            throw null;
        }
        // Pick the sign-in intent matching the client's available implementation
        Intent intent;
        // Mode 3 (index 2) gets the fallback APPAUTH_SIGN_IN action, mode 4 (index 3) gets the
        // plain intent, and any other nonzero mode gets the NO_IMPL action.
        if (modeIndex != 2) {
            if (modeIndex != 3) {
                GoogleSignInOptions apiOptions = (GoogleSignInOptions) client.getApiOptions();
                SignInIntents.logger.debug("getNoImplementationSignInIntent()");
                intent = SignInIntents.create(applicationContext, apiOptions);
                intent.setAction("com.google.android.gms.auth.NO_IMPL");
            } else {
                intent = SignInIntents.create(applicationContext, (GoogleSignInOptions) client.getApiOptions());
            }
        } else {
            GoogleSignInOptions apiOptions = (GoogleSignInOptions) client.getApiOptions();
            SignInIntents.logger.debug("getFallbackSignInIntent()");
            intent = SignInIntents.create(applicationContext, apiOptions);
            intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
        }
        // The sign-in result is delivered to the ActionDispatcher that was registered with
        // signInLauncher.
        signInLauncher.launch(intent);
    }
}
