// Stand-in for AndroidX Fragment: its context and host once attached, the view it shows and the
// permission results it is handed.
package fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentHostCallback;

import java.util.UUID;

public class HostFragment {
    public final String mWho = UUID.randomUUID().toString();
    public Context context;
    public FragmentHostCallback host;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
