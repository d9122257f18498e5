/*
 * Gives the PK module's view ids constants outside its R class. Each one equals the matching R.id
 * value.
 */
package pkres;

import com.welvodor.inohome.pk.R;

/**
 * View ids of the PK module's layouts.
 */
public final class PkIds {
  public static final int tv_change = R.id.tv_change;
  public static final int recyclerView = R.id.recyclerView;
  public static final int user_cb_item = R.id.user_cb_item;
  public static final int tv_product_name = R.id.tv_product_name;
  public static final int tv_product_desc = R.id.tv_product_desc;
  public static final int iv_product = R.id.iv_product;
}
