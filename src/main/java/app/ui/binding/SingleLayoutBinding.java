/*
 * Holds one LinearLayout as a public final field, set once by the constructor after the root view
 * goes to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SingleLayoutBinding extends ViewDataBinding {

    public final LinearLayout containerLayout;

    public SingleLayoutBinding(View view, LinearLayout linearLayout) {
        super(view);
        this.containerLayout = linearLayout;
    }
}
