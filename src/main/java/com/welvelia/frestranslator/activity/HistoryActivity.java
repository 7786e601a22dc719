/*
 * History screen: SavedListActivity with list type 1.
 */
package com.welvelia.frestranslator.activity;

public final class HistoryActivity extends SavedListActivity {
    @Override
    protected int listType() {
        return 1;
    }
}
