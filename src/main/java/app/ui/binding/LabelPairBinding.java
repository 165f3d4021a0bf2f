/*
 * Holds a label TextView and a value TextView as public final fields, set once by the constructor
 * after it passes the root view to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelPairBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;
    public final TextView labelText;
    public final TextView valueText;

    public LabelPairBinding(View view, TextView textView, TextView textView2) {
        super(view);
        this.labelText = textView;
        this.valueText = textView2;
    }
}
