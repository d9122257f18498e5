// Stand-in for the runtime-permission library's request callback (not served here).
package permission;

import java.util.List;

public interface PermissionCallback {
    /** permissions: those granted; allGranted: whether every requested permission is granted */
    void onGranted(List<String> permissions, boolean allGranted);

    /** permissions: those refused; neverAskAgain: whether the system will not ask again */
    void onDenied(List<String> permissions, boolean neverAskAgain);
}
