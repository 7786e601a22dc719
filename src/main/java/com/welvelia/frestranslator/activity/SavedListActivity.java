/*
 * Loads the saved translations of one type from TranslationStore on a background thread. It then
 * hands them, on the UI thread, to ListLoadCallback with the same type. Subclasses choose the
 * type, and the ad type follows from it.
 */
package com.welvelia.frestranslator.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvelia.frestranslator.R;
import com.welvelia.frestranslator.data.TranslationStore;

import java.util.ArrayList;

/**
 * The favourites and history screens: listType() is the store's type, and ListLoadCallback's.
 */
public abstract class SavedListActivity extends BaseActivity {
    public TextView totalTV;
    public RecyclerView recyclerView;
    public TranslationAdapter adapter;

    protected abstract int listType();

    @Override
    protected int adType() {
        // Favourites (0) give ad type 1 and history (1) gives 2, apart from the quick-translate
        // screen's 0 and the default 3.
        return listType() + 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        this.totalTV = findViewById(R.id.totalTV);
        this.recyclerView = findViewById(R.id.recyclerView);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The database is read off the UI thread; only the callback, which may touch views, runs
        // back on it.
        new Thread(() -> {
            ArrayList items = new TranslationStore(this).getAll(listType());
            runOnUiThread(() -> new ListLoadCallback(this, listType()).onItemsLoaded(items));
        }).start();
    }
}
