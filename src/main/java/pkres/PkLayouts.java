package pkres;

import com.welvodor.inohome.pk.R;

/**
 * Layouts of the PK module.
 */
public final class PkLayouts {
  public static final int pk_change_product_item = R.layout.pk_change_product_item;
  public static final int pk_add_product_fragment = R.layout.pk_add_product_fragment;
  /** A model row with its parameters: the same row as the change-product list's. */
  public static final int pk_product_item = R.layout.pk_change_product_item;
  public static final int pk_secondary_classify_item = R.layout.pk_secondary_classify_item;
  public static final int pk_filter_group_item = R.layout.pk_filter_group_item;
  public static final int pk_filter_child_item = R.layout.pk_filter_child_item;
  public static final int pk_my_manage_item = R.layout.pk_my_manage_item;
}
