package com.velnotix.app;

/**
 * Style and theme IDs. The fields are non-final, so they cannot be switch case labels.
 */
public final class R$style {
    public static int AppDialogStyle = 2132017167;
    public static int FullscreenThemse = 2132017503;
    public static int FullscreenThemse2 = 2132017504;
    public static int FullscreenThemseBlack = 2132017505;
    public static int Theme_Teleprompter = 2132017897;
    public static int TransparentTheme = 2132018015;

    private R$style() {
    }
}
