package com.velnotix.app;

/**
 * Attribute IDs. R$styleable arrays repeat these values; for example, cursorDrawable 2130969081
 * sits at VerifyEditText index 0.
 */
public final class R$attr {
    public static int angle = 2130968633;
    public static int cursorDrawable = 2130969081;
    public static int defaultColor = 2130969107;
    public static int dotColor = 2130969131;
    public static int focusColor = 2130969274;
    public static int inputCount = 2130969351;
    public static int inputSpace = 2130969352;
    public static int mTextSize = 2130969521;
    public static int radius = 2130969775;
    public static int underlineHeight = 2130970206;
    public static int underlineSpace = 2130970207;

    /**
     * The private constructor keeps this constants-only class from being instantiated elsewhere.
     */
    private R$attr() {
    }
}
