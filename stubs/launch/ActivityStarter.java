// Stand-in for AndroidX ContextCompat.startActivity.
package launch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Passes straight to Context.startActivity.
 */
public final class ActivityStarter {
    private ActivityStarter() {
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }
}
