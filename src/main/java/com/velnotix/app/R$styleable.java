package com.velnotix.app;

/**
 * Each int[] lists attribute IDs taken from R$attr, and each index constant names a position in
 * its array. For example, VerifyEditText_mTextSize 5 selects 2130969521, which is
 * R$attr.mTextSize.
 */
public final class R$styleable {
    public static int[] ColorDot = {2130969131};
    public static int ColorDot_dotColor = 0;
    public static int[] RotateLayout = {2130968633};
    public static int RotateLayout_angle = 0;
    public static int[] RoundedFrameLayout = {2130969775};
    public static int RoundedFrameLayout_radius = 0;
    /**
     * This array is kept in ascending ID order. Reordering it without renumbering the index
     * constants below would make them read the wrong attribute.
     */
    public static int[] VerifyEditText = {2130969081, 2130969107, 2130969274, 2130969351, 2130969352, 2130969521, 2130970206, 2130970207};
    public static int VerifyEditText_cursorDrawable = 0;
    public static int VerifyEditText_defaultColor = 1;
    public static int VerifyEditText_focusColor = 2;
    public static int VerifyEditText_inputCount = 3;
    public static int VerifyEditText_inputSpace = 4;
    public static int VerifyEditText_mTextSize = 5;
    public static int VerifyEditText_underlineHeight = 6;
    public static int VerifyEditText_underlineSpace = 7;

    private R$styleable() {
    }
}
