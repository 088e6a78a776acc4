/*
 * ItemTouchHelper callback that lets rows be dragged vertically and forwards each step to
 * CityAdapter.move; swiping is turned off.
 */
package com.free.tipweather;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drags a row of the locations list up or down, started from the row's handle; each step is a
 * move of the adapter.
 */
public class ReorderCallback extends ItemTouchHelper.Callback {
    public CityAdapter adapter;

    public ReorderCallback(CityAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Drag flags are up and down and swipe flags are 0, so no row can be swiped away.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to) {
        // Returning true tells the helper the item moved, so it keeps tracking the dragged row at
        // its new position.
        adapter.move(from.getAdapterPosition(), to.getAdapterPosition());
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // A long press never starts a drag; callers must call startDrag on the ItemTouchHelper
        // themselves.
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
