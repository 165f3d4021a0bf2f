// Stand-in for AndroidX androidx.core.view.ContentInfoCompat.
package views;

import contentview.ContentInfoWrapper;

public final class ContentInfo {
    public final ContentInfoWrapper payload;

    public ContentInfo(ContentInfoWrapper payload) {
        this.payload = payload;
    }

    @Override
    public final String toString() {
        return this.payload.toString();
    }
}
