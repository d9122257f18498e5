/*
 * Holds integer identifiers for four address-related layout resources, referenced by name in code.
 */
package resources;

// Layout resource IDs
public final class LayoutIds {
    public static final int activity_address_edit = 2131492892;
    public static final int activity_address_list = 2131492893;
    public static final int address_item = 2131492894;
    public static final int address_item_layout = 2131492895;
}
