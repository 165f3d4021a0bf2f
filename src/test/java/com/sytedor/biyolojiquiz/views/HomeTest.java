/*
 * Drives HomeActivity under Robolectric against the shared database. The header shows the
 * signed-in user's name and qoin and refreshes on resume. The pager holds the two game modes and
 * starts the game, and the leaderboard dialog lists the top fifteen users by qoin. The link
 * sections open their links and back finishes the screen. Each test starts with an empty database
 * and no signed-in user, so only what the test writes is visible.
 */
package com.sytedor.biyolojiquiz.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.binding.BannerPagerBinding;

import com.sytedor.biyolojiquiz.Fixtures;
import com.sytedor.biyolojiquiz.R;

import database.Database;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void reset() {
        Fixtures.reset();
    }

    @Test
    public void headerShowsTheUserOnReadyAndOnEveryResume() {
        // Writes u1 with qoin 12 before the activity starts, so the first load finds it.
        Fixtures.signIn("u1", "Ada", "12");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        BannerPagerBinding home = (BannerPagerBinding) controller.get().binding;
        assertEquals("Ada", home.titleText.getText().toString());
        assertEquals("12", home.subtitleText.getText().toString());

        // Changes only the qoin child of the stored record while the activity is open.
        Database.getInstance().getReference().child("u1").child("qoin").setValue("20");
        // Pause then resume: the header must read the record again rather than keep its first
        // value.
        controller.pause().resume();
        assertEquals("20", home.subtitleText.getText().toString());
    }

    @Test
    public void withNobodySignedInTheHeaderStaysEmpty() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // With no user, the activity logs the null user and leaves the header text empty.
        assertTrue(Fixtures.logged("Firebase user is null."));
        assertEquals("", ((BannerPagerBinding) home.binding).titleText.getText().toString());
    }

    @Test
    public void pagerShowsEachModeAndPlayStartsTheGame() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        BannerPagerBinding binding = (BannerPagerBinding) home.binding;
        // The pages are the children of the pager's inner RecyclerView; after setup both exist,
        // hence two.
        ViewGroup pages = binding.contentPager.recyclerView;
        assertEquals(2, pages.getChildCount());
        assertEquals(home.getString(R.string.mode_multiple_choice), ((TextView) pages.getChildAt(0).findViewById(R.id.multiple_choice_title)).getText().toString());
        assertEquals(home.getString(R.string.mode_true_false), ((TextView) pages.getChildAt(1).findViewById(R.id.true_false_title)).getText().toString());
        // Exactly one external page-change callback, the activity's own, so a second registration
        // would fail this.
        assertEquals(1, binding.contentPager.externalPageChangeCallbacks.callbacks.size());
        assertTrue(binding.contentPager.externalPageChangeCallbacks.callbacks.contains(home.pageChangeCallbacks));

        // Presses the play button on the second, true/false, page.
        pages.getChildAt(1).findViewById(R.id.true_false_play).performClick();
        // getNextStartedActivity returns the intent the activity started.
        assertEquals(GameActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leaderboardShowsFifteenUsersByQoinAndClosesOnTap() {
        // Sixteen users with qoin i*7%16, which gives each value from 0 to 15 once; 5 would come
        // from user 3 (3*7=21, 21%16=5), who gets the non-numeric many instead.
        for (int i = 0; i < 16; i++) {
            Database.getInstance().getReference().child("u" + i).setValue(Fixtures.record("u" + i, "User " + i, i == 3 ? "many" : String.valueOf(i * 7 % 16)));
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BannerPagerBinding) home.binding).secondSection.performClick();

        // The leaderboard section opened this dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup list = dialog.findViewById(R.id.leaderboard_list);
        // Sixteen records give fifteen rows, so the list is capped at fifteen.
        assertEquals(15, list.getChildCount());
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.append(((TextView) list.getChildAt(i).findViewById(R.id.user_qoin)).getText()).append(' ');
            // Each row must show a name as well as a qoin.
            assertFalse(((TextView) list.getChildAt(i).findViewById(R.id.user_name)).getText().toString().isEmpty());
        }
        // Descending by number with 5 absent: 15 down to 6, then 4 down to 1; startsWith leaves
        // the fifteenth row, 0 or many, open.
        assertTrue(shown.toString().startsWith("15 14 13 12 11 10 9 8 7 6 4 3 2 1 "));
        dialog.findViewById(R.id.leaderboard_close).performClick();
        // The close button dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void emptyLeaderboardLogsAndShowsNoDialog() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BannerPagerBinding) home.binding).secondSection.performClick();
        // With no records at all, the click logs and returns without opening a dialog.
        assertTrue(Fixtures.logged("Data is null."));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void sectionsOpenTheirLinksAndBackFinishes() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        BannerPagerBinding binding = (BannerPagerBinding) home.binding;
        // Pairs of section view id and the string resource holding its link.
        int[][] sections = {{R.id.home_section_first, R.string.link_first}, {R.id.home_section_third, R.string.link_third}, {R.id.home_section_fourth, R.string.link_fourth}};
        for (int[] section : sections) {
            home.findViewById(section[0]).performClick();
            // Each call takes the next started intent, so each section's link is checked right
            // after its own click.
            Intent link = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals(home.getString(section[1]), link.getDataString());
        }
        home.onBackPressed();
        // Back finishes home at once, with no confirmation dialog.
        assertTrue(home.isFinishing());
    }
}
