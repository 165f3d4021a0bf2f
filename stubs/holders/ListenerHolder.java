// Stand-in for a library's holder of a listener.
package holders;

public class ListenerHolder {
    public Object listener;
}
