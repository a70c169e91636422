package com.velnotix.app;

/**
 * Navigation graph IDs. The field is non-final, so it is read at run time.
 */
public final class R$navigation {
    public static int home_navigation = 2131755008;

    private R$navigation() {
    }
}
