// Stand-in for AndroidX Data Binding's DataBinderMapper: maps a layout id and its inflated views to a binding.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** Mappers of the libraries this one depends on. */
    public List collectDependencies() {
        return Collections.emptyList();
    }

    /** The binding for a layout inflated as one root view, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    /** The binding for a layout inflated as several root views, or null. */
    public abstract ViewDataBinding getDataBinder(View[] views, int layoutId);
}
