// Stand-in for Firebase Realtime Database's Path: an immutable list of child keys from the root.
package core;

import snapshot.ChildKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class Path {
	public static final Path EMPTY = new Path("");

	private final List<ChildKey> segments;

	/** Splits on '/', dropping empty segments, so "/a//b/" is the path a/b. */
	public Path(String pathString) {
		List<ChildKey> list = new ArrayList<>();
		for (String segment : pathString.split("/")) {
			if (!segment.isEmpty()) {
				list.add(ChildKey.fromString(segment));
			}
		}
		this.segments = Collections.unmodifiableList(list);
	}

	private Path(List<ChildKey> segments) {
		this.segments = Collections.unmodifiableList(segments);
	}

	public Path child(Path other) {
		if (other.isEmpty()) {
			return this;
		}
		List<ChildKey> list = new ArrayList<>(segments);
		list.addAll(other.segments);
		return new Path(list);
	}

	public Path child(ChildKey key) {
		List<ChildKey> list = new ArrayList<>(segments);
		list.add(Objects.requireNonNull(key, "key"));
		return new Path(list);
	}

	/** The first key, or null for the empty path. */
	public ChildKey getFront() {
		return segments.isEmpty() ? null : segments.get(0);
	}

	/** The path without its first key; the empty path stays empty. */
	public Path popFront() {
		if (segments.isEmpty()) {
			return this;
		}
		return new Path(new ArrayList<>(segments.subList(1, segments.size())));
	}

	public boolean isEmpty() {
		return segments.isEmpty();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Path && segments.equals(((Path) o).segments);
	}

	@Override
	public int hashCode() {
		return segments.hashCode();
	}
}
