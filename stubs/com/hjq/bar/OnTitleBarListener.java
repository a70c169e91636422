// Stand-in for OnTitleBarListener (com.hjq.bar), written from this app's callers.
// Java on purpose: the app's Kotlin objects override these with both `TitleBar?` and `TitleBar`
// parameters (VipActivity, AboutActivity, CreateActivity ...), which only a Java (platform-typed)
// signature accepts.
package com.hjq.bar;

public interface OnTitleBarListener {
    default void onLeftClick(TitleBar titleBar) {}

    default void onTitleClick(TitleBar titleBar) {}

    default void onRightClick(TitleBar titleBar) {}
}
