// Stand-in for RecyclerView.LayoutParams: margins plus the decoration insets of a child.
package recycler;

import android.graphics.Rect;
import android.view.ViewGroup;

public class LayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect decorInsets = new Rect();

    public LayoutParams(int width, int height) {
        super(width, height);
    }
}
