package pkres;

import com.welvodor.inohome.pk.R;

/**
 * Layouts of the PK module.
 */
public final class PkLayouts {
  public static final int pk_change_product_item = R.layout.pk_change_product_item;
}
