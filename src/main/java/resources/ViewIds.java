/*
 * Holds integer identifiers for the views used by the address screens, so that code can find each
 * view through a named constant.
 */
package resources;

// View resource IDs
public final class ViewIds {
    /**
     * Each value has to match the id in the built resource table; a value changed here alone would
     * make view lookups by that constant fail.
     */
    public static final int addressView = 2131296338;
    public static final int et_name = 2131296615;
    public static final int et_phone = 2131296616;
    public static final int et_road = 2131296617;
    public static final int flexbox_layout = 2131296646;
    public static final int iv_edit = 2131296716;
    public static final int ll_add = 2131296803;
    public static final int ll_add_container = 2131296804;
    public static final int recyclerView = 2131296994;
    public static final int refreshLayout = 2131297002;
    public static final int stateLayout = 2131297137;
    public static final int sw_default = 2131297147;
    public static final int toolbar = 2131297221;
    public static final int tv_default = 2131297250;
    public static final int tv_enterprise_type = 2131297254;
    public static final int tv_industry_attr = 2131297262;
    public static final int tv_name = 2131297266;
    public static final int tv_pca = 2131297268;
    public static final int tv_phone = 2131297271;
    public static final int tv_road = 2131297279;
    public static final int tv_save = 2131297280;
    public static final int tvw_name = 2131297333;
    public static final int v_cover = 2131297607;
    public static final int v_divider = 2131297612;
    public static final int v_top = 2131297621;
}
