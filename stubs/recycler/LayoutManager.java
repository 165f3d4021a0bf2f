// Stand-in for RecyclerView.LayoutManager: reads the children and padding of the RecyclerView it lays out.
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutManager {
    public RecyclerView recyclerView;
    public int width;

    public View getChildAt(int index) {
        return recyclerView.getChildAt(index);
    }

    /**
     * Unlike RecyclerView, which gives 0 when detached, this throws with no recyclerView.
     */
    public int getPaddingLeft() {
        return recyclerView.getPaddingLeft();
    }

    public int getPaddingRight() {
        return recyclerView.getPaddingRight();
    }
}
