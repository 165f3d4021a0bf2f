// Stand-in for AndroidX FragmentManager: attaches fragments to its host and keeps the launched requests.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fragments.HostFragment;

import java.util.ArrayDeque;

public class FragmentManager {
    public final ArrayDeque mLaunchedFragments = new ArrayDeque();
    public final FragmentStore mFragmentStore = new FragmentStore();
    public final FragmentHostCallback host;

    public FragmentManager(FragmentHostCallback host) {
        this.host = host;
    }

    /** Attaches fragment to the host and shows its view in container. */
    public void addFragment(HostFragment fragment, ViewGroup container) {
        fragment.host = host;
        fragment.context = host.context;
        mFragmentStore.add(fragment);
        // This goes straight to onCreateView, while AndroidX first attaches and creates the
        // fragment.
        View view = fragment.onCreateView(LayoutInflater.from(host.context), container, null);
        if (view != null) {
            container.addView(view);
        }
    }

    public static final class LaunchedFragmentInfo {
        public final String mWho;
        public final int mRequestCode;

        public LaunchedFragmentInfo(String who, int requestCode) {
            this.mWho = who;
            this.mRequestCode = requestCode;
        }
    }
}
