// Stand-in for Firebase Realtime Database's PriorityIndex: orders children by priority, then by key.
package snapshot;

public final class PriorityIndex extends Index {
	public static final PriorityIndex INSTANCE = new PriorityIndex();

	private PriorityIndex() {
	}

	@Override
	public int compare(NamedNode a, NamedNode b) {
		int byPriority = comparePriorities(a.node.getPriority(), b.node.getPriority());
		return byPriority != 0 ? byPriority : a.name.compareTo(b.name);
	}

	// No priority sorts first, then booleans, numbers (numerically), strings, and anything else.
	private static int comparePriorities(Node a, Node b) {
		Object x = a.isEmpty() ? null : a.getValue();
		Object y = b.isEmpty() ? null : b.getValue();
		int rankX = rank(x);
		int rankY = rank(y);
		if (rankX != rankY) {
			return Integer.compare(rankX, rankY);
		}
		switch (rankX) {
			case 0:
				return 0;
			case 1:
				return Boolean.compare((Boolean) x, (Boolean) y);
			case 2:
				return compareNumbers((Number) x, (Number) y);
			case 3:
				return ((String) x).compareTo((String) y);
			default:
				return String.valueOf(x).compareTo(String.valueOf(y));
		}
	}

	private static int rank(Object value) {
		if (value == null) {
			return 0;
		} else if (value instanceof Boolean) {
			return 1;
		} else if (value instanceof Number) {
			return 2;
		} else if (value instanceof String) {
			return 3;
		}
		return 4;
	}

	private static int compareNumbers(Number x, Number y) {
		if (isIntegral(x) && isIntegral(y)) {
			return Long.compare(x.longValue(), y.longValue());
		}
		return Double.compare(x.doubleValue(), y.doubleValue());
	}

	private static boolean isIntegral(Number n) {
		return n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
	}
}
