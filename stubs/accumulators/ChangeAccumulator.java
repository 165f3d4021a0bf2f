// Stand-in for Firebase Realtime Database's ChildChangeAccumulator: collects child changes in tracking order.
package accumulators;

import changes.Change;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ChangeAccumulator {
	private final List<Change> tracked = new ArrayList<>();

	/** Every tracked change, in tracking order (read-only view). */
	public final List<Change> changes = Collections.unmodifiableList(tracked);

	/**
	 * This stub keeps every change, while Firebase merges changes to the same child.
	 */
	public void trackChange(Change change) {
		tracked.add(Objects.requireNonNull(change, "change"));
	}
}
