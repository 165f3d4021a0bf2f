/*
 * Holds a progress bar and six TextViews as public final fields, stored once by the constructor
 * after the root view is passed to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressStatsBinding extends ViewDataBinding {

    public final TextView detailText;

    public final TextView footerText;

    public final ProgressBar progressBar;

    public final TextView statusText;

    public final TextView subtitleText;

    public final TextView summaryText;

    public final TextView titleText;

    /**
     * The parameters after the progress bar fill title, subtitle, detail, summary, footer and
     * status text in that order, which differs from the field declaration order.
     */
    public ProgressStatsBinding(View view, ProgressBar progressBar2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(view);
        this.progressBar = progressBar2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.detailText = textView3;
        this.summaryText = textView4;
        this.footerText = textView5;
        this.statusText = textView6;
    }
}
