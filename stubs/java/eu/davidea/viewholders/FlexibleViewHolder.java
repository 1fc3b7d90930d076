package eu.davidea.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * Replacement for FlexibleAdapter 5's FlexibleViewHolder: a view holder that knows its adapter.
 * The app sets no item click listener, so a click does nothing here.
 */
public abstract class FlexibleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    protected final FlexibleAdapter mAdapter;

    /**
     * This stub ignores stickyHeader; the library wraps such a holder's view so it can serve as a
     * sticky header.
     */
    public FlexibleViewHolder(View view, FlexibleAdapter adapter, boolean stickyHeader) {
        super(view);
        this.mAdapter = adapter;
    }

    @Override
    public void onClick(View view) {
    }
}
