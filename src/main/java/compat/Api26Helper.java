package compat;

import android.widget.ProgressBar;

/**
 * Calls that exist from API 26 on.
 */
public final class Api26Helper {
    private Api26Helper() {
    }

    /**
     * setMin exists only from API 26, so callers check the version first.
     */
    public static void configureProgressBar(ProgressBar progressBar) {
        progressBar.setMin(0);
    }
}
