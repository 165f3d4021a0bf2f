package base;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * A dialog shown from a bound layout's root; dialog stays null until attachRoot shows it.
 */
public class BaseDialog {
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Replaced on each attachRoot call, so only the latest dialog is kept.
     */
    public Dialog dialog;

    public BaseDialog(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Shows root in a new dialog; cancelable lets back or a tap outside close it.
     */
    public final void attachRoot(View root, boolean cancelable) {
        // A new Dialog on every call; an earlier one is not dismissed here.
        Dialog dialog = new Dialog(context);
        dialog.setContentView(root);
        dialog.setCancelable(cancelable);
        this.dialog = dialog;
        dialog.show();
    }
}
