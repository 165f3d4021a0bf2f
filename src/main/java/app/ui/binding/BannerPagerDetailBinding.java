/*
 * Builds the concrete header-and-pager binding from an inflated root view. The public constructor
 * has mapBindings place each view named in sViewsWithIds into its slot of an eleven-slot array.
 * The private constructor casts the slots into the base class fields, tags the root and marks the
 * binding dirty before requesting a rebind. No variables are bound, so executeBindings only clears
 * the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sytedor.biyolojiquiz.R;

public final class BannerPagerDetailBinding extends BannerPagerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Set to 1 by the constructor and reset to 0 by executeBindings; hasPendingBindings reports
     * whether it is nonzero.
     */
    public long mDirtyFlags;

    static {
        // Ten ids fill slots 1 to 10, so mapBindings gets size 11 to leave slot 0 for the root.
        sViewsWithIds.put(R.id.home_header, 1);
        sViewsWithIds.put(R.id.home_section_third, 2);
        sViewsWithIds.put(R.id.home_icon, 3);
        sViewsWithIds.put(R.id.home_name, 4);
        sViewsWithIds.put(R.id.home_section_fourth, 5);
        sViewsWithIds.put(R.id.home_qoin, 6);
        sViewsWithIds.put(R.id.home_pager, 7);
        sViewsWithIds.put(R.id.home_content, 8);
        sViewsWithIds.put(R.id.home_section_second, 9);
        sViewsWithIds.put(R.id.home_section_first, 10);
    }

    public BannerPagerDetailBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 11, sViewsWithIds));
    }

    // Receives the views that mapBindings mapped from the layout.
    private BannerPagerDetailBinding(View view, Object[] bindings) {
        // Slots go to fields by id, not in order: home_icon in 3 feeds iconView, the section ids
        // in 10, 9, 2 and 5 feed the first to fourth sections, home_name in 4 and home_qoin in 6
        // feed the two texts, and home_pager in 7 feeds the pager.
        super(view, ((ImageView) bindings[3]), ((LinearLayout) bindings[10]), ((LinearLayout) bindings[9]), ((LinearLayout) bindings[2]), ((LinearLayout) bindings[5]), ((TextView) bindings[4]), ((TextView) bindings[6]), ((ViewPager2) bindings[7]));
        this.mDirtyFlags = -1;
        RelativeLayout innerContainer = (RelativeLayout) bindings[8];
        LinearLayout topLayout = (LinearLayout) bindings[1];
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
