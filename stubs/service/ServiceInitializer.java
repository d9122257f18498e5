// Stand-in for the runtime-permission library's global settings (not served here): holds the check-mode
// switch that the app sets at start.
package service;

public final class ServiceInitializer {
    private static boolean checkMode;

    private ServiceInitializer() {
    }

    /** checkMode: whether requests are checked against the manifest's permissions */
    public static void configure(boolean checkMode) {
        ServiceInitializer.checkMode = checkMode;
    }
}
