// Stand-in for AndroidX Data Binding's ViewDataBinding: the base of the generated bindings.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    /** The id of the root view's tag that holds its binding (R.id.dataBinding). */
    public static final int BINDING_TAG = 2131230867;
    public final View root;
    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            if (hasPendingBindings()) {
                executeBindings();
            }
        }
    };

    public ViewDataBinding(View root) {
        this.root = root;
    }

    /**
     * Walks the view tree and puts each view into its slot: a view tagged "layout/..._N" or
     * "binding_N" into slot N, any other view whose id viewsWithIds maps into that slot.
     */
    public static Object[] mapBindings(View root, int size, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[size];
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        int index = -1;
        // Any view's layout/ tag counts here, while AndroidX reads only the root's.
        if (tag instanceof String && (((String) tag).startsWith("layout/") || ((String) tag).startsWith("binding_"))) {
            String text = (String) tag;
            index = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    public final void setRootTag(View view) {
        view.setTag(BINDING_TAG, this);
    }

    /** Runs executeBindings on the root's thread once the pending work is still there. */
    public final void requestRebind() {
        // This stub posts on every call, while AndroidX posts once until the rebind runs.
        root.post(rebindRunnable);
    }

    public abstract boolean hasPendingBindings();

    public abstract void executeBindings();
}
