// Stand-in for WorkManager's factory of a runner's state.
package providers;

public interface InstanceFactory {
    Object createState();
}
