/*
 * Holds fixed integer layout identifiers for the two update dialogs.
 */
package app.update;

public final class UpdateLayoutIds {
    public static final int update_dialog = 0x7f0c01bd;

    public static final int update_download_dialog = 0x7f0c01be;
}
