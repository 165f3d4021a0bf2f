/*
 * Gives ViewPager2 one GameModeFragment for each entry of modes, in list order. modes starts
 * empty, so the pager shows no pages until entries are added to it.
 */
package home;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleRegistry;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.sytedor.biyolojiquiz.models.GameMode;

import fragments.HostFragment;

import java.util.ArrayList;

/**
 * One page for each game mode in modes.
 */
public final class GameModePagerAdapter extends FragmentStateAdapter {
    public ArrayList modes = new ArrayList();

    public GameModePagerAdapter(FragmentManager fragmentManager, LifecycleRegistry lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final int getItemCount() {
        return modes.size();
    }

    @Override
    public final HostFragment createFragment(int position) {
        // Each request builds a new fragment for that position, and elements must be GameMode or
        // the cast fails.
        return new GameModeFragment((GameMode) modes.get(position));
    }
}
