// Stand-in for Play services Tasks' OnCompleteListener: called once a Task completes, successfully or not.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
	void onComplete(Task<TResult> task);
}
