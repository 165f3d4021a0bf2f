// Stand-in for WorkManager's work runner, built from its providers, clocks and completion handler.
package work;

import handlers.CompletionHandler;

import inject.InstanceProvider;

public class WorkRunner {
    public final InstanceProvider first;
    public final InstanceProvider second;
    public final InstanceProvider third;
    public final InstanceProvider fourth;
    public final Clock firstClock;
    public final Clock secondClock;
    public final CompletionHandler handler;

    public WorkRunner(InstanceProvider first, InstanceProvider second, InstanceProvider third, InstanceProvider fourth, Clock firstClock, Clock secondClock, CompletionHandler handler) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.firstClock = firstClock;
        this.secondClock = secondClock;
        this.handler = handler;
    }
}
