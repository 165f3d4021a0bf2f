/*
 * Checks that ActionClickListener acts on its target according to the integer code it is built
 * with. Code 6 flips a MaterialCalendar's selector, 7 posts a message to a ViewHolder's handler, 8
 * runs an ActionHandler, and 9 collapses a Toolbar's expanded menu item. Each case calls onClick
 * with a null view and then inspects the target's state.
 */
package ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import alert.ViewHolder;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.datepicker.MaterialCalendar;

import java.util.ArrayList;

import menu.MenuItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import widgets.ToolbarMenuHolder;

@RunWith(RobolectricTestRunner.class)
public class ActionClickListenerTest {

    @Test
    public void datePickerTogglesBetweenModesOneAndTwoOnly() {
        MaterialCalendar calendar = new MaterialCalendar();
        // Each pair is the selector before the click and the value expected after it: 1 becomes 2,
        // 2 becomes 1, and 3 stays 3.
        int[][] modes = {{1, 2}, {2, 1}, {3, 3}};
        for (int[] mode : modes) {
            calendar.calendarSelector = mode[0];
            new ActionClickListener(calendar, 6).onClick(null);
            assertEquals(mode[1], calendar.calendarSelector);
        }
    }

    @Test
    public void alertButtonSendsMessageOneWithTheItem() {
        ArrayList<Message> received = new ArrayList<>();
        ViewHolder holder = new ViewHolder();
        // Message.obtain copies the message because the looper recycles the original once the
        // callback returns.
        holder.handler = new Handler(Looper.getMainLooper(), message -> received.add(Message.obtain(message)));
        holder.item = "item";
        new ActionClickListener(holder, 7).onClick(null);
        // Nothing has arrived before the looper runs, so the listener must post the message rather
        // than deliver it at once.
        assertTrue(received.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.get(0).what);
        assertSame("item", received.get(0).obj);
    }

    @Test
    public void handlerIsPerformedAndOtherCodesCollapseTheToolbarItem() {
        boolean[] performed = {false};
        new ActionClickListener((handlers.ActionHandler) () -> performed[0] = true, 8).onClick(null);
        assertTrue(performed[0]);

        Toolbar toolbar = new Toolbar();
        // A toolbar with no presenter, and then one whose presenter has no menu item, must be
        // clicked without throwing.
        new ActionClickListener(toolbar, 9).onClick(null);
        toolbar.expandedMenuPresenter = new ToolbarMenuHolder();
        new ActionClickListener(toolbar, 9).onClick(null);
        toolbar.expandedMenuPresenter.menuItem = new MenuItemView();
        toolbar.expandedMenuPresenter.menuItem.expanded = true;
        new ActionClickListener(toolbar, 9).onClick(null);
        assertFalse(toolbar.expandedMenuPresenter.menuItem.expanded);
    }
}
