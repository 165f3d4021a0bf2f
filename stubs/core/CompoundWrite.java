// Stand-in for Firebase Realtime Database's CompoundWrite: an immutable set of node writes keyed by path.
package core;

import snapshot.Node;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class CompoundWrite {
	private static final CompoundWrite EMPTY_WRITE = new CompoundWrite(new LinkedHashMap<Path, Node>());

	/** The writes in the order they were added (unmodifiable); a later write to the same path replaces the earlier one. */
	public final Map<Path, Node> writes;

	private CompoundWrite(LinkedHashMap<Path, Node> writes) {
		this.writes = Collections.unmodifiableMap(writes);
	}

	public static CompoundWrite emptyWrite() {
		return EMPTY_WRITE;
	}

	public CompoundWrite addWrite(Path path, Node node) {
		LinkedHashMap<Path, Node> copy = new LinkedHashMap<>(writes);
		copy.remove(Objects.requireNonNull(path, "path"));
		copy.put(path, Objects.requireNonNull(node, "node"));
		return new CompoundWrite(copy);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundWrite && writes.equals(((CompoundWrite) o).writes);
	}

	@Override
	public int hashCode() {
		return writes.hashCode();
	}
}
