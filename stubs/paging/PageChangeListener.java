// Stand-in for ViewPager2's page scroll listener.
package paging;

public interface PageChangeListener {
    void onPageScrollState(int state);

    void onPageScrolled(int position, float positionOffset);
}
