/*
 * Builds the label-and-value binding from an inflated root. mapBindings fills a three-slot array
 * by id, and the private constructor casts slots 1 and 2 into the base fields. Slot 0 must be a
 * RelativeLayout for its cast to succeed. The constructor then tags the root and marks the binding
 * dirty before requesting a rebind, and executeBindings binds nothing and only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sytedor.biyolojiquiz.R;

public final class LabelPairContentBinding extends LabelPairBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Slot 1 is the label and slot 2 the value; with the root in slot 0, mapBindings gets 3.
        sViewsWithIds.put(R.id.true_false_title, 1);
        sViewsWithIds.put(R.id.true_false_play, 2);
    }

    public LabelPairContentBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 3, sViewsWithIds));
    }

    // Receives the views that mapBindings mapped from the layout.
    private LabelPairContentBinding(View view, Object[] bindings) {
        super(view, ((TextView) bindings[1]), ((TextView) bindings[2]));
        // The -1 is replaced by 1 under the lock before requestRebind, so hasPendingBindings
        // reports true until executeBindings runs.
        this.mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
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
