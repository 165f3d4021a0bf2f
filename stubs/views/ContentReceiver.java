// Stand-in for AndroidX androidx.core.view.OnReceiveContentListener.
package views;

import android.view.View;

public interface ContentReceiver {
    ContentInfo onReceive(View view, ContentInfo payload);
}
