/*
 * Checks ReceiveContentListener against a clip of three items, "A", a bold "B" and "C", pasted
 * over "world" in "Hello world!". A clipboard payload (source 1) must replace the selection with
 * the items joined by newlines. It keeps the bold span unless flag 1, convert to plain text, is
 * set. An input method payload (source 2) must come back unchanged and leave the text as it was.
 */
package widget.scroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.ClipData;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.widget.EditText;
import app.callbacks.MultiCallbackAdapter;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import views.ContentInfo;

@RunWith(RobolectricTestRunner.class)
public class ReceiveContentListenerTest {
    private EditText text;

    @Before
    public void setUp() {
        text = new EditText(RuntimeEnvironment.getApplication());
        text.setText("Hello world!");
        // The selection runs backwards from 11 to 6 and covers "world"; the expected result shows
        // it is treated as the range 6 to 11.
        text.setSelection(11, 6);
    }

    private static ContentInfo payload(int source, int flags) {
        SpannableString bold = new SpannableString("B");
        bold.setSpan(new StyleSpan(Typeface.BOLD), 0, 1, 0);
        ClipData clip = new ClipData("c", new String[] {"text/plain"}, new ClipData.Item("A"));
        clip.addItem(new ClipData.Item(bold));
        clip.addItem(new ClipData.Item("C"));
        return new ContentInfo(new MultiCallbackAdapter(
                new android.view.ContentInfo.Builder(clip, source).setFlags(flags).build()));
    }

    private StyleSpan[] receive(int flags) {
        // A null return means the listener consumed the whole payload.
        assertNull(new ReceiveContentListener().onReceive(text, payload(1, flags)));
        Editable editable = text.getText();
        assertEquals("Hello A\nB\nC!", editable.toString());
        return editable.getSpans(0, editable.length(), StyleSpan.class);
    }

    @Test
    public void itemsReplaceSelectionJoinedByNewlinesKeepingStyle() {
        StyleSpan[] spans = receive(0);
        assertEquals(1, spans.length);
        // The bold B starts at 8: "Hello " takes 6 characters, then come "A" and a newline.
        assertEquals(8, text.getText().getSpanStart(spans[0]));
    }

    @Test
    public void plainTextFlagDropsStyling() {
        assertEquals(0, receive(1).length);
    }

    @Test
    public void inputMethodPayloadIsReturnedUnconsumed() {
        ContentInfo in = payload(2, 0);
        assertSame(in, new ReceiveContentListener().onReceive(text, in));
        assertEquals("Hello world!", text.getText().toString());
    }
}
