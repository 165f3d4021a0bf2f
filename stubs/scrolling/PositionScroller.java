// Stand-in for a list that scrolls smoothly to an adapter position.
package scrolling;

public interface PositionScroller {
    void smoothScrollToPosition(int position);
}
