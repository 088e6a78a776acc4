/*
 * Binds each DetailItem of a held list to an item_detail row showing its title and value. The list
 * is kept by reference, so a value set on an item shows once the adapter rebinds that row.
 */
package com.free.tipweather;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.free.tipweather.forecast.R;

import java.util.List;

/**
 * The detail rows of a page's list.
 */
public class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.Holder> {
    public List<DetailItem> items;

    public DetailAdapter(List<DetailItem> items, RecyclerView recyclerView) {
        this.items = items;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Reads title and value by position, so row order is the list order, which is the order
        // ItemFactory builds.
        holder.title.setText(items.get(position).getTitle());
        holder.value.setText(items.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView title, value;

        public Holder(View view) {
            super(view);
            title = view.findViewById(R.id.detail_title);
            value = view.findViewById(R.id.detail_value);
        }
    }
}
