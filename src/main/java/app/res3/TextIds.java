/*
 * Names four int compile-time constants that are inlined into any class reading them, so edits
 * need those callers recompiled.
 */
package app.res3;

public final class TextIds {
    public static final int CommonItemProductRecommendTagText = 2131755312;
    public static final int base_es_text_after = 2131756086;
    public static final int base_text_before = 2131756087;
    public static final int progressbar_download_style = 2131756093;
}
