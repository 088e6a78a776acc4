/*
 * Shows a list of weather items, choosing a tip, header or forecast holder from each item's view
 * type. Binding fills in title and description for tip and forecast rows and attaches a click
 * handler that reports the item's id to the listener set by setListener.
 */
package com.free.tipweather;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.free.tipweather.forecast.R;

import java.util.List;

public class WeatherListAdapter extends RecyclerView.Adapter {
    public List<WeatherItem> items;
    public OnItemClickListener listener;

    public WeatherListAdapter(List<WeatherItem> list) {
        this.items = list;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder viewHolder, int id);
    }

    @Override
    public int getItemCount() {
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is no null check here: with a null list getItemCount is 0, so no positions are
        // requested.
        return this.items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final WeatherItem weatherItem = this.items.get(position);
        if (viewHolder instanceof ForecastViewHolder) {
            ForecastViewHolder forecastViewHolder = (ForecastViewHolder) viewHolder;
            forecastViewHolder.setTitle(weatherItem.getTitle());
            forecastViewHolder.setDescription(weatherItem.getDescription());
        } else if (viewHolder instanceof TipViewHolder) {
            TipViewHolder tipViewHolder = (TipViewHolder) viewHolder;
            tipViewHolder.setTitle(weatherItem.getTitle());
            tipViewHolder.setDescription(weatherItem.getDescription());
        }
        // A new click handler is attached on every bind, replacing the one from the holder's
        // previous item; header rows get one too, although they receive no text.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The listener is read at click time, so it may be set or changed after rows are
                // bound, and a click with none set does nothing.
                if (WeatherListAdapter.this.listener != null) {
                    WeatherListAdapter.this.listener.onItemClick(viewHolder, weatherItem.getId());
                }
            }
        });
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Type 0 is a tip, 1 a header and 2 a forecast; other types return null.
        if (viewType != 0) {
            if (viewType == 1) {
                return new HeaderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bn, viewGroup, false));
            }
            if (viewType != 2) {
                return null;
            }
            return new ForecastViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bp, viewGroup, false));
        }
        return new TipViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bo, viewGroup, false));
    }

    public void setListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }
}
