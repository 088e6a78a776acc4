/*
 * Shows the LocationInfo list it was given and reports taps by row index, so the caller looks the
 * result up in the same list.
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
 * Search results: name, admin area and country; a tap reports the row.
 */
public class CityResultAdapter extends RecyclerView.Adapter<CityResultAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Held by reference; getItems lets a caller replace its contents, after which a notify call
     * shows them.
     */
    public List<LocationInfo> items;
    public OnItemClickListener listener;

    public CityResultAdapter(List<LocationInfo> items) {
        this.items = items;
    }

    public List<LocationInfo> getItems() { return items; }

    public void setOnItemClickListener(OnItemClickListener listener) { this.listener = listener; }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row inflates item_result, and the holder finds its two texts once.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_result, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        LocationInfo info = items.get(position);
        holder.name.setText(info.getLocalizedname());
        // Example: admin area "Ontario" and country "Canada" give "Ontario, Canada".
        holder.area.setText(info.getAdministrativearea().getLocalizedname() + ", " + info.getCountry().getLocalizedname());
        holder.itemView.setOnClickListener(v -> {
            // Read at tap time, so the index is the row's current position; a tap with no listener
            // set does nothing.
            if (listener != null) listener.onItemClick(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView name, area;

        public Holder(View view) {
            super(view);
            name = view.findViewById(R.id.result_name);
            area = view.findViewById(R.id.result_area);
        }
    }
}
