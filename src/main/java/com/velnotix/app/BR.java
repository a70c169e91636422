package com.velnotix.app;

/**
 * The binding variable ids that the Android data-binding build generates per app; the numbers are
 * the ones app.binding.BindingVariables maps to names.
 */
public class BR {
    public static final int _all = 0;
    public static final int applyVm = 3;
}
