// Stand-in for AndroidX's StartActivityForResult contract: the intent goes out as it is, and a result comes back as its data intent, or null unless RESULT_OK.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class E {
    public final int kind;

    public E(int kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    public Object parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK ? intent : null;
    }
}
