/*
 * Builds the page for one GameMode. It inflates the mode's layout, puts the mode's title into the
 * first text view of the binding and attaches a play listener to the second. The binding class
 * that the layout inflates to decides which pair of views is used, so the mode's layout id and the
 * binding types must agree.
 */
package home;

import app.ui.binding.LabelPairBinding;
import app.ui.binding.PairTextBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytedor.biyolojiquiz.models.GameMode;

import fragments.HostFragment;

import ui.dialog.ActionClickListener;

/**
 * A mode's page: its title, and a play view that starts the game (ActionClickListener case 3).
 */
public final class GameModeFragment extends HostFragment {
    public final GameMode mode;

    public GameModeFragment(GameMode mode) {
        this.mode = mode;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated binding's class follows from the layout id, and any binding that is not a
        // PairTextBinding is cast to LabelPairBinding in the else branch.
        ViewDataBinding binding = DataBindingUtil.inflate(mode.getLayoutId(), inflater, container);
        // A single listener serves whichever view ends up as the play view, and it gets this
        // fragment as its source.
        ActionClickListener playListener = new ActionClickListener(this, 3);
        if (binding instanceof PairTextBinding) {
            ((PairTextBinding) binding).firstText.setText(mode.getTitleRes());
            ((PairTextBinding) binding).secondText.setOnClickListener(playListener);
        } else {
            ((LabelPairBinding) binding).labelText.setText(mode.getTitleRes());
            ((LabelPairBinding) binding).valueText.setOnClickListener(playListener);
        }
        // The binding's root is what ViewPager2 shows as the page.
        return binding.root;
    }
}
