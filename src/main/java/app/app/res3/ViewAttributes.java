/*
 * Pairs integer tables with named positions into them: each public int[] lists its values in
 * ascending order, and the int constants that share its name prefix give the index of one entry in
 * that array. Code reads an entry by taking the array with one of its index constants. Every field
 * is static final, so the state is fixed when the class loads and is shared by all readers. The
 * index constants are written as literal numbers rather than computed from the arrays, so the two
 * must be kept in step by hand.
 */
package app.res3;

/**
 * The int constants are compile-time constants, so the compiler inlines them into callers;
 * changing one needs a recompile of every class that uses it.
 */
public final class ViewAttributes {

    /**
     * A single-entry array like this one pairs with exactly one index constant, equal to 0.
     */
    public static final int[] ArriveTimeCardLayout = {2130969863};

    public static final int ArriveTimeCardLayout_timeTitle = 0;

    public static final int[] AvatarView = {2130969015};

    public static final int AvatarView_enableClick = 0;

    /**
     * Three entries, indexed 0 to 2 by the CartNumberButton_ constants below; for example,
     * CartNumberButton_cart_textSize = 2 selects 2130968768.
     */
    public static final int[] CartNumberButton = {2130968766, 2130968767, 2130968768};

    public static final int CartNumberButton_cart_editable = 0;

    public static final int CartNumberButton_cart_minAmount = 1;

    public static final int CartNumberButton_cart_textSize = 2;

    public static final int[] CoinLevelView = {2130968826};

    public static final int CoinLevelView_coinTextSize = 0;

    /**
     * Index order follows the ascending value order, so maxCount at index 2 selects 2130969386,
     * the largest value.
     */
    public static final int[] CountExitTextLayout = {2130968927, 2130968928, 2130969386};

    public static final int CountExitTextLayout_countContentHint = 0;

    public static final int CountExitTextLayout_countContentMinHeight = 1;

    public static final int CountExitTextLayout_maxCount = 2;

    /**
     * Four entries, indexed 0 to 3; an index of 4 or more throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] FrameStateLayout = {2130969013, 2130969034, 2130969339, 2130969453};

    public static final int FrameStateLayout_emptyView = 0;

    public static final int FrameStateLayout_errorView = 1;

    public static final int FrameStateLayout_loadingView = 2;

    public static final int FrameStateLayout_noNetworkView = 3;

    /**
     * The lone value here also appears in RatingLayout at position 5, under
     * RatingLayout_ratingSizeType, so the same value can sit at different indexes in different
     * arrays.
     */
    public static final int[] HouseRatingBar = {2130969532};

    public static final int HouseRatingBar_ratingSizeType = 0;

    public static final int[] HouseSearchView = {2130969581};

    public static final int HouseSearchView_searchHint = 0;

    /**
     * Fifteen entries spread over three source lines; the HouseToolbar_ constants run from 0 to 14
     * with no gaps.
     */
    public static final int[] HouseToolbar = {2130968647, 2130968648, 2130969181, 2130969316, 2130969559,
            2130969560, 2130969563, 2130969564, 2130969565, 2130969566, 2130969567, 2130969568, 2130969569,
            2130969869, 2130969880};

    /**
     * Inserting a value into HouseToolbar before an existing entry means renumbering that entry's
     * index and every later HouseToolbar_ index, because each is a fixed literal.
     */
    public static final int HouseToolbar_backIconId = 0;

    public static final int HouseToolbar_backTintColorId = 1;

    public static final int HouseToolbar_isShowBack = 2;

    public static final int HouseToolbar_leftViewMarginStart = 3;

    public static final int HouseToolbar_rightIcon1Id = 4;

    public static final int HouseToolbar_rightIconId = 5;

    public static final int HouseToolbar_rightText = 6;

    public static final int HouseToolbar_rightText1 = 7;

    public static final int HouseToolbar_rightText1Color = 8;

    public static final int HouseToolbar_rightText1Size = 9;

    public static final int HouseToolbar_rightTextColor = 10;

    public static final int HouseToolbar_rightTextSize = 11;

    public static final int HouseToolbar_rightViewMarginEnd = 12;

    public static final int HouseToolbar_titleContentText = 13;

    public static final int HouseToolbar_titleTextColorId = 14;

    /**
     * Three of these four values (2130969313, 2130969558, 2130969562) also occur in
     * SpecialTwoButton, where they sit at indexes 0, 2 and 3 instead of 1, 2 and 3.
     */
    public static final int[] HouseTwoButton = {2130968726, 2130969313, 2130969558, 2130969562};

    public static final int HouseTwoButton_btnHorizontalMargin = 0;

    public static final int HouseTwoButton_leftBtnText = 1;

    public static final int HouseTwoButton_rightBtnText = 2;

    public static final int HouseTwoButton_rightPercent = 3;

    /**
     * Nineteen entries; the LabelItem_ constants cover indexes 0 to 18.
     */
    public static final int[] LabelItem = {2130968887, 2130968889, 2130968890, 2130968891, 2130968892,
            2130968899, 2130968908, 2130968909, 2130968910, 2130968911, 2130969217, 2130969218, 2130969220,
            2130969221, 2130969222, 2130969223, 2130969224, 2130969226, 2130969777};

    public static final int LabelItem_contentAlignLeft = 0;

    public static final int LabelItem_contentEditable = 1;

    public static final int LabelItem_contentFontFamily = 2;

    public static final int LabelItem_contentHint = 3;

    public static final int LabelItem_contentIconId = 4;

    public static final int LabelItem_contentMaxLines = 5;

    public static final int LabelItem_contentText = 6;

    public static final int LabelItem_contentTextBold = 7;

    public static final int LabelItem_contentTextColor = 8;

    public static final int LabelItem_contentTextSize = 9;

    public static final int LabelItem_labelDrawablePadding = 10;

    public static final int LabelItem_labelIconId = 11;

    public static final int LabelItem_labelText = 12;

    public static final int LabelItem_labelTextBold = 13;

    public static final int LabelItem_labelTextColor = 14;

    public static final int LabelItem_labelTextEms = 15;

    public static final int LabelItem_labelTextSize = 16;

    public static final int LabelItem_labelWidth = 17;

    /**
     * The last index of LabelItem is its length minus one: 19 - 1 = 18, which selects 2130969777.
     */
    public static final int LabelItem_textAlignCenter = 18;

    public static final int[] ListImageView = {2130968660, 2130969467, 2130969525};

    public static final int ListImageView_background_color = 0;

    public static final int ListImageView_padding = 1;

    public static final int ListImageView_radius = 2;

    public static final int[] MarqueeTextView = {2130969344};

    public static final int MarqueeTextView_marqueeStrokeWidth = 0;

    public static final int[] MedalCountView = {2130969394};

    public static final int MedalCountView_medalTextSize = 0;

    /**
     * CartNumberButton also has editable, minAmount and textSize constants, but here they are
     * indexes 1, 2 and 3 into a different set of values, so the two groups cannot be swapped for
     * each other.
     */
    public static final int[] NumberButton = {2130968740, 2130969005, 2130969398, 2130969838, 2130969840};

    public static final int NumberButton_buttonWidth = 0;

    public static final int NumberButton_editable = 1;

    public static final int NumberButton_minAmount = 2;

    public static final int NumberButton_textSize = 3;

    public static final int NumberButton_textWidth = 4;

    /**
     * Seven entries over two lines, indexed 0 to 6 by the PageRefreshLayout_ constants.
     */
    public static final int[] PageRefreshLayout = {2130968741, 2130968743, 2130968744, 2130968745, 2130968746,
            2130969477, 2130969919};

    public static final int PageRefreshLayout_canAutoLoadMore = 0;

    public static final int PageRefreshLayout_canLoadMore = 1;

    public static final int PageRefreshLayout_canLoadMoreAutoScroll = 2;

    public static final int PageRefreshLayout_canRefresh = 3;

    public static final int PageRefreshLayout_canRefreshAutoScroll = 4;

    public static final int PageRefreshLayout_pageSize = 5;

    public static final int PageRefreshLayout_useSystemLoadMore = 6;

    public static final int[] PartsCartBottomLayout = {2130969484};

    public static final int PartsCartBottomLayout_parts_content_layout = 0;

    public static final int[] PartsInvAmountLayout = {2130969710, 2130969711, 2130969712, 2130969713};

    public static final int PartsInvAmountLayout_status_background = 0;

    public static final int PartsInvAmountLayout_status_paddingHorizontal = 1;

    public static final int PartsInvAmountLayout_status_textColor = 2;

    public static final int PartsInvAmountLayout_status_textSize = 3;

    /**
     * Seven entries; index 5 holds 2130969532, the same value as HouseRatingBar's only entry.
     */
    public static final int[] RatingLayout = {2130968959, 2130969175, 2130969180, 2130969530, 2130969531,
            2130969532, 2130969533};

    public static final int RatingLayout_descTextSize = 0;

    public static final int RatingLayout_isDescTextBold = 1;

    public static final int RatingLayout_isRatingIndicator = 2;

    public static final int RatingLayout_ratingDesc = 3;

    public static final int RatingLayout_ratingMarginStart = 4;

    public static final int RatingLayout_ratingSizeType = 5;

    public static final int RatingLayout_ratingTextSize = 6;

    /**
     * Two entries: chargesVisible reads position 0 and service_content_layout reads position 1.
     */
    public static final int[] ServerCartBottomLayout = {2130968771, 2130969591};

    public static final int ServerCartBottomLayout_chargesVisible = 0;

    public static final int ServerCartBottomLayout_service_content_layout = 1;

    /**
     * Its first value is HouseTwoButton's second, so SpecialTwoButton_leftBtnText is 0 while
     * HouseTwoButton_leftBtnText is 1 for the same value, 2130969313.
     */
    public static final int[] SpecialTwoButton = {2130969313, 2130969315, 2130969558, 2130969562};

    public static final int SpecialTwoButton_leftBtnText = 0;

    public static final int SpecialTwoButton_leftOverWidth = 1;

    public static final int SpecialTwoButton_rightBtnText = 2;

    public static final int SpecialTwoButton_rightPercent = 3;

    /**
     * Six entries over two lines, indexed 0 to 5 by the StarCheckText_ constants.
     */
    public static final int[] StarCheckText = {2130969176, 2130969448, 2130969455, 2130969471, 2130969694,
            2130969695};

    public static final int StarCheckText_isGravityEnd = 0;

    public static final int StarCheckText_needStarEachOther = 1;

    public static final int StarCheckText_notStarIcon = 2;

    public static final int StarCheckText_paddingIconText = 3;

    public static final int StarCheckText_starTextColor = 4;

    public static final int StarCheckText_starTextSize = 5;

    /**
     * Six entries; contentView at index 2 selects 2130968912, which falls numerically after both
     * can*Swipe values and before the menu view values.
     */
    public static final int[] SwipeMenuLayout = {2130968742, 2130968747, 2130968912, 2130969112, 2130969314,
            2130969561};

    public static final int SwipeMenuLayout_canLeftSwipe = 0;

    public static final int SwipeMenuLayout_canRightSwipe = 1;

    public static final int SwipeMenuLayout_contentView = 2;

    public static final int SwipeMenuLayout_fraction = 3;

    public static final int SwipeMenuLayout_leftMenuView = 4;

    public static final int SwipeMenuLayout_rightMenuView = 5;

    /**
     * Seven consecutive values, 2130969766 through 2130969772, indexed 0 to 6 in that same order.
     */
    public static final int[] TagLayout = {2130969766, 2130969767, 2130969768, 2130969769, 2130969770,
            2130969771, 2130969772};

    public static final int TagLayout_tagBackground = 0;

    public static final int TagLayout_tagMarginBottom = 1;

    public static final int TagLayout_tagMarginEnd = 2;

    public static final int TagLayout_tagPaddingHorizontal = 3;

    public static final int TagLayout_tagPaddingVertical = 4;

    public static final int TagLayout_tagSingleLine = 5;

    public static final int TagLayout_tagTextColor = 6;

    /**
     * Two entries: chargeTitle at index 0 and hasCharge at index 1.
     */
    public static final int[] TotalPriceLayout = {2130968770, 2130969120};

    public static final int TotalPriceLayout_chargeTitle = 0;

    public static final int TotalPriceLayout_hasCharge = 1;

    /**
     * Seven entries indexed 0 to 6; the four indicator_ entries come first because their values
     * are the smallest.
     */
    public static final int[] VerticalTabLayout = {2130969166, 2130969167, 2130969168, 2130969169, 2130969763,
            2130969764, 2130969765};

    public static final int VerticalTabLayout_indicator_color = 0;

    public static final int VerticalTabLayout_indicator_corners = 1;

    public static final int VerticalTabLayout_indicator_gravity = 2;

    public static final int VerticalTabLayout_indicator_width = 3;

    public static final int VerticalTabLayout_tab_height = 4;

    public static final int VerticalTabLayout_tab_margin = 5;

    /**
     * The final VerticalTabLayout index is 7 - 1 = 6, which selects 2130969765.
     */
    public static final int VerticalTabLayout_tab_mode = 6;
}
