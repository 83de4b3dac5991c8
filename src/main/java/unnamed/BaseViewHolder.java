/*
 * List row holder whose ButterKnife bindings are made once in the constructor; the shown item is
 * null until setItem is called.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Row holder of the older (V1) lists: binds the row's views (ButterKnife) and keeps the item the
 * row shows.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public T item;

    public BaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public T getItem() {
        return item;
    }

    public void setItem(T item) {
        this.item = item;
    }
}
