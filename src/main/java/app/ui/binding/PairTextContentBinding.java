/*
 * Builds the two-text binding from an inflated root. mapBindings resolves multiple_choice_title
 * into slot 1 and multiple_choice_play into slot 2, and these become firstText and secondText. The
 * root in slot 0 is cast to RelativeLayout, so any other root type throws ClassCastException.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sytedor.biyolojiquiz.R;

public final class PairTextContentBinding extends PairTextBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Slots 1 and 2 become first and second text; slot 0 is the root, so mapBindings gets 3.
        sViewsWithIds.put(R.id.multiple_choice_title, 1);
        sViewsWithIds.put(R.id.multiple_choice_play, 2);
    }

    public PairTextContentBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 3, sViewsWithIds));
    }

    // Receives the views that mapBindings mapped from the layout.
    private PairTextContentBinding(View view, Object[] bindings) {
        super(view, ((TextView) bindings[1]), ((TextView) bindings[2]));
        this.mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // With the flag at 1, hasPendingBindings returns true until executeBindings sets it
            // back to 0; executeBindings updates no views.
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
