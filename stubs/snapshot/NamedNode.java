// Stand-in for Firebase Realtime Database's NamedNode: a child node paired with its key.
package snapshot;

import java.util.Objects;

public final class NamedNode {
	public final ChildKey name;
	public final Node node;

	public NamedNode(ChildKey name, Node node) {
		this.name = name;
		this.node = node;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof NamedNode)) {
			return false;
		}
		NamedNode other = (NamedNode) o;
		return Objects.equals(name, other.name) && Objects.equals(node, other.node);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, node);
	}
}
