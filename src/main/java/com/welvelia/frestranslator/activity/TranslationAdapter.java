/*
 * Feeds a RecyclerView with saved translation rows taken from shownItems, while items holds the
 * whole list. Deleting a row removes it from the database by id and from both lists, animates its
 * removal and reports the new total to the PurchaseListener.
 */
package com.welvelia.frestranslator.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvelia.frestranslator.R;
import com.welvelia.frestranslator.data.TranslationItem;
import com.welvelia.frestranslator.data.TranslationStore;

import java.util.ArrayList;

/**
 * The rows of the favourites (type 0) or history (type 1) screen. A row's delete button removes it
 * from the store, from items (all rows) and from shownItems.
 */
public final class TranslationAdapter extends RecyclerView.Adapter<TranslationAdapter.RowHolder> {
    public final int type;
    /**
     * items, shownItems, activity and listener are assigned from outside after construction;
     * shownItems must be set before the adapter is attached, and the rest before any delete.
     */
    public ArrayList items;
    public ArrayList shownItems;
    public BaseActivity activity;
    public PurchaseListener listener;

    public TranslationAdapter(int type) {
        this.type = type;
    }

    @Override
    public final int getItemCount() {
        return this.shownItems.size();
    }

    @Override
    public final RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_translation, parent, false));
    }

    @Override
    public final void onBindViewHolder(RowHolder holder, int position) {
        TranslationItem item = (TranslationItem) this.shownItems.get(position);
        holder.sourceTV.setText(item.source);
        holder.translationTV.setText(item.translation);
        // The listener captures the item, not the position, so it still finds the right row after
        // earlier rows are removed and positions shift.
        holder.deleteButton.setOnClickListener(view -> delete(item));
    }

    private void delete(TranslationItem item) {
        new TranslationStore(this.activity).delete(item.id);
        // TranslationItem does not override equals, so remove and indexOf match this exact
        // instance, not an equal-looking pair.
        this.items.remove(item);
        // The position is looked up again rather than taken from binding, because deletions shift
        // the later rows.
        int position = this.shownItems.indexOf(item);
        this.shownItems.remove(position);
        notifyItemRemoved(position);
        // The total reported is the size of items, all rows, not just the shown ones.
        this.listener.updateTotal(this.items.size());
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView sourceTV;
        final TextView translationTV;
        final View deleteButton;

        RowHolder(View view) {
            super(view);
            this.sourceTV = view.findViewById(R.id.sourceTV);
            this.translationTV = view.findViewById(R.id.translationTV);
            this.deleteButton = view.findViewById(R.id.deleteButton);
        }
    }
}
