/*
 * Drives GameActivity under Robolectric with user u1 signed in holding 3 qoin. Answering marks the
 * options and counts the answer, and one second later the next question appears. The countdown
 * runs down to a result dialog that adds the earned qoin to the stored record. Back asks for
 * confirmation before finishing. Tests move time by idling the main looper, so the screen's
 * delayed work runs only when a test advances it.
 */
package com.sytedor.biyolojiquiz.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import app.ui.binding.ProgressStatsBinding;

import com.sytedor.biyolojiquiz.Fixtures;
import com.sytedor.biyolojiquiz.R;

import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    @Before
    public void reset() {
        Fixtures.reset();
        // Qoin 3 is the base that the countdown test expects to become 4.
        Fixtures.signIn("u1", "Ada", "3");
    }

    private static int background(TextView option) {
        // Returns the drawable resource the option's background was created from, so
        // answer_correct, answer_wrong and answer_default can be told apart.
        return shadowOf(option.getBackground()).getCreatedFromResId();
    }

    @Test
    public void answersAreMarkedAndCountedThenTheNextQuestionFollows() {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        ProgressStatsBinding views = (ProgressStatsBinding) game.binding;
        // Positions in this array match answer indexes, so a question's correct-answer index
        // selects the right view.
        TextView[] options = game.answerViews();
        String first = views.statusText.getText().toString();
        assertEquals(game.game.getQuestions().get(0).getQuestion(), first);
        assertEquals(game.game.getQuestions().get(0).getAnswers().get(2).getAnswer(), options[2].getText().toString());
        int correct = game.game.getQuestions().get(0).getCorrectAnswer();

        options[correct].performClick();
        assertEquals(1, game.correctCount);
        assertEquals(R.drawable.answer_correct, background(options[correct]));
        for (TextView option : options) {
            // After an answer, every option is locked until the next question.
            assertFalse(option.isClickable());
        }

        // One second of looper time runs the delayed switch to the next question.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(game.game.getQuestions().get(1).getQuestion(), views.statusText.getText().toString());
        // footerText holds the score, now 1 for the one correct answer.
        assertEquals("1", views.footerText.getText().toString());
        assertTrue(options[0].isClickable());
        // The marking is cleared for the new question.
        assertEquals(R.drawable.answer_default, background(options[correct]));

        correct = game.game.getQuestions().get(1).getCorrectAnswer();
        // Picks another of the four options: correct 3 gives wrong 0.
        int wrong = (correct + 1) % 4;
        options[wrong].performClick();
        assertEquals(1, game.wrongCount);
        assertEquals(R.drawable.answer_wrong, background(options[wrong]));
        // A wrong answer also reveals the correct option.
        assertEquals(R.drawable.answer_correct, background(options[correct]));
    }

    @Test
    public void countdownEndsInTheResultWhichAddsTheQoinAndExits() throws Exception {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        ProgressStatsBinding views = (ProgressStatsBinding) game.binding;
        game.answerViews()[game.game.getQuestions().get(0).getCorrectAnswer()].performClick();
        // advanceOneSecond always returns false, so each check that misses progress 19 moves the
        // clock one second and the loop goes on; it stops once the bar reads 19.
        Fixtures.idleUntil(() -> views.progressBar.getProgress() == 19 || advanceOneSecond());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One more second takes the bar from 19 to 18, so it loses one step per second.
        assertEquals(18, views.progressBar.getProgress());

        // Keeps advancing one second at a time until the result dialog appears.
        Fixtures.idleUntil(() -> ShadowDialog.getLatestDialog() != null || advanceOneSecond());
        assertEquals(0, views.progressBar.getProgress());
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("1", ((TextView) result.findViewById(R.id.result_correct)).getText().toString());
        // Questions left unanswered when time runs out are not counted as wrong.
        assertEquals("0", ((TextView) result.findViewById(R.id.result_wrong)).getText().toString());
        assertEquals("1", ((TextView) result.findViewById(R.id.result_qoin)).getText().toString());
        // Stored qoin 3 from signIn plus 1 earned, written back as the string 4.
        assertEquals("4", ((Map) Fixtures.stored("u1")).get("qoin"));

        ((android.view.View) result.findViewById(R.id.result_row).getParent()).performClick();
        // The tap on the row's parent closes the result dialog and also finishes the game.
        assertFalse(result.isShowing());
        assertTrue(game.isFinishing());
    }

    /**
     * Always false, so when placed after || in an idleUntil condition it moves the clock without
     * ending the loop itself.
     */
    private static boolean advanceOneSecond() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return false;
    }

    @Test
    public void backAsksFirstNoKeepsPlayingYesFinishes() {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        game.onBackPressed();
        // Each back press opens a new dialog, so the latest dialog is the one just shown.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.are_you_sure_no).performClick();
        assertFalse(ask.isShowing());
        // Answering no keeps the game running.
        assertFalse(game.isFinishing());

        game.onBackPressed();
        // The second back press opens a fresh dialog, and yes finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.are_you_sure_yes).performClick();
        assertTrue(game.isFinishing());
    }
}
