/*
 * Checks the data-binding mapper. Each listed layout, inflated through DataBindingUtil, must
 * produce its own binding class and tag its root view with that binding. Each View field on the
 * binding's superclasses must hold a distinct, non-null view. A few fields are then matched to
 * their view ids. Last, getDataBinder is tried on a root tagged for another layout, on an untagged
 * root and with an unknown layout id.
 */
package com.sytedor.biyolojiquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import app.ui.binding.BannerPagerDetailBinding;
import app.ui.binding.IconRowContentBinding;
import app.ui.binding.LabelPairContentBinding;
import app.ui.binding.ListContentBinding;
import app.ui.binding.PairTextContentBinding;
import app.ui.binding.ProgressStatsDetailBinding;
import app.ui.binding.SingleLayoutContentBinding;
import app.ui.binding.ThreeTextContentBinding;
import app.ui.binding.TwoTextContentBinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    /**
     * Inflater taken from the Robolectric application and shared by both tests.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void eachLayoutBindsItsClassWithEveryViewInItsField() throws Exception {
        // Pairs of layout id and expected binding class; the Integer cast of layout[0] below
        // relies on this order.
        Object[][] layouts = {{R.layout.activity_game, ProgressStatsDetailBinding.class}, {R.layout.activity_home, BannerPagerDetailBinding.class},
                {R.layout.activity_splash, SingleLayoutContentBinding.class}, {R.layout.dialog_are_you_sure, TwoTextContentBinding.class},
                {R.layout.dialog_game_result, ThreeTextContentBinding.class}, {R.layout.dialog_leaderboard, ListContentBinding.class},
                {R.layout.fragment_multiple_choice, PairTextContentBinding.class}, {R.layout.fragment_true_false, LabelPairContentBinding.class},
                {R.layout.item_user, IconRowContentBinding.class}};
        for (Object[] layout : layouts) {
            // A null parent means the root is inflated without being attached.
            ViewDataBinding binding = DataBindingUtil.inflate((Integer) layout[0], inflater, null);
            assertEquals(layout[1], binding.getClass());
            // The root's dataBinding tag must point back to this same binding object.
            assertSame(binding, binding.root.getTag(R.id.dataBinding));
            // Holds the views already seen, so two fields bound to one view fail on the add.
            HashSet<Object> views = new HashSet<>();
            // Starts at the superclass of the concrete binding and stops before ViewDataBinding,
            // so fields declared on the concrete class or on ViewDataBinding are not checked.
            for (Class<?> type = binding.getClass().getSuperclass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(field.getType())) {
                        // field.get is called without setAccessible, so these fields must be
                        // public for the read to succeed; the field name serves as the failure
                        // message.
                        assertNotNull(field.getName(), field.get(binding));
                        assertTrue(field.getName(), views.add(field.get(binding)));
                    }
                }
            }
        }
        // Field names don't follow the view ids: titleView here is the are_you_sure_no view.
        TwoTextContentBinding dialog = (TwoTextContentBinding) DataBindingUtil.inflate(R.layout.dialog_are_you_sure, inflater, null);
        assertEquals(R.id.are_you_sure_no, dialog.titleView.getId());
        ProgressStatsDetailBinding game = (ProgressStatsDetailBinding) DataBindingUtil.inflate(R.layout.activity_game, inflater, null);
        // On the game layout, titleText, statusText and footerText hold the first option, the
        // question and the score views.
        assertEquals(R.id.game_option_a, game.titleText.getId());
        assertEquals(R.id.game_question, game.statusText.getId());
        assertEquals(R.id.game_score, game.footerText.getId());
        IconRowContentBinding row = (IconRowContentBinding) DataBindingUtil.inflate(R.layout.item_user, inflater, null);
        // On the user row, the label and value views are the name and qoin views.
        assertEquals(R.id.user_name, row.labelText.getId());
        assertEquals(R.id.user_qoin, row.valueText.getId());
    }

    @Test
    public void aWrongTagOrNoTagThrowsAndAnUnknownLayoutGivesNull() {
        // Plain inflation without DataBindingUtil, so the root keeps the tag the layout gives it
        // and no binding exists yet.
        View home = inflater.inflate(R.layout.activity_home, null);
        // Asking for activity_game on a root tagged for activity_home fails with a message that
        // names the requested layout.
        IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class, () -> DataBindingUtil.mapper.getDataBinder(home, R.layout.activity_game));
        assertTrue(wrong.getMessage().startsWith("The tag for activity_game is invalid"));
        // With the tag cleared, the mapper has nothing to match against and throws.
        home.setTag(null);
        assertThrows(RuntimeException.class, () -> DataBindingUtil.mapper.getDataBinder(home, R.layout.activity_home));
        // A layout id the mapper doesn't know gives null instead of an exception.
        assertNull(DataBindingUtil.mapper.getDataBinder(inflater.inflate(R.layout.activity_splash, null), R.layout.activity_splash + 100));
    }
}
