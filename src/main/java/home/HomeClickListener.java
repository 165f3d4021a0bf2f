/*
 * Turns a section number into a string resource that holds a link, and opens that link with an
 * ACTION_VIEW intent started from the clicked view's own context.
 */
package home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sytedor.biyolojiquiz.R;

/**
 * Opens a home section's outside link: 4 the first section's, 2 the third's, 3 the fourth's.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final int section;

    public HomeClickListener(int section) {
        this.section = section;
    }

    @Override
    public final void onClick(View view) {
        int link;
        // Only 2 and 3 have their own cases, and every other number, not just 4, opens link_first.
        switch (section) {
            case 2:
                link = R.string.link_third;
                break;
            case 3:
                link = R.string.link_fourth;
                break;
            default:
                link = R.string.link_first;
                break;
        }
        Context context = view.getContext();
        // The link string is resolved when the view is clicked, through the clicked view's
        // context.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(link))));
    }
}
