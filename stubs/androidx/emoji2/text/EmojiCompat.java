// Stand-in for AndroidX Emoji2's EmojiCompat: only its initialization callback.
package androidx.emoji2.text;

public class EmojiCompat {

    public abstract static class InitCallback {
        public void onInitialized() {
        }
    }
}
