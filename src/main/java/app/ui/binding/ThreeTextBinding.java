/*
 * Holds three TextViews as public final fields, set once in constructor order, first, second,
 * third, after the root view is passed to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public ThreeTextBinding(View view, TextView textView, TextView textView2, TextView textView3) {
        super(view);
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
    }
}
