// Stand-in for AppCompat's Toolbar: only the holder of its expanded menu item.
package androidx.appcompat.widget;

import widgets.ToolbarMenuHolder;

public class Toolbar {
    public ToolbarMenuHolder expandedMenuPresenter;
}
