// Stand-in for WorkManager's Clock.
package work;

public interface Clock {
}
