// Stand-in for AndroidX FragmentStateAdapter: each page is a fragment that its FragmentManager shows in the page's container.
package androidx.viewpager2.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import fragments.HostFragment;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FragmentManager fragmentManager;
    public final LifecycleRegistry lifecycle;

    public FragmentStateAdapter(FragmentManager fragmentManager, LifecycleRegistry lifecycle) {
        this.fragmentManager = fragmentManager;
        this.lifecycle = lifecycle;
    }

    public abstract HostFragment createFragment(int position);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new FrameLayout(parent.getContext()));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Unlike AndroidX, which keeps one fragment per item id and creates it only once, this
        // stub creates and adds a new fragment on every bind.
        fragmentManager.addFragment(createFragment(position), (ViewGroup) holder.itemView);
    }
}
