// Stand-in for AndroidX ViewPager2: its pages stand in a RecyclerView; it keeps the current page and tells its callbacks.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ViewPager2 extends FrameLayout {
    public final CompositeOnPageChangeCallback externalPageChangeCallbacks = new CompositeOnPageChangeCallback();
    public final RecyclerView recyclerView;
    public boolean mUserInputEnabled = true;
    public int currentItem;
    public int offscreenPageLimit = -1;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context, null);
        addView(recyclerView);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setOffscreenPageLimit(int limit) {
        this.offscreenPageLimit = limit;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Moves to item, kept inside the adapter's pages, and tells every registered callback. */
    public void setCurrentItemInternal(int item) {
        RecyclerView.Adapter adapter = recyclerView.adapter;
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (item == currentItem) {
            return;
        }
        // Unlike AndroidX, which scrolls its RecyclerView to the page and reports the selection
        // through its scroll events, this stub only records the index and calls the callbacks
        // directly.
        currentItem = item;
        for (Object callback : externalPageChangeCallbacks.callbacks) {
            ((OnPageChangeCallback) callback).onPageSelected(item);
        }
    }

    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }

    public static final class CompositeOnPageChangeCallback {
        public final ArrayList callbacks = new ArrayList();
    }
}
