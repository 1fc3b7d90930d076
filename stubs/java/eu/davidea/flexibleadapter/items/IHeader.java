package eu.davidea.flexibleadapter.items;

import android.support.v7.widget.RecyclerView;

/**
 * Replacement for FlexibleAdapter 5's IHeader: marks an item that heads a section of
 * sectionable items.
 */
public interface IHeader<VH extends RecyclerView.ViewHolder> {
}
