package modes;

import com.sytedor.biyolojiquiz.R;
import com.sytedor.biyolojiquiz.models.GameMode;

public final class GameModes {
    // The layout ids are the ones mapped to fragment_multiple_choice and fragment_true_false.
    public static final GameMode primaryMode = new GameMode(R.string.mode_multiple_choice, R.layout.fragment_multiple_choice);
    /**
     * Same argument order as the line above: title string id, then layout id.
     */
    public static final GameMode secondaryMode = new GameMode(R.string.mode_true_false, R.layout.fragment_true_false);

    private GameModes() {
    }
}
