// Stand-in for RecyclerView's adapter helper callback: told when an item is removed.
package widget;

public interface ChildAccessor {
    void onItemRemoved(int index);
}
