// Stand-in for AndroidX Activity's ActivityResultCallback: receives a parsed activity result.
package results;

public interface ResultCallback {
    void onPermissionResult(Object result);
}
