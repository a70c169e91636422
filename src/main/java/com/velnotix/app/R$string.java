package com.velnotix.app;

/**
 * String resource IDs. This app_name differs from R$id.app_name in value.
 */
public final class R$string {
    public static int app_name = 2131951644;

    private R$string() {
    }
}
