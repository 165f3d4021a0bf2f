/*
 * Checks MultiCallbackAdapter against a PriorityIndex-ordered node holding a=1 and b=2: single
 * child updates, a diff of two nodes, priority removal and index-value writes. Each test calls the
 * adapter directly and compares the IndexedNode it returns. The update tests also compare the
 * Change records gathered in the ChangeAccumulator, whose list keeps the order the adapter
 * reported them in. JUnit builds a new instance for each test, so the fields start clean every
 * time.
 */
package app.callbacks;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import accumulators.ChangeAccumulator;
import changes.Change;
import core.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import snapshot.*;

@RunWith(RobolectricTestRunner.class)
public class NodeFilterTest {
    private final MultiCallbackAdapter filter = new MultiCallbackAdapter(PriorityIndex.INSTANCE, 0);
    /**
     * Collects every Change the adapter emits; both update tests assert its whole list, so any
     * extra event makes them fail.
     */
    private final ChangeAccumulator events = new ChangeAccumulator();
    /**
     * Base node for every update call; each update starts from this same node, not from the
     * previous result, so the cases don't build on each other.
     */
    private final IndexedNode ab = in(Map.of("a", 1, "b", 2));

    private static IndexedNode in(Object value) {
        return new IndexedNode(Node.of(value), PriorityIndex.INSTANCE);
    }

    /**
     * Builds an expected Change with the node wrapped like the base; old is wrapped only when
     * given, so additions and removals carry a null old node.
     */
    private static Change change(int type, Object node, String key, Object old) {
        return new Change(type, in(node), ChildKey.fromString(key), old == null ? null : in(old));
    }

    private IndexedNode update(String key, Object value, String path) {
        // Passes null as the fifth argument and the shared accumulator, so each call's events land
        // in events.
        return filter.updateChild(ab, ChildKey.fromString(key), Node.of(value), new Path(path), null, events);
    }

    @Test
    public void updateChild() {
        // Setting a to its current value returns the very same instance and, as the list checked
        // below shows, emits no event.
        assertSame(ab, update("a", 1, ""));
        // Both empty at path x: only the emptiness check sees the addition.
        assertEquals(in(Map.of("a", 1, "b", 2, "c", 3)), update("c", 3, "x"));
        assertEquals(in(Map.of("a", 5, "b", 2)), update("a", 5, ""));
        // A null value removes the child: b goes and a stays.
        assertEquals(in(Map.of("a", 1)), update("b", null, ""));
        // Order follows the calls: addition of c (type 2, no old node), change of a from 1 to 5
        // (type 4, old 1), removal of b (type 1, the removed value 2 in the node slot).
        assertEquals(asList(change(2, 3, "c", null), change(4, 5, "a", 1), change(1, 2, "b", null)), events.changes);
    }

    @Test
    public void applyChildUpdates() {
        var now = in(Map.of("a", 1, "b", 20, "c", 3));
        // Old node b=2, c=3, z=9 is diffed against now a=1, b=20, c=3, and the result is now
        // itself.
        assertSame(now, filter.applyChildUpdates(in(Map.of("b", 2, "c", 3, "z", 9)), now, events));
        // Removals come first (z with 9), then additions (a with 1), then changes (b from 2 to
        // 20); c is equal in both and yields no event.
        assertEquals(asList(change(1, 9, "z", null), change(2, 1, "a", null), change(4, 20, "b", 2)), events.changes);
    }

    @Test
    public void removeFromNode() {
        // A non-empty node comes back with the same children and priority 7.
        assertEquals(new IndexedNode(ab.node.updatePriority(Node.of(7)), PriorityIndex.INSTANCE), filter.removeFromNode(ab, Node.of(7)));
        var empty = in(null);
        // An empty node is returned as the same instance, with no priority set.
        assertSame(empty, filter.removeFromNode(empty, Node.of(7)));
    }

    @Test
    public void applyIndexValue() {
        // Starts with an unrelated write at x, which must still be there afterwards.
        var start = CompoundWrite.emptyWrite().addWrite(new Path("x"), Node.of(1));
        // An adapter built on path u/1 places the relative path name under its own path, at
        // u/1/name, added on top of start.
        assertEquals(start.addWrite(new Path("u/1/name"), Node.of("Ann")),
                new MultiCallbackAdapter(new Path("u/1"), 0).applyIndexValue(new Path("name"), Node.of("Ann"), start));
    }
}
