// Stand-in for Play services Tasks' Task: the result of an asynchronous operation, completed once by a TaskCompletionSource.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Completed through {@link TaskCompletionSource}. Listeners run on the thread that completes the
 * task, or at once on the caller's thread when it is already complete.
 */
public class Task<TResult> {
	private final Object lock = new Object();
	private boolean complete;
	private TResult result;
	private Exception exception;
	private List<OnCompleteListener<TResult>> listeners = new ArrayList<>();

	Task() {
	}

	public boolean isComplete() {
		synchronized (lock) {
			return complete;
		}
	}

	/** True only once the task has completed with a result rather than an exception. */
	public boolean isSuccessful() {
		synchronized (lock) {
			return complete && exception == null;
		}
	}

	/**
	 * The result of a successful task. Throws IllegalStateException when the task is not complete,
	 * or one wrapping the task's exception when it failed.
	 */
	public TResult getResult() {
		synchronized (lock) {
			if (!complete) {
				throw new IllegalStateException("Task is not yet complete");
			}
			if (exception != null) {
				// Play services throws RuntimeExecutionException here rather than
				// IllegalStateException.
				throw new IllegalStateException(exception);
			}
			return result;
		}
	}

	/** The exception a failed task completed with; null while incomplete or when successful. */
	public Exception getException() {
		synchronized (lock) {
			return exception;
		}
	}

	public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
		Objects.requireNonNull(listener, "listener");
		synchronized (lock) {
			if (!complete) {
				listeners.add(listener);
				return this;
			}
		}
		// Play services would run this listener on the main thread, not the caller's.
		listener.onComplete(this);
		return this;
	}

	void complete(TResult value, Exception error) {
		List<OnCompleteListener<TResult>> pending;
		synchronized (lock) {
			if (complete) {
				throw new IllegalStateException("Task is already complete");
			}
			complete = true;
			result = value;
			exception = error;
			pending = listeners;
			listeners = null;
		}
		for (OnCompleteListener<TResult> listener : pending) {
			listener.onComplete(this);
		}
	}
}
