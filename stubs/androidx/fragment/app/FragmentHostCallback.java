// Stand-in for AndroidX FragmentHostCallback: the context (an activity) that hosts fragments.
package androidx.fragment.app;

import android.content.Context;

public class FragmentHostCallback {
    public final Context context;

    public FragmentHostCallback(Context context) {
        this.context = context;
    }
}
