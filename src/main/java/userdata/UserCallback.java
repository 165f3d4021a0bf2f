/*
 * Receives each User that SharedHandlers maps from a database record.
 */
package userdata;

import com.sytedor.biyolojiquiz.models.User;

public interface UserCallback {
    void onUserLoaded(User user);
}
