/*
 * Holds two TextViews as public final fields; the constructor's first text becomes titleView and
 * its second becomes subtitleView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;
    public final TextView subtitleView;
    public final TextView titleView;

    public TwoTextBinding(View view, TextView textView, TextView textView2) {
        super(view);
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
