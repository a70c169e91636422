package com.velnotix.app;

/**
 * Mipmap resource IDs. The field is non-final, so it is read at run time.
 */
public final class R$mipmap {
    public static int logo = 2131689472;

    private R$mipmap() {
    }
}
