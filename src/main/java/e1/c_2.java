package e1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvelia.frestranslator.R;
import com.welvelia.frestranslator.activity.PurchaseListener;
import com.welvelia.frestranslator.data.TranslationItem;
import com.welvelia.frestranslator.data.TranslationStore;

import java.util.ArrayList;

/**
 * The rows of the favourites (type 0) or history (type 1) screen. e holds all items, f the shown
 * ones; a row's delete button removes it from the store and both lists.
 */
public final class c_2 extends RecyclerView.Adapter<c_2.RowHolder> {
    public final int type;
    public ArrayList e;
    public ArrayList f;
    public d1.a_2 g;
    public PurchaseListener h;

    public c_2(int type) {
        this.type = type;
    }

    @Override
    public final int getItemCount() {
        return this.f.size();
    }

    @Override
    public final RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_translation, parent, false));
    }

    @Override
    public final void onBindViewHolder(RowHolder holder, int position) {
        TranslationItem item = (TranslationItem) this.f.get(position);
        holder.sourceTV.setText(item.source);
        holder.translationTV.setText(item.translation);
        holder.deleteButton.setOnClickListener(view -> delete(item));
    }

    private void delete(TranslationItem item) {
        new TranslationStore(this.g).delete(item.id);
        this.e.remove(item);
        int position = this.f.indexOf(item);
        this.f.remove(position);
        notifyItemRemoved(position);
        this.h.updateTotal(this.e.size());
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
