/*
 * Builds the two-text binding from an inflated root whose top view must be a LinearLayout, because
 * slot 0 is cast to one. mapBindings puts are_you_sure_no in slot 1 and are_you_sure_yes in slot
 * 2, so titleView holds the are_you_sure_no view and subtitleView holds the are_you_sure_yes view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sytedor.biyolojiquiz.R;

public final class TwoTextContentBinding extends TwoTextBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Two ids in slots 1 and 2; with the root in slot 0, mapBindings gets a size of 3.
        sViewsWithIds.put(R.id.are_you_sure_no, 1);
        sViewsWithIds.put(R.id.are_you_sure_yes, 2);
    }

    public TwoTextContentBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 3, sViewsWithIds));
    }

    // Receives the views that mapBindings mapped from the layout.
    private TwoTextContentBinding(View view, Object[] bindings) {
        super(view, ((TextView) bindings[1]), ((TextView) bindings[2]));
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // The flag is 1 from here until executeBindings resets it to 0, so hasPendingBindings
        // reports a pending rebind in between; executeBindings updates no views.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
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
