// Stand-in for RecyclerView's ViewBoundsCheck.Callback: the parent's bounds and a child's edges.
package recycler;

import android.view.View;

public interface BoundsCallback {
    View getViewAt(int index);

    int getTotalCount();

    int getAvailableCount();

    int getLeftWithMargin(View view);

    int getRightWithMargin(View view);
}
