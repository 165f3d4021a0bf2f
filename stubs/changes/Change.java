// Stand-in for Firebase Realtime Database's Change: one child event (1 removed, 2 added, 4 changed).
package changes;

import snapshot.ChildKey;
import snapshot.IndexedNode;

import java.util.Objects;

public final class Change {
	public final int eventType;
	public final IndexedNode indexedNode;
	public final ChildKey childKey;
	public final IndexedNode oldIndexedNode;

	public Change(int eventType, IndexedNode indexedNode, ChildKey childKey, IndexedNode oldIndexedNode) {
		this.eventType = eventType;
		this.indexedNode = indexedNode;
		this.childKey = childKey;
		this.oldIndexedNode = oldIndexedNode;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Change)) {
			return false;
		}
		Change other = (Change) o;
		return eventType == other.eventType && Objects.equals(indexedNode, other.indexedNode)
				&& Objects.equals(childKey, other.childKey) && Objects.equals(oldIndexedNode, other.oldIndexedNode);
	}

	@Override
	public int hashCode() {
		return Objects.hash(eventType, indexedNode, childKey, oldIndexedNode);
	}
}
