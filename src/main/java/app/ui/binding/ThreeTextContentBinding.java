/*
 * Builds the three-text binding from an inflated root whose top view must be a LinearLayout.
 * mapBindings places four ids in a five-slot array. The private constructor casts result_row in
 * slot 1 to a LinearLayout and sends the other three views to the base class. It then tags the
 * root and marks the binding dirty before requesting a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sytedor.biyolojiquiz.R;

public final class ThreeTextContentBinding extends ThreeTextBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Four ids in slots 1 to 4 plus the root give the size of 5 passed to mapBindings.
        sViewsWithIds.put(R.id.result_row, 1);
        sViewsWithIds.put(R.id.result_qoin, 2);
        sViewsWithIds.put(R.id.result_correct, 3);
        sViewsWithIds.put(R.id.result_wrong, 4);
    }

    public ThreeTextContentBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 5, sViewsWithIds));
    }

    // Receives the views that mapBindings mapped from the layout.
    private ThreeTextContentBinding(View view, Object[] bindings) {
        // Fields follow ids, not slot order: result_correct in 3 becomes firstText, result_wrong
        // in 4 becomes secondText and result_qoin in 2 becomes thirdText.
        super(view, ((TextView) bindings[3]), ((TextView) bindings[4]), ((TextView) bindings[2]));
        this.mDirtyFlags = -1;
        LinearLayout rowLayout = (LinearLayout) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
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
