// Stand-in for AppCompat's MenuItemImpl: an item whose action view expands and collapses.
package menu;

public class MenuItemView {
    public boolean expanded;

    public boolean collapseActionView() {
        boolean wasExpanded = expanded;
        expanded = false;
        return wasExpanded;
    }
}
