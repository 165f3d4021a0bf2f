// Stand-in for AndroidX FragmentHostCallback: the context (an activity) that hosts fragments.
package androidx.fragment.app;

import android.content.Context;

public class t_2 {
    public final Context b;

    public t_2(Context b) {
        this.b = b;
    }
}
