// Stand-in for the runtime-permission library's request builder (not served here): checks the
// requested permissions against what the app holds and reports the granted and the refused ones.
// It shows no system prompt.
package permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import interceptor.PermissionInterceptor;
import rationale.RationaleHandler;

public final class ServiceInitializer {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private ServiceInitializer(Activity activity) {
        this.activity = activity;
    }

    public static ServiceInitializer with(Activity activity) {
        return new ServiceInitializer(activity);
    }

    /** the explanation shown before asking; the stand-in asks nothing, so it is kept unused */
    public ServiceInitializer rationale(RationaleHandler handler) {
        return this;
    }

    /** the hook told before asking; the stand-in asks nothing, so it is kept unused */
    public ServiceInitializer interceptor(PermissionInterceptor interceptor) {
        return this;
    }

    /** the same hook under the name the scan page calls */
    public ServiceInitializer setInterceptor(PermissionInterceptor interceptor) {
        return interceptor(interceptor);
    }

    /** permissions asked for together */
    public ServiceInitializer permission(String... names) {
        Collections.addAll(permissions, names);
        return this;
    }

    /** groups of permissions asked for together */
    public ServiceInitializer permission(String[][] groups) {
        for (String[] group : groups) {
            for (String permission : group) {
                permissions.add(permission);
            }
        }
        return this;
    }

    /** reports the granted permissions (if any) and then the refused ones (if any) */
    public void callback(PermissionListener listener) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        split(granted, denied);
        if (!granted.isEmpty()) {
            listener.onPermissionGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            listener.onPermissionDenied(denied, false);
        }
    }

    /** the same report to the other callback type */
    public void request(PermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        split(granted, denied);
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, false);
        }
    }

    private void split(List<String> granted, List<String> denied) {
        for (String permission : permissions) {
            boolean held = activity != null
                    && ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            (held ? granted : denied).add(permission);
        }
    }
}
