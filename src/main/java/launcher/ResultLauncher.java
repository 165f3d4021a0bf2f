/*
 * Pairs a request code with an ActivityResultContract and a callback. launch builds the intent
 * through the contract and starts it for a result. When BaseActivity.onActivityResult gets that
 * code, it calls deliver, which parses the result through the same contract and passes it to
 * onPermissionResult.
 */
package launcher;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import results.ResultCallback;

/**
 * Starts an activity for a result and hands the result, parsed by the contract, to the callback.
 */
public final class ResultLauncher {
    public final Activity activity;
    public final int requestCode;
    public final ResultCallback callback;
    public final ActivityResultContract contract;

    public ResultLauncher(Activity activity, int requestCode, ResultCallback callback, ActivityResultContract contract) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.callback = callback;
        this.contract = contract;
    }

    public final void launch(Intent input) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }

    public final void deliver(int resultCode, Intent data) {
        // The callback gets whatever parseResult returns, and ActionDispatcher casts that value to
        // an Intent for sign-in.
        callback.onPermissionResult(contract.parseResult(resultCode, data));
    }
}
