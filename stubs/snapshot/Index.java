// Stand-in for Firebase Realtime Database's Index: an ordering of a node's children.
package snapshot;

import java.util.Comparator;

public abstract class Index implements Comparator<NamedNode> {
}
