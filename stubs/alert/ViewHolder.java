// Stand-in for AppCompat's AlertController button holder: the button, its message handler and item.
package alert;

import android.os.Handler;
import android.widget.Button;

public class ViewHolder {
    public Button button;
    public Handler handler;
    public Object item;
}
