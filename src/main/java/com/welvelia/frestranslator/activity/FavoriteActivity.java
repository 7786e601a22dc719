/*
 * Favourites screen: SavedListActivity with list type 0.
 */
package com.welvelia.frestranslator.activity;

public final class FavoriteActivity extends SavedListActivity {
    @Override
    protected int listType() {
        return 0;
    }
}
