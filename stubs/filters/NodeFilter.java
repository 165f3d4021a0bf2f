// Stand-in for Firebase Realtime Database's NodeFilter: applies child updates to an indexed snapshot, reporting changes.
package filters;

import accumulators.ChangeAccumulator;

import core.Path;

import snapshot.ChildKey;
import snapshot.Index;
import snapshot.IndexedNode;
import snapshot.Node;

public interface NodeFilter {
	IndexedNode updateChild(IndexedNode oldSnapshot, ChildKey key, Node newChild, Path affectedPath,
			ChildSource source, ChangeAccumulator accumulator);

	IndexedNode applyChildUpdates(IndexedNode oldSnapshot, IndexedNode newSnapshot, ChangeAccumulator accumulator);

	IndexedNode removeFromNode(IndexedNode oldSnapshot, Node newPriority);

	Index getIndex();

	NodeFilter getSelf();

	boolean isDisabled();
}
