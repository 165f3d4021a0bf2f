/*
 * Dismisses a ListDialog's dialog, if one exists, and then finishes the GameActivity reached
 * through the binding holder's adapter source. The dismiss comes first, and the finish runs even
 * when no dialog is set.
 */
package ui.dialog;

import app.callbacks.MultiCallbackAdapter;

import holders.BindingHolder;

import dialogdata.DialogBinding;

import android.app.Dialog;
import android.view.View;

import com.sytedor.biyolojiquiz.views.GameActivity;

public final class ExitDialogListener implements View.OnClickListener {
    public final ListDialog dialogFragment;
    public final DialogBinding owner;

    public ExitDialogListener(ListDialog dialogFragment, DialogBinding owner) {
        this.dialogFragment = dialogFragment;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = dialogFragment.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Object adapter = ((BindingHolder) owner.holder).adapter;
        ((GameActivity) ((MultiCallbackAdapter) adapter).source).finish();
    }
}
