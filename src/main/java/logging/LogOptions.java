package logging;

import android.util.Log;

/**
 * The priority and tag that AppLog writes with.
 */
public final class LogOptions {
    /**
     * Every AppLog line is written at DEBUG under the tag AppLog.
     */
    public final int priority = Log.DEBUG;
    public final String tag = "AppLog";
}
