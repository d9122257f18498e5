/*
 * Holds 29 public int constants, each set from a literal and so inlined into callers at compile
 * time, numbered 2131689729 through 2131689757 with no gaps, one per field in listed order.
 */
package app.res2;

public final class DetailString {
    /**
     * DetailDrawable.detail_add_contrast has the same name but the value 2131231168, so using both
     * classes through static imports makes the bare name ambiguous.
     */
    public static final int detail_add_contrast = 2131689729;

    public static final int detail_add_pk = 2131689730;

    public static final int detail_add_pk_fail = 2131689731;

    /**
     * Differs from the next field only by a trailing underscore; the two are distinct constants,
     * 2131689732 and 2131689733, and are easy to swap by mistake.
     */
    public static final int detail_add_shopping_cart = 2131689732;

    public static final int detail_add_shopping_cart_ = 2131689733;

    public static final int detail_attach_pay = 2131689734;

    public static final int detail_attach_tips_pay = 2131689735;

    public static final int detail_cancel_contrast = 2131689736;

    public static final int detail_cancel_pk_fail = 2131689737;

    public static final int detail_contrast = 2131689738;

    public static final int detail_copy_url = 2131689739;

    public static final int detail_has_add_contrast = 2131689740;

    public static final int detail_image_text = 2131689741;

    public static final int detail_introduce = 2131689742;

    public static final int detail_know = 2131689743;

    public static final int detail_looked_and_looked = 2131689744;

    public static final int detail_more = 2131689745;

    public static final int detail_nums = 2131689746;

    public static final int detail_other_data = 2131689747;

    public static final int detail_pack_up = 2131689748;

    public static final int detail_parts = 2131689749;

    public static final int detail_product = 2131689750;

    public static final int detail_recommend_product = 2131689751;

    public static final int detail_recommend_series = 2131689752;

    public static final int detail_series_product = 2131689753;

    public static final int detail_shopping_cart = 2131689754;

    public static final int detail_similar_product = 2131689755;

    public static final int detail_similar_series = 2131689756;

    public static final int detail_support_products = 2131689757;
}
