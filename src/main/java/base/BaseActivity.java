package base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;

import launcher.ResultLauncher;

import results.ResultCallback;

/**
 * The activity base: binds the layout, calls onReady once the screen is up, sends back to
 * onBackAction and delivers activity results to the launchers registered for them.
 */
public abstract class BaseActivity extends Activity {
    /**
     * Null until bindLayout runs. Subclasses cast it to their own binding type.
     */
    public ViewDataBinding binding;
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final FragmentManager fragmentManager = new FragmentManager(new FragmentHostCallback(this));
    private final ArrayList<ResultLauncher> resultLaunchers = new ArrayList<>();

    public final void bindLayout(int layoutId) {
        // Inflated with no parent, so its root becomes the whole content view.
        binding = DataBindingUtil.inflate(layoutId, getLayoutInflater(), null);
        setContentView(binding.root);
    }

    public void onReady() {
    }

    public abstract void onBackAction();

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // onReady runs after onCreate and onStart, so views bound in onCreate exist by then.
        super.onPostCreate(savedInstanceState);
        onReady();
    }

    @Override
    public final void onBackPressed() {
        onBackAction();
    }

    /**
     * The launcher's request code is its place in the list, so its result finds it again.
     */
    public final ResultLauncher registerForResult(ResultCallback callback, ActivityResultContract contract) {
        ResultLauncher launcher = new ResultLauncher(this, resultLaunchers.size(), callback, contract);
        // The size is taken before adding, so each code equals its index. Launchers are never
        // removed, so codes stay valid.
        resultLaunchers.add(launcher);
        return launcher;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes outside the list belong to other callers and get the default handling.
        if (requestCode >= 0 && requestCode < resultLaunchers.size()) {
            resultLaunchers.get(requestCode).deliver(resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final FragmentManager supportFragmentManager() {
        return fragmentManager;
    }
}
