// Stand-in for AppCompat's Toolbar menu presenter: the menu item expanded in the toolbar.
package widgets;

import menu.MenuItemView;

public class ToolbarMenuHolder {
    public MenuItemView menuItem;
}
