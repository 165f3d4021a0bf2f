// Stand-in for Firebase Realtime Database's Utilities.hardAssert: an always-on assertion.
package utilities;

public final class Assertions {
	private Assertions() {
	}

	/**
	 * Message comes first here; Firebase's hardAssert takes the condition first.
	 */
	public static void hardAssert(String message, boolean condition) {
		if (!condition) {
			throw new AssertionError("hardAssert failed: " + message);
		}
	}
}
