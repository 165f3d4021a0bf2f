// Stand-in for Material's text watcher bound to an EditText.
package textinput;

import android.widget.EditText;

public class EditTextWatcher {
    public final EditText editText;

    public EditTextWatcher(EditText editText) {
        this.editText = editText;
    }
}
