package com.velnotix.app;

/**
 * Dimension resource IDs. The fields are not final, so each read returns the value held here at
 * run time.
 */
public final class R$dimen {
    public static int min_bar_height = 2131165917;
    public static int state_bar_height = 2131166156;

    /**
     * The private constructor keeps this constants-only class from being instantiated elsewhere.
     */
    private R$dimen() {
    }
}
