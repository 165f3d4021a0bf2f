// Stand-in for Firebase Realtime Database's DatabaseReference: a location in the in-memory database.
package database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import core.Path;

import snapshot.IndexedNode;
import snapshot.Node;
import snapshot.PriorityIndex;

public final class Reference {
	private final Database database;
	private final Path path;

	Reference(Database database, Path path) {
		this.database = database;
		this.path = path;
	}

	/** The location at pathString ("a/b" or "/a/b") below this one. */
	public Reference child(String pathString) {
		return new Reference(database, path.child(new Path(pathString)));
	}

	/** An already completed Task holding the data at this location. */
	public Task<Snapshot> get() {
		TaskCompletionSource<Snapshot> source = new TaskCompletionSource<>();
		source.setResult(new Snapshot(new IndexedNode(database.root.getChild(path), PriorityIndex.INSTANCE)));
		return source.getTask();
	}

	/** Replaces the data at this location (null removes it); the returned Task is already complete. */
	public Task<Void> setValue(Object value) {
		Node node = Node.of(value);
		synchronized (database) {
			database.root = database.root.updateChild(path, node);
		}
		// Firebase completes this Task only once the server has the write.
		TaskCompletionSource<Void> source = new TaskCompletionSource<>();
		source.setResult(null);
		return source.getTask();
	}
}
