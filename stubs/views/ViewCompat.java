// Stand-in for AndroidX androidx.core.view.ViewCompat (only the static field ListAutoScroller reads).
package views;

import java.util.WeakHashMap;

public class ViewCompat {
    public static final WeakHashMap a = new WeakHashMap();
}
