package eu.davidea.flexibleadapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.AbstractSectionableItem;
import eu.davidea.flexibleadapter.items.IHeader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Replacement for FlexibleAdapter 5's FlexibleAdapter: a RecyclerView adapter over a list of
 * items whose view type is the item's layout. While headers are shown, the header of each
 * section is inserted once, before its first item, into the very list the adapter holds (the one
 * given to the constructor or to updateDataSet). Sticky headers are not drawn.
 */
public class FlexibleAdapter<T extends AbstractFlexibleItem> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<T> items;
    private boolean headersShown;
    private boolean stickyHeaders;

    public FlexibleAdapter(List<T> items) {
        this.items = items != null ? items : new ArrayList<T>();
    }

    public void updateDataSet(List<T> items) {
        this.items = items != null ? items : new ArrayList<T>();
        if (headersShown) {
            insertHeaders();
        }
        notifyDataSetChanged();
    }

    public FlexibleAdapter<T> setDisplayHeadersAtStartUp(boolean displayHeaders) {
        headersShown = displayHeaders;
        return this;
    }

    public FlexibleAdapter<T> setStickyHeaders(boolean sticky) {
        stickyHeaders = sticky;
        return this;
    }

    public void showAllHeaders() {
        headersShown = true;
        if (insertHeaders()) {
            notifyDataSetChanged();
        }
    }

    /**
     * Inserts each section's header before the section's first item, unless the list holds that
     * header already. Returns whether any header was inserted.
     */
    @SuppressWarnings("unchecked")
    private boolean insertHeaders() {
        Set<Object> placed = new HashSet<>();
        for (T item : items) {
            if (item instanceof IHeader) {
                placed.add(item);
            }
        }
        boolean inserted = false;
        for (int i = 0; i < items.size(); i++) {
            T item = items.get(i);
            if (item instanceof AbstractSectionableItem) {
                Object header = ((AbstractSectionableItem) item).getHeader();
                if (header instanceof AbstractFlexibleItem && placed.add(header)) {
                    items.add(i, (T) header);
                    i++;
                    inserted = true;
                }
            }
        }
        return inserted;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayoutRes();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        for (T item : items) {
            if (item.getLayoutRes() == viewType) {
                return item.createViewHolder(this, LayoutInflater.from(parent.getContext()), parent);
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        items.get(position).bindViewHolder(this, holder, position, payloads);
    }
}
