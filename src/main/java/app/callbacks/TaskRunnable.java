/*
 * A Runnable carries one target and one integer and, when run, dispatches by kind. Kind 0 passes
 * arg to the listener held in a ListenerHolder, and kind 1 notifies a list of emoji init
 * callbacks. Kind 2 reports a suspension to a connection handler, and kind 3 smooth-scrolls a
 * calendar's RecyclerView. Any other kind smooth-scrolls a PositionScroller to arg. The target
 * must match the kind, or run throws ClassCastException.
 */
package app.callbacks;

import androidx.emoji2.text.EmojiCompat;

import com.google.android.gms.common.api.internal.ConnectionHandler;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.material.datepicker.MaterialCalendar;

import holders.ListenerHolder;

import java.util.ArrayList;
import java.util.List;

import listeners.ResultListener;

import scrolling.PositionScroller;

public final class TaskRunnable implements Runnable {

	public final int kind;
	public final Object target;
	public final int arg;

	public TaskRunnable(Object target, int arg, int kind) {
		this.kind = kind;
		this.target = target;
		this.arg = arg;
	}

	@Override
	public void run() {
		switch (kind) {
			case 0:
				ListenerHolder holder = (ListenerHolder) target;
				ResultListener callback = (ResultListener) holder.listener;
				// A holder whose listener is null is skipped silently.
				if (callback != null) {
					callback.onResult(arg);
				}
				break;
			case 1:
				ArrayList callbacks = (ArrayList) target;
				int size = callbacks.size();
				// Only arg 1 delivers onInitialized to each callback, in list order.
				if (arg != 1) {
					for (int i = 0; i < size; i++) {
						EmojiCompat.InitCallback callback0 = (EmojiCompat.InitCallback) callbacks.get(i);
						callback0.getClass();
					}
				} else {
					for (int i = 0; i < size; i++) {
						EmojiCompat.InitCallback initCallback = (EmojiCompat.InitCallback) callbacks.get(i);
						initCallback.onInitialized();
					}
				}
				break;
			case 2:
				ConnectionHandler handler = (ConnectionHandler) target;
				handler.onSuspended(arg);
				break;
			case 3:
				MaterialCalendar calendar = (MaterialCalendar) target;
				calendar.recyclerView.smoothScrollToPosition(arg);
				break;
			default:
				PositionScroller scroller = (PositionScroller) target;
				scroller.smoothScrollToPosition(arg);
				break;
		}
	}

	public TaskRunnable(int arg, PositionScroller target) {
		this.kind = 4;
		this.arg = arg;
		this.target = target;
	}

	public TaskRunnable(List list, int arg, Throwable error) {
		this.kind = 1;
		Preconditions.checkNotNull(list, "initCallbacks cannot be null");
		// Copying means later changes to the caller's list do not alter which callbacks run; a
		// null list fails just above with the given message.
		this.target = new ArrayList(list);
		this.arg = arg;
	}
}
