/*
 * Shares state with GameActivity for one answer tap. It reads the game and questionIndex, writes
 * correctCount or wrongCount, changes option backgrounds through GameActivity's static helpers,
 * and stores the advance task in updateTask before posting it on uiHandler.
 */
package listeners;

import actions.ActionDispatcher;

import android.view.View;
import android.widget.TextView;

import com.sytedor.biyolojiquiz.R;
import com.sytedor.biyolojiquiz.views.GameActivity;

/**
 * Picks option index of the current question: marks the correct option and a wrong pick, counts
 * the answer and shows the next question a second later.
 */
public final class AnswerClickListener implements View.OnClickListener {
    public final GameActivity activity;
    public final int index;

    public AnswerClickListener(GameActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        GameActivity activity = this.activity;
        TextView[] options = activity.answerViews();
        int correct = activity.game.getQuestions().get(activity.questionIndex).getCorrectAnswer();
        if (index == correct) {
            activity.correctCount++;
        } else {
            activity.wrongCount++;
            // Only a wrong pick gets the wrong background, and it is put on the tapped option.
            GameActivity.setOptionBackgrounds(activity, new TextView[]{options[index]}, R.drawable.answer_wrong);
        }
        // The correct option is marked in both cases, so a wrong pick leaves two coloured options.
        // For example, correct 2 and tapped 0 marks options 0 and 2.
        GameActivity.setOptionBackgrounds(activity, new TextView[]{options[correct]}, R.drawable.answer_correct);
        // The buttons are disabled before the one-second wait so that another tap cannot count the
        // same question again.
        GameActivity.disableAnswerButtons(activity);
        // The pending advance is kept in updateTask, so the activity has a handle to it while it
        // waits on uiHandler.
        activity.updateTask = new ActionDispatcher(activity, 6);
        activity.uiHandler.postDelayed(activity.updateTask, 1000);
    }
}
