// Stand-in for a library's listener of an int result.
package listeners;

public interface ResultListener {
    void onResult(int result);
}
