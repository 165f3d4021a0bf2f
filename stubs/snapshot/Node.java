// Stand-in for Firebase Realtime Database's Node (LeafNode/ChildrenNode/EmptyNode in one): an immutable data tree.
package snapshot;

import core.Path;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * A node is empty, a leaf holding a non-null value, or a sorted map of non-empty children. Leaf and
 * children nodes may carry a priority, which is itself an empty or leaf node.
 */
public final class Node implements Iterable<NamedNode> {
	public static final Node EMPTY = new Node(null, Collections.<ChildKey, Node>emptySortedMap(), null);

	private final Object value;
	private final SortedMap<ChildKey, Node> children;
	private final Node priority;

	private Node(Object value, SortedMap<ChildKey, Node> children, Node priority) {
		this.value = value;
		this.children = children;
		this.priority = priority;
	}

	/** null gives EMPTY, a Map a children node (String keys, empty children dropped), anything else a leaf. */
	public static Node of(Object value) {
		if (value == null) {
			return EMPTY;
		}
		// The keys ".value" and ".priority" have no special meaning here, unlike in Firebase.
		if (value instanceof Map) {
			TreeMap<ChildKey, Node> map = new TreeMap<>();
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				if (!(entry.getKey() instanceof String)) {
					throw new IllegalArgumentException("Child keys must be Strings: " + entry.getKey());
				}
				Node child = of(entry.getValue());
				if (!child.isEmpty()) {
					map.put(ChildKey.fromString((String) entry.getKey()), child);
				}
			}
			return map.isEmpty() ? EMPTY : new Node(null, Collections.unmodifiableSortedMap(map), null);
		}
		return new Node(value, Collections.<ChildKey, Node>emptySortedMap(), null);
	}

	public boolean isEmpty() {
		return value == null && children.isEmpty();
	}

	public boolean isLeafNode() {
		return value != null;
	}

	public boolean hasChild(ChildKey key) {
		return children.containsKey(key);
	}

	public Node getImmediateChild(ChildKey key) {
		Node child = children.get(key);
		return child == null ? EMPTY : child;
	}

	public Node getChild(Path path) {
		Node node = this;
		for (Path rest = path; !rest.isEmpty(); rest = rest.popFront()) {
			// No special case for the ".priority" key, which in Firebase yields the node's
			// priority.
			node = node.getImmediateChild(rest.getFront());
		}
		return node;
	}

	/** A leaf's value, a HashMap of each child's value for a children node, or null when empty. */
	public Object getValue() {
		if (value != null) {
			return value;
		}
		if (children.isEmpty()) {
			return null;
		}
		// Firebase gives a List when the keys are mostly integers; this stub always builds a
		// HashMap.
		HashMap<String, Object> map = new HashMap<>();
		for (Map.Entry<ChildKey, Node> entry : children.entrySet()) {
			map.put(entry.getKey().asString(), entry.getValue().getValue());
		}
		return map;
	}

	public Node getPriority() {
		return priority == null ? EMPTY : priority;
	}

	/** An empty node never carries a priority, so it stays EMPTY. */
	public Node updatePriority(Node newPriority) {
		if (newPriority != null && !newPriority.isEmpty() && !newPriority.isLeafNode()) {
			throw new IllegalArgumentException("A priority must be an empty or leaf node: " + newPriority);
		}
		if (isEmpty()) {
			return this;
		}
		Node normalized = newPriority == null || newPriority.isEmpty() ? null : newPriority;
		if (Objects.equals(normalized, priority)) {
			return this;
		}
		return new Node(value, children, normalized);
	}

	/** Sets or, with an empty child, removes one child. A leaf given a non-empty child becomes a children node. */
	public Node updateImmediateChild(ChildKey key, Node child) {
		Objects.requireNonNull(key, "key");
		Node newChild = child == null ? EMPTY : child;
		if (isLeafNode()) {
			if (newChild.isEmpty()) {
				return this;
			}
			TreeMap<ChildKey, Node> map = new TreeMap<>();
			map.put(key, newChild);
			return new Node(null, Collections.unmodifiableSortedMap(map), priority);
		}
		if (newChild.isEmpty() ? !children.containsKey(key) : newChild.equals(children.get(key))) {
			return this;
		}
		TreeMap<ChildKey, Node> map = new TreeMap<>(children);
		if (newChild.isEmpty()) {
			map.remove(key);
		} else {
			map.put(key, newChild);
		}
		if (map.isEmpty()) {
			return EMPTY;
		}
		return new Node(null, Collections.unmodifiableSortedMap(map), priority);
	}

	/** Replaces the node at path (the whole node for an empty path); empty parents left behind are pruned. */
	public Node updateChild(Path path, Node node) {
		Node newNode = node == null ? EMPTY : node;
		if (path.isEmpty()) {
			return newNode;
		}
		ChildKey front = path.getFront();
		return updateImmediateChild(front, getImmediateChild(front).updateChild(path.popFront(), newNode));
	}

	/** The children in key order; a leaf or empty node has none. */
	@Override
	public Iterator<NamedNode> iterator() {
		final Iterator<Map.Entry<ChildKey, Node>> entries = children.entrySet().iterator();
		return new Iterator<NamedNode>() {
			@Override
			public boolean hasNext() {
				return entries.hasNext();
			}

			@Override
			public NamedNode next() {
				Map.Entry<ChildKey, Node> entry = entries.next();
				return new NamedNode(entry.getKey(), entry.getValue());
			}
		};
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Node)) {
			return false;
		}
		Node other = (Node) o;
		return Objects.equals(value, other.value) && children.equals(other.children)
				&& Objects.equals(priority, other.priority);
	}

	@Override
	public int hashCode() {
		return Objects.hash(value, children, priority);
	}
}
