/*
 * Concrete icon row binding whose constructor forwards the caller's views straight to the base
 * class. hasPendingBindings and executeBindings both read or write mDirtyFlags under the instance
 * lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytedor.biyolojiquiz.R;

/**
 * Takes its views from the caller instead of resolving them with mapBindings, so the id table is
 * not used here.
 */
public final class IconRowContentBinding extends IconRowBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The constructor never sets this, so it keeps the default 0 and hasPendingBindings returns
     * false unless other code sets it.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.user_photo, 1);
        sViewsWithIds.put(R.id.user_name, 2);
        sViewsWithIds.put(R.id.user_qoin, 3);
    }

    public IconRowContentBinding(View view, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(view, imageView, linearLayout, textView, textView2);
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
