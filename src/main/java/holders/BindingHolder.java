/*
 * Wraps a single adapter reference, set once when it is built.
 */
package holders;

public final class BindingHolder {
    public final Object adapter;

    public BindingHolder(Object adapter) {
        this.adapter = adapter;
    }
}
