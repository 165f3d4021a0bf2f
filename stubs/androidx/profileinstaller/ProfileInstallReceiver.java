// Stand-in for AndroidX ProfileInstaller's ProfileInstallReceiver: keeps the result code it is given.
package androidx.profileinstaller;

public class ProfileInstallReceiver {
    public int resultCode;

    public final void setResultCode(int code) {
        this.resultCode = code;
    }
}
