// Stand-in for Firebase Realtime Database's FirebaseDatabase: one in-memory database per process.
package database;

import core.Path;

import snapshot.Node;

public final class Database {
	private static final Database INSTANCE = new Database();

	/** The whole database; replaced, never mutated, on each write. */
	public volatile Node root = Node.EMPTY;

	private Database() {
	}

	public static Database getInstance() {
		return INSTANCE;
	}

	public Reference getReference() {
		return new Reference(this, Path.EMPTY);
	}
}
