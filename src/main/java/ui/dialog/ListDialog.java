/*
 * Shows a list of items in a dialog inflated from the leaderboard layout. showList builds the
 * binding, adapter and layout manager, makes the empty-text view close the dialog, and attaches
 * the root view.
 */
package ui.dialog;

import app.ui.binding.ListBinding;

import adapters.ListAdapter;

import base.BaseDialog;

import android.content.Context;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sytedor.biyolojiquiz.R;

import java.util.ArrayList;

public final class ListDialog extends BaseDialog {

    public ListDialog(Context context) {
        super(context);
    }

    public void showList(ArrayList items) {
        ListBinding listBinding = (ListBinding) DataBindingUtil.inflate(R.layout.dialog_leaderboard, inflater, null);

        ListAdapter adapter = new ListAdapter(context, items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);

        listBinding.listView.setLayoutManager(layoutManager);
        listBinding.listView.setAdapter(adapter);

        // Code 2 casts the target back to ListDialog and dismisses its dialog, so tapping the
        // empty text closes it.
        ActionClickListener listener = new ActionClickListener(this, 2);
        listBinding.emptyText.setOnClickListener(listener);
        attachRoot(listBinding.root, true);
    }
}
