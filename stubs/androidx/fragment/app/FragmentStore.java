// Stand-in for AndroidX FragmentStore: the active fragments by their who.
package androidx.fragment.app;

import fragments.HostFragment;

import java.util.HashMap;

public class FragmentStore {
    private final HashMap<String, HostFragment> active = new HashMap<>();

    public void add(HostFragment fragment) {
        active.put(fragment.mWho, fragment);
    }

    public HostFragment findFragmentByWho(String who) {
        return active.get(who);
    }
}
