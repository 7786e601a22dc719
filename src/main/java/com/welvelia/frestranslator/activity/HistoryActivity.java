package com.welvelia.frestranslator.activity;

public final class HistoryActivity extends SavedListActivity {
    public static int DEFAULT_FLAG;

    @Override
    protected int listType() {
        return 1;
    }
}
