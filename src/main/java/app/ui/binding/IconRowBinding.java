/*
 * Holds the four views of an icon row, an image, a layout and two texts, as public final fields
 * set once by the constructor, which also passes the root view to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {

    public final TextView labelText;

    public final ImageView iconView;

    public final LinearLayout rowLayout;

    public final TextView valueText;

    public IconRowBinding(View view, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(view);
        this.iconView = imageView;
        this.rowLayout = linearLayout;
        this.labelText = textView;
        this.valueText = textView2;
    }
}
