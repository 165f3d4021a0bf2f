// Stand-in for ViewPager2's page accessibility provider: the pager whose pages it moves.
package internal;

import androidx.viewpager2.widget.ViewPager2;

public class PageAccessibilityProvider {
    public final ViewPager2 viewPager;

    public PageAccessibilityProvider(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }
}
