package listeners;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The home pager's page-change callback.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
}
