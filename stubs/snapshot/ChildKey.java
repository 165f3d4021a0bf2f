// Stand-in for Firebase Realtime Database's ChildKey: the name of one child of a node, ordered by its string.
package snapshot;

import java.util.Objects;

public final class ChildKey implements Comparable<ChildKey> {
	private final String key;

	private ChildKey(String key) {
		this.key = key;
	}

	public static ChildKey fromString(String key) {
		return new ChildKey(Objects.requireNonNull(key, "key"));
	}

	public String asString() {
		return key;
	}

	@Override
	public int compareTo(ChildKey other) {
		// Firebase orders integer-like keys numerically first; this stub compares strings only.
		return key.compareTo(other.key);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ChildKey && key.equals(((ChildKey) o).key);
	}

	@Override
	public int hashCode() {
		return key.hashCode();
	}
}
