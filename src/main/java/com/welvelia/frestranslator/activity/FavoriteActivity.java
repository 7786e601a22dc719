package com.welvelia.frestranslator.activity;

public final class FavoriteActivity extends SavedListActivity {
    public static int DEFAULT_FLAG;

    @Override
    protected int listType() {
        return 0;
    }
}
