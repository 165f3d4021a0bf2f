// Stand-in for AndroidX LifecycleRegistry: the lifecycle of its owner, handed to what follows it.
package androidx.lifecycle;

public class LifecycleRegistry {
    public final Object owner;

    public LifecycleRegistry(Object owner) {
        this.owner = owner;
    }
}
