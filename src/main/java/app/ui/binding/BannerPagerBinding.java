/*
 * Holds the views of a header-and-pager layout as public final fields: an icon, four linear
 * sections, two text views and a ViewPager2. A subclass resolves the views and passes them to the
 * constructor, which hands the root to ViewDataBinding and stores each view once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class BannerPagerBinding extends ViewDataBinding {

    public final LinearLayout firstSection;

    public final LinearLayout fourthSection;

    public final ImageView iconView;

    public final LinearLayout secondSection;

    public final TextView subtitleText;

    public final LinearLayout thirdSection;

    public final TextView titleText;

    public final ViewPager2 contentPager;

    /**
     * The argument order differs from the field order: the image comes first, then the four
     * sections from first to fourth, then title, subtitle and pager.
     */
    public BannerPagerBinding(View view, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, TextView textView, TextView textView2, ViewPager2 viewPager2) {
        super(view);
        this.iconView = imageView;
        this.firstSection = linearLayout;
        this.secondSection = linearLayout2;
        this.thirdSection = linearLayout3;
        this.fourthSection = linearLayout4;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.contentPager = viewPager2;
    }
}
