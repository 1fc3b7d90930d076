package eu.davidea.flexibleadapter.items;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

/**
 * Replacement for FlexibleAdapter 5's AbstractFlexibleItem: an item of a FlexibleAdapter, whose
 * layout resource is its view type.
 */
public abstract class AbstractFlexibleItem<VH extends RecyclerView.ViewHolder> {

    /**
     * The library also makes subclasses implement equals; this stub does not.
     */
    public abstract int getLayoutRes();

    public abstract VH createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent);

    public abstract void bindViewHolder(FlexibleAdapter adapter, VH holder, int position, List payloads);
}
