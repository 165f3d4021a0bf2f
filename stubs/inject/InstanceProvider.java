// Stand-in for the dependency injection provider that WorkManager's runner is built from.
package inject;

public interface InstanceProvider {
}
