/*
 * Routes a click to one of several unrelated behaviours, picked by the action code given at
 * construction, and casts the target object to the type that code expects. Codes 0 and 2 dismiss a
 * dialog, and 1 and 3 finish or start the game screen. Codes 4 to 8 hand off to a home screen,
 * splash screen, calendar, view holder or handler. Every other code collapses a toolbar's expanded
 * menu item. ListDialog uses code 2 for its empty-text view.
 */
package ui.dialog;

import actions.ActionDispatcher;

import base.BaseDialog;

import fragments.HostFragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentHostCallback;

import com.google.android.material.datepicker.MaterialCalendar;
import com.sytedor.biyolojiquiz.views.GameActivity;
import com.sytedor.biyolojiquiz.views.HomeActivity;
import com.sytedor.biyolojiquiz.views.SplashActivity;

import database.Database;

import app.callbacks.MultiCallbackAdapter;

import alert.ViewHolder;

import handlers.ActionHandler;

import menu.MenuItemView;

import widgets.ToolbarMenuHolder;

import launch.ActivityStarter;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which of the target-specific click behaviours runs.
    public final int action;
    /**
     * Must match the type that the chosen action casts it to, or onClick throws
     * ClassCastException.
     */
    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // The dialog may not exist yet, so it is dismissed only when set.
                Dialog dialog = ((BaseDialog) target).dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            case 1:
                // The null check runs after the cast, so a null target just does nothing here.
                ActionDispatcher action2 = (ActionDispatcher) target;
                if (action2 != null) {
                    ((GameActivity) action2.activity).finish();
                }
                return;
            case 2:
                Dialog dialog2 = ((ListDialog) target).dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                return;
            case 3:
                HostFragment fragment = (HostFragment) target;
                // Nothing happens while the fragment has no context. If it has a context but no
                // host, the fragment is not attached and an IllegalStateException is thrown.
                if (fragment.context != null) {
                    Intent intent = new Intent(fragment.context, GameActivity.class);
                    FragmentHostCallback host = fragment.host;
                    if (host != null) {
                        ActivityStarter.startActivity(host.context, intent, null);
                        return;
                    }
                    throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
                }
                return;
            case 4:
                HomeActivity homeActivity = (HomeActivity) target;
                homeActivity.getClass();
                // The database root is read, and MultiCallbackAdapter code 6 routes the result back
                // to this HomeActivity.
                Database.getInstance().getReference().get().addOnCompleteListener(new MultiCallbackAdapter(homeActivity, 6));
                return;
            case 5:
                ((SplashActivity) target).startSignIn();
                return;
            case 6:
                MaterialCalendar calendar = (MaterialCalendar) target;
                int selector = calendar.calendarSelector;
                // Toggles the calendar between modes 1 and 2. Any other value leaves it unchanged.
                if (selector == 2) {
                    calendar.setSelector(1);
                    return;
                } else if (selector == 1) {
                    calendar.setSelector(2);
                    return;
                } else {
                    return;
                }
            case 7:
                ViewHolder viewHolder = (ViewHolder) target;
                // Sends message code 1 carrying the holder's item to the holder's handler, which
                // processes it later on that handler's thread.
                viewHolder.handler.obtainMessage(1, viewHolder.item).sendToTarget();
                return;
            case 8:
                ((ActionHandler) target).perform();
                return;
            // Any code outside 0 to 8 lands here and expects a Toolbar, collapsing its expanded
            // menu item only when a presenter and item both exist.
            default:
                Toolbar toolbar = (Toolbar) target;
                ToolbarMenuHolder toolbarMenuHolder = toolbar.expandedMenuPresenter;
                MenuItemView menuItemView = toolbarMenuHolder == null ? null : toolbarMenuHolder.menuItem;
                if (menuItemView != null) {
                    menuItemView.collapseActionView();
                    return;
                }
                return;
        }
    }
}
