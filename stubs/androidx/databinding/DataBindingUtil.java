// Stand-in for AndroidX Data Binding's DataBindingUtil: inflates a layout and binds it through the merged mapper.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class DataBindingUtil {
    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    /** Inflates layoutId without attaching it to parent and returns its binding. */
    public static ViewDataBinding inflate(int layoutId, LayoutInflater inflater, ViewGroup parent) {
        // This stub never attaches, while AndroidX takes an attachToParent flag.
        return mapper.getDataBinder(inflater.inflate(layoutId, parent, false), layoutId);
    }
}
