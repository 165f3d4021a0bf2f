/*
 * Builds the progress-and-stats binding from an inflated root view. mapBindings fills a ten-slot
 * array by id. The private constructor casts the slots into the base fields, and it requires slots
 * 3 and 5 to be LinearLayouts and slot 0 to be a RelativeLayout. It then tags the root and marks
 * the binding dirty before requesting a rebind. executeBindings binds no values and only clears
 * the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sytedor.biyolojiquiz.R;

public final class ProgressStatsDetailBinding extends ProgressStatsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so
        // mapBindings is asked for 10 slots for ids in slots 1 to 9.
        sViewsWithIds.put(R.id.game_progress, 1);
        sViewsWithIds.put(R.id.game_question, 2);
        sViewsWithIds.put(R.id.game_info, 3);
        sViewsWithIds.put(R.id.game_score, 4);
        sViewsWithIds.put(R.id.game_options, 5);
        sViewsWithIds.put(R.id.game_option_a, 6);
        sViewsWithIds.put(R.id.game_option_b, 7);
        sViewsWithIds.put(R.id.game_option_c, 8);
        sViewsWithIds.put(R.id.game_option_d, 9);
    }

    public ProgressStatsDetailBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 10, sViewsWithIds));
    }

    // Receives the views that mapBindings mapped from the layout.
    private ProgressStatsDetailBinding(View view, Object[] bindings) {
        // Slots go to fields by id, not by name: game_option_a to game_option_d in slots 6 to 9
        // become title, subtitle, detail and summary text, game_score in 4 becomes footerText, and
        // game_question in 2 becomes statusText.
        super(view, ((ProgressBar) bindings[1]), ((TextView) bindings[6]), ((TextView) bindings[7]), ((TextView) bindings[8]), ((TextView) bindings[9]), ((TextView) bindings[4]), ((TextView) bindings[2]));
        this.mDirtyFlags = -1;
        LinearLayout groupLayout = (LinearLayout) bindings[5];
        LinearLayout secondGroupLayout = (LinearLayout) bindings[3];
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
