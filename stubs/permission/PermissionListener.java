// Stand-in for the runtime-permission library's result callback (not served here).
package permission;

import java.util.List;

public interface PermissionListener {
    /** permissions: those refused; isNeverAskAgain: whether the system will not ask again */
    void onPermissionDenied(List<String> permissions, boolean isNeverAskAgain);

    /** permissions: those granted; isAllGranted: whether every requested permission is granted */
    void onPermissionGranted(List<String> permissions, boolean isAllGranted);
}
