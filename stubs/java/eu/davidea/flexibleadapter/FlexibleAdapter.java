package eu.davidea.flexibleadapter;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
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
 * given to the constructor or to updateDataSet). With sticky headers on, the header of the first
 * visible item's section is drawn over the top of the list, pushed up by the next header.
 */
public class FlexibleAdapter<T extends AbstractFlexibleItem> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<T> items;
    private boolean headersShown;
    private boolean stickyHeaders;
    private final StickyHeader stickyHeader = new StickyHeader();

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

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // This decoration only paints the sticky header onto the canvas, so it takes no clicks or
        // touches, unlike the library, whose sticky header is a real view laid over the list.
        recyclerView.addItemDecoration(stickyHeader);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        recyclerView.removeItemDecoration(stickyHeader);
    }

    /**
     * The position of the header of the item at this position: the item itself if it is a header,
     * or -1 if it is in no section.
     */
    private int headerPosition(int position) {
        T item = items.get(position);
        if (item instanceof AbstractSectionableItem) {
            return items.indexOf(((AbstractSectionableItem) item).getHeader());
        }
        return item instanceof IHeader ? position : -1;
    }

    /**
     * Draws, while sticky headers are on, a view holder bound to the first visible item's header
     * at the top of the list; the next header's row, as it comes up, pushes it up.
     */
    private class StickyHeader extends RecyclerView.ItemDecoration {

        private RecyclerView.ViewHolder holder;
        private T boundHeader;

        @Override
        public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            int first = parent.getChildCount() > 0 ? parent.getChildAdapterPosition(parent.getChildAt(0)) : -1;
            int position = stickyHeaders && first >= 0 ? headerPosition(first) : -1;
            if (position < 0) {
                return;
            }
            int type = getItemViewType(position);
            if (holder == null || holder.getItemViewType() != type) {
                holder = createViewHolder(parent, type);
                boundHeader = null;
            }
            if (boundHeader != items.get(position)) {
                bindViewHolder(holder, position);
                boundHeader = items.get(position);
            }
            View view = holder.itemView;
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            ViewGroup.LayoutParams params = view.getLayoutParams();
            view.measure(
                    ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), 0, params.width),
                    ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), 0, params.height));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            int top = parent.getPaddingTop();
            for (int i = 1; i < parent.getChildCount(); i++) {
                View next = parent.getChildAt(i);
                int nextPosition = parent.getChildAdapterPosition(next);
                if (nextPosition > position && items.get(nextPosition) instanceof IHeader) {
                    top = Math.min(top, next.getTop() - view.getHeight());
                    break;
                }
            }
            canvas.save();
            canvas.translate(parent.getPaddingLeft(), top);
            view.draw(canvas);
            canvas.restore();
        }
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
        // This stub gives null when no item has the asked layout, whereas FlexibleAdapter 5 throws
        // an IllegalStateException for a view type it cannot map.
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
