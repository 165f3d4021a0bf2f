// Stand-in for AndroidX RecyclerView: shows one child per adapter item in a LinearLayout, with no recycling.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import recycler.LayoutManager;

import scrolling.PositionScroller;

public class RecyclerView extends LinearLayout implements PositionScroller {
    public Adapter adapter;
    public LayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
        if (layoutManager instanceof LinearLayoutManager) {
            setOrientation(((LinearLayoutManager) layoutManager).orientation);
        }
    }

    /** Creates and binds a view holder for every item and shows their views in order. */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        // Every item is bound up front, while AndroidX binds only the visible ones.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    /** The stand-in keeps no child attach listeners, so there is nobody to tell. */
    public void dispatchChildDetached(View child) {
    }

    /** Brings the child at position to the top at once. */
    @Override
    public void smoothScrollToPosition(int position) {
        View child = getChildAt(position);
        if (child != null) {
            scrollTo(0, child.getTop());
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (layoutManager != null) {
            layoutManager.width = width;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
