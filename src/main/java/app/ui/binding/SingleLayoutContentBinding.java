/*
 * Builds the single-container binding from an inflated root. mapBindings puts splash_container in
 * slot 1, which becomes containerLayout, and the root in slot 0, which must be a RelativeLayout
 * for the cast to succeed. The constructor then tags the root and marks the binding dirty, and
 * executeBindings only clears that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.sytedor.biyolojiquiz.R;

/**
 * One mapped id plus the root gives the array size of 2 passed to mapBindings.
 */
public final class SingleLayoutContentBinding extends SingleLayoutBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.splash_container, 1);
    }

    public SingleLayoutContentBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 2, sViewsWithIds));
    }

    // Receives the views that mapBindings mapped from the layout.
    private SingleLayoutContentBinding(View view, Object[] bindings) {
        super(view, ((LinearLayout) bindings[1]));
        this.mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // hasPendingBindings returns true from here until executeBindings sets the flag back
            // to 0.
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
