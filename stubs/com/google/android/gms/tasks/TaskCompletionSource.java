// Stand-in for Play services Tasks' TaskCompletionSource: creates a Task and completes it exactly once.
package com.google.android.gms.tasks;

import java.util.Objects;

public class TaskCompletionSource<TResult> {
	private final Task<TResult> task = new Task<>();

	public Task<TResult> getTask() {
		return task;
	}

	/** Completes the task successfully; throws IllegalStateException if it is already complete. */
	public void setResult(TResult result) {
		task.complete(result, null);
	}

	/** Fails the task; throws IllegalStateException if it is already complete. */
	public void setException(Exception exception) {
		task.complete(null, Objects.requireNonNull(exception, "exception"));
	}
}
