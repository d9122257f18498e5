package app.res3;

import com.welvodor.inohome.R;

/**
 * Drawables of the base module that the warehouse's search result page reads.
 */
public final class BaseDrawableIds {
  public static final int base_status_empty_products = R.drawable.base_status_empty_products;
}
