/*
 * Builds the list binding from an inflated root whose top view must be a LinearLayout, because
 * slot 0 is cast to one. mapBindings places leaderboard_list in slot 1 and leaderboard_close in
 * slot 2 of a three-slot array, and these become listView and emptyText.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytedor.biyolojiquiz.R;

public final class ListContentBinding extends ListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.leaderboard_list, 1);
        sViewsWithIds.put(R.id.leaderboard_close, 2);
    }

    public ListContentBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 3, sViewsWithIds));
    }

    // Receives the views that mapBindings mapped from the layout.
    private ListContentBinding(View view, Object[] bindings) {
        super(view, ((RecyclerView) bindings[1]), ((TextView) bindings[2]));
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The flag is set to 1 before this call, so hasPendingBindings returns true from here
        // until executeBindings runs, and executeBindings only clears the flag.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
