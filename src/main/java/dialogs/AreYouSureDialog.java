package dialogs;

import android.content.Context;

import base.BaseDialog;

/**
 * Asks whether to leave the game; GameActivity binds its "no" and "yes" views.
 */
public final class AreYouSureDialog extends BaseDialog {

    /**
     * Shows nothing by itself; attachRoot must be called with a root.
     */
    public AreYouSureDialog(Context context) {
        super(context);
    }
}
