// Stand-in for AndroidX LinearLayoutManager: lays a RecyclerView's children out in one orientation (1 vertical).
package androidx.recyclerview.widget;

import recycler.LayoutManager;

public class LinearLayoutManager extends LayoutManager {
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
