// Stand-in for Firebase Realtime Database's IndexedNode: a node together with its children ordered by an index.
package snapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class IndexedNode {
	public final Node node;
	public final Index index;
	/** The node's children in index order (unmodifiable). */
	public final List<NamedNode> children;

	public IndexedNode(Node node, Index index) {
		this(node, index, null);
	}

	/** A null children list is computed from node and index; a given list is taken as already in index order. */
	public IndexedNode(Node node, Index index, List<NamedNode> children) {
		this.node = Objects.requireNonNull(node, "node");
		this.index = Objects.requireNonNull(index, "index");
		List<NamedNode> list = new ArrayList<>();
		if (children == null) {
			for (NamedNode child : node) {
				list.add(child);
			}
			list.sort(index);
		} else {
			list.addAll(children);
		}
		this.children = Collections.unmodifiableList(list);
	}

	public IndexedNode updateChild(ChildKey key, Node child) {
		return new IndexedNode(node.updateImmediateChild(key, child), index);
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof IndexedNode)) {
			return false;
		}
		IndexedNode other = (IndexedNode) o;
		return node.equals(other.node) && index.equals(other.index) && children.equals(other.children);
	}

	@Override
	public int hashCode() {
		return Objects.hash(node, index, children);
	}
}
