// Stand-in for Firebase Realtime Database's DataSnapshot: the data read at one location.
package database;

import com.google.gson.Gson;

import snapshot.IndexedNode;

public final class Snapshot {
	public final IndexedNode indexedNode;

	public Snapshot(IndexedNode indexedNode) {
		this.indexedNode = indexedNode;
	}

	/** The data mapped onto type through Gson, or null when there is no data here. */
	public <T> T getValue(Class<T> type) {
		// Firebase maps with its own class mapper, not Gson.
		Object value = indexedNode.node.getValue();
		if (value == null) {
			return null;
		}
		Gson gson = new Gson();
		return gson.fromJson(gson.toJsonTree(value), type);
	}
}
