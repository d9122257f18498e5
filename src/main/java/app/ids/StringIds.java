/*
 * Names six string values as compile-time int constants; unlike LayoutIds the values are not
 * consecutive, for example 2131690196 then 2131690216.
 */
package app.ids;

public final class StringIds {
    public static final int user_bind_success_phone = 2131690196;
    public static final int user_ensure = 2131690216;
    public static final int user_hint_phone = 2131690220;
    public static final int user_please_input_new_phone = 2131690233;
    public static final int user_verify_tip_bound_phone = 2131690247;
    public static final int user_verify_tip_new_phone = 2131690248;
}
