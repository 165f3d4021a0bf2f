/*
 * Feeds a RecyclerView from a list of User objects. The item count is the list size.
 * onCreateViewHolder inflates one row binding for each new holder, and onBindViewHolder writes the
 * name and qoin of the user at the bound position into that holder's two text views. The
 * constructor keeps the passed list itself, so later changes to it reach the rows the next time
 * they are bound.
 */
package adapters;

import app.ui.binding.IconRowBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sytedor.biyolojiquiz.R;
import com.sytedor.biyolojiquiz.models.User;

import java.util.ArrayList;

/**
 * One item_user row for each user: the name and the qoin.
 */
public final class ListAdapter extends RecyclerView.Adapter<ListAdapter.UserHolder> {
    public final Context context;
    /**
     * Each element is cast to User when its row is bound, so an element of any other type throws
     * ClassCastException at that position.
     */
    public final ArrayList users;

    public ListAdapter(Context context, ArrayList users) {
        this.context = context;
        this.users = users;
    }

    @Override
    public final int getItemCount() {
        return users.size();
    }

    @Override
    public final UserHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout id is the one mapped to the item_user binding.
        return new UserHolder((IconRowBinding) DataBindingUtil.inflate(R.layout.item_user, LayoutInflater.from(context), parent));
    }

    @Override
    public final void onBindViewHolder(UserHolder holder, int position) {
        User user = (User) users.get(position);
        holder.binding.labelText.setText(user.getName());
        holder.binding.valueText.setText(user.getQoin());
    }

    public static final class UserHolder extends RecyclerView.ViewHolder {
        public final IconRowBinding binding;

        public UserHolder(IconRowBinding binding) {
            // The binding's root becomes the holder's itemView, and the binding stays with the
            // holder so each rebind only sets text.
            super(binding.root);
            this.binding = binding;
        }
    }
}
