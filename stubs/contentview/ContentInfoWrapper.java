// Stand-in for AndroidX androidx.core.view.ContentInfoCompat.Compat (the wrapped payload).
package contentview;

import android.content.ClipData;

public interface ContentInfoWrapper {
    ClipData getClipData();

    int getContentFlags();

    int getContentSource();

    android.view.ContentInfo getContentInfo();
}
