// Stand-in for AndroidX Activity's result contracts, merged into one class whose kind names the contract.
// It does StartActivityForResult: the intent goes out as it is, and the result comes back as its data intent, or null unless RESULT_OK.
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ActivityResultContract {
    public final int kind;

    public ActivityResultContract(int kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    /**
     * AndroidX returns an ActivityResult for every result code.
     */
    public Object parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK ? intent : null;
    }
}
