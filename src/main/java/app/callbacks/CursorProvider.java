/*
 * Contract for querying a content URI and then releasing the underlying resource.
 */
package app.callbacks;

import android.database.Cursor;
import android.net.Uri;

public interface CursorProvider {

	void close();

	Cursor query(Uri uri, String[] projection, String[] selectionArgs);
}
