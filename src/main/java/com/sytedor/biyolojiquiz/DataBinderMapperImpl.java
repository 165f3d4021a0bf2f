/*
 * Turns an inflated root view and its layout resource id into the binding object for that layout.
 * getDataBinder first translates the id through layoutIds into an index from 1 to 9. It then
 * requires the root's plain tag to equal the "layout/<name>_0" string for that layout before it
 * constructs the binding, so a view inflated from some other layout fails loudly instead of being
 * bound wrongly. collectDependencies returns three more mappers from library modules, and the
 * array overload never builds a binding.
 */
package com.sytedor.biyolojiquiz;

import app.ui.binding.BannerPagerDetailBinding;
import app.ui.binding.IconRowContentBinding;
import app.ui.binding.LabelPairContentBinding;
import app.ui.binding.ListContentBinding;
import app.ui.binding.PairTextContentBinding;
import app.ui.binding.ProgressStatsDetailBinding;
import app.ui.binding.SingleLayoutContentBinding;
import app.ui.binding.ThreeTextContentBinding;
import app.ui.binding.TwoTextContentBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each of this module's nine layout resource ids to a switch index from 1 to 9;
     * SparseIntArray.get returns 0 for any id not put here, so 0 means the layout belongs
     * elsewhere.
     */
    public static final SparseIntArray layoutIds;

    static {
        // The capacity of 9 only pre-sizes the array for the nine entries below; more could still
        // be added.
        SparseIntArray sparseIntArray = new SparseIntArray(9);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.activity_game, 1);
        sparseIntArray.put(R.layout.activity_home, 2);
        sparseIntArray.put(R.layout.activity_splash, 3);
        sparseIntArray.put(R.layout.dialog_are_you_sure, 4);
        sparseIntArray.put(R.layout.dialog_game_result, 5);
        sparseIntArray.put(R.layout.dialog_leaderboard, 6);
        sparseIntArray.put(R.layout.fragment_multiple_choice, 7);
        sparseIntArray.put(R.layout.fragment_true_false, 8);
        sparseIntArray.put(R.layout.item_user, 9);
    }

    /**
     * Returns a new list on each call, holding the base adapters mapper and the two library
     * mappers, so that bindings for layouts defined in those modules can be resolved alongside
     * this one.
     */
    @Override
    public final List collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.fovelas.enhancedactivity.DataBinderMapperImpl());
        result.add(new com.fovelas.enhancedadapter.DataBinderMapperImpl());
        return result;
    }

    /**
     * For example, R.layout.dialog_leaderboard gives index 6; a root tagged
     * "layout/dialog_leaderboard_0" yields a ListContentBinding, any other tag throws
     * IllegalArgumentException naming the received tag, and an id missing from layoutIds skips the
     * switch and returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root has no tag at all is treated as an error rather than as an
            // unknown layout.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/activity_game_0".equals(tag)) {
                        return new ProgressStatsDetailBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_home_0".equals(tag)) {
                        return new BannerPagerDetailBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new SingleLayoutContentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                case 4:
                    if ("layout/dialog_are_you_sure_0".equals(tag)) {
                        return new TwoTextContentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_are_you_sure is invalid. Received: " + tag);
                case 5:
                    if ("layout/dialog_game_result_0".equals(tag)) {
                        return new ThreeTextContentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_game_result is invalid. Received: " + tag);
                case 6:
                    if ("layout/dialog_leaderboard_0".equals(tag)) {
                        return new ListContentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_leaderboard is invalid. Received: " + tag);
                case 7:
                    if ("layout/fragment_multiple_choice_0".equals(tag)) {
                        return new PairTextContentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_multiple_choice is invalid. Received: " + tag);
                case 8:
                    if ("layout/fragment_true_false_0".equals(tag)) {
                        return new LabelPairContentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_true_false is invalid. Received: " + tag);
                case 9:
                    if ("layout/item_user_0".equals(tag)) {
                        // Map the child views, tag the root and schedule the first rebind
                        Object[] mappedViews = ViewDataBinding.mapBindings(view, 4, IconRowContentBinding.sViewsWithIds);
                        IconRowContentBinding binding = new IconRowContentBinding(view, (ImageView) mappedViews[1],
                                (LinearLayout) mappedViews[0], (TextView) mappedViews[2], (TextView) mappedViews[3]);
                        // Every dirty bit is set while the binding is being wired up; the value is
                        // narrowed to the lowest bit below, just before the rebind is requested.
                        binding.mDirtyFlags = -1L;
                        binding.rowLayout.setTag(null);
                        // The binding is stored under the R.id.dataBinding key, which is separate
                        // from the plain tag compared above, so that tag is left as it was.
                        view.setTag(R.id.dataBinding, binding);
                        // The flag write is made while holding the binding's own monitor, which
                        // orders it against any other code that synchronizes on the same binding.
                        synchronized (binding) {
                            binding.mDirtyFlags = 1L;
                        }
                        binding.requestRebind();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
            }
        }
        // Null tells the caller that this mapper does not know the layout.
        return null;
    }

    /**
     * Builds no multi-root binding: for a known layout whose first view has no tag it throws, and
     * for an empty array, an unknown layout or a tagged first view it returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
