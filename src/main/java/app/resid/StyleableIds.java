/*
 * Holds a styleable attribute array and index constants; each index gives its attribute's position
 * in PhotoSquareLayout when reading a TypedArray.
 */
package app.resid;

/**
 * 样式
 */
public final class StyleableIds {



    public static final int[] PhotoSquareLayout=new int[]{2130969497, 2130969498, 2130969499};

    public static final int PhotoSquareLayout_photoMaxSelect = 0;
    public static final int PhotoSquareLayout_photoSpanCount = 1;
    public static final int PhotoSquareLayout_photoSupportVideo = 2;
}
