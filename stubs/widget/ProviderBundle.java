// Stand-in for WorkManager's bundle of the providers and clocks a runner is built from.
package widget;

public class ProviderBundle {
    public Object firstProvider;
    public Object secondProvider;
    public Object thirdProvider;
    public Object fourthProvider;
    public Object firstClock;
    public Object secondClock;
    public Object handler;
}
