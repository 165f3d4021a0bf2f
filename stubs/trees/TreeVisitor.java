// Stand-in for Firebase Realtime Database's ImmutableTree.TreeVisitor: folds each value of a tree into an accumulator.
package trees;

import core.Path;

public interface TreeVisitor {
	Object applyIndexValue(Path relativePath, Object value, Object accumulator);
}
