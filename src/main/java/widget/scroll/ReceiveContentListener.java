/*
 * Pastes clipboard-style content into the TextView that receives it, replacing the current
 * selection with the first item that produces text. Each later item is added after a newline at
 * the selection end. Content whose source is 2 is handed back untouched.
 */
package widget.scroll;

import views.ContentInfo;
import contentview.ContentInfoWrapper;
import views.ContentReceiver;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public final class ReceiveContentListener implements ContentReceiver {
    @Override
    public final ContentInfo onReceive(View view, ContentInfo contentInfo) {
        if (Log.isLoggable("ReceiveContent", Log.DEBUG)) {
            Log.d("ReceiveContent", "onReceive: " + contentInfo);
        }
        // This source is returned without any changes, while every other source is consumed here.
        if (contentInfo.payload.getContentSource() == 2) {
            return contentInfo;
        }
        ContentInfoWrapper contentInfoCompat = contentInfo.payload;
        ClipData clipData = contentInfoCompat.getClipData();
        int flags = contentInfoCompat.getContentFlags();
        // The view must be a TextView holding Editable text, or these casts throw
        // ClassCastException.
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean inserted = false;
        for (int i = 0; i < clipData.getItemCount(); i++) {
            ClipData.Item item = clipData.getItemAt(i);
            CharSequence coerceToStyledText = null;
            // Flag bit 1 asks for plain text, so any spans produced by coercion are dropped by
            // converting the result to a String.
            if ((flags & 1) != 0) {
                CharSequence coerceStyle = item.coerceToText(context);
                if (coerceStyle instanceof Spanned) {
                    coerceStyle = coerceStyle.toString();
                }
                coerceToStyledText = coerceStyle;
            } else {
                coerceToStyledText = item.coerceToStyledText(context);
            }
            if (coerceToStyledText != null) {
                if (!inserted) {
                    int selectionStart = Selection.getSelectionStart(editable);
                    int selectionEnd = Selection.getSelectionEnd(editable);
                    // Orders the selection ends and raises them to at least 0. With start 5 and
                    // end 2, the range 2 to 5 is replaced, and with no selection, where both ends
                    // are -1, the text is inserted at 0.
                    int max = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int max2 = Math.max(0, Math.max(selectionStart, selectionEnd));
                    Selection.setSelection(editable, max2);
                    editable.replace(max, max2, coerceToStyledText);
                    inserted = true;
                } else {
                    // Items after the first are separated by newlines instead of replacing
                    // anything.
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), coerceToStyledText);
                }
            }
        }
        // Returns null even when no item produced text.
        return null;
    }
}
