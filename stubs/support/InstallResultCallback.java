// Stand-in for AndroidX ProfileInstaller's DiagnosticsCallback.
package support;

import java.io.Serializable;

public interface InstallResultCallback {
    void onInstallResult(int resultCode, Serializable resultObject);

    void logCompressedProfile();
}
