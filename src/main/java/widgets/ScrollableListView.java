package widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list that ListAutoScroller drives; it scrolls through ListView.scrollListBy.
 */
public class ScrollableListView extends ListView {
    public ScrollableListView(Context context) {
        super(context);
    }

    /**
     * Used when the list is inflated from a layout file.
     */
    public ScrollableListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
