// Stand-in for Play services' string result callback: completes with a string or fails with a message.
package com.google.android.gms.common.internal;

public interface StringResultListener {
    void completeWithResult(String result);

    void failWith(String message);
}
