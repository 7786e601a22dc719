package com.welvelia.frestranslator.activity;

/**
 * Holds the screen that a model check reports to: a MainActivity or a SettingActivity.
 */
public final class ScreenHolder {
    public final Object screen;

    public ScreenHolder(Object screen) {
        this.screen = screen;
    }
}
