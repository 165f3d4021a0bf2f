package logging;

import android.util.Log;

import com.fovelas.applog.AppLogConfig;

/**
 * The app's one logger; every line goes to android.util.Log with the priority and tag of config.
 */
public final class AppLog {
    /**
     * Must be set before the first log call, since log reads it each time.
     */
    public static AppLogConfig config;

    private AppLog() {
    }

    public static void log(String message) {
        LogOptions options = config.options;
        Log.println(options.priority, options.tag, String.valueOf(message));
    }
}
