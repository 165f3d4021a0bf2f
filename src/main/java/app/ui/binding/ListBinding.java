/*
 * Holds a RecyclerView and a TextView as public final fields; the constructor takes the list first
 * and the text second, after passing the root view to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;
    public final TextView emptyText;
    public final RecyclerView listView;

    public ListBinding(View view, RecyclerView recyclerView, TextView textView) {
        super(view);
        this.listView = recyclerView;
        this.emptyText = textView;
    }
}
