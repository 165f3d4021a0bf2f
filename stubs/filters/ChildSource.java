// Stand-in for Firebase Realtime Database's NodeFilter.CompleteChildSource: where a filter may look up complete children.
package filters;

public interface ChildSource {
}
