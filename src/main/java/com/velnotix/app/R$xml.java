package com.velnotix.app;

/**
 * XML resource IDs. The fields are non-final, so each read returns the current value.
 */
public final class R$xml {
    public static int backup_rules = 2132148224;
    public static int data_extraction_rules = 2132148225;

    private R$xml() {
    }
}
