/*
 * Holds two TextViews as public final fields, set once in constructor order, first then second,
 * after the root view goes to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PairTextBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;
    public final TextView firstText;
    public final TextView secondText;

    public PairTextBinding(View view, TextView textView, TextView textView2) {
        super(view);
        this.firstText = textView;
        this.secondText = textView2;
    }
}
