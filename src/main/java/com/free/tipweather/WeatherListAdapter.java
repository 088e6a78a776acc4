package com.free.tipweather;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.free.tipweather.forecast.R;

import java.util.List;

/**
 * View types are 0 for tips, 1 for the header and 2 for forecasts. Any other type makes
 * onCreateViewHolder return null.
 */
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
        List<WeatherItem> list = this.items;
        // A null list shows as empty.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public int getItemViewType(int i) {
        return this.items.get(i).getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder forecastViewHolder, int i) {
        final WeatherItem weatherItem = this.items.get(i);
        // HeaderViewHolder gets no title or description here, only the click listener below.
        if (forecastViewHolder instanceof ForecastViewHolder) {
            ForecastViewHolder forecastViewHolder2 = (ForecastViewHolder) forecastViewHolder;
            forecastViewHolder2.setTitle(weatherItem.getTitle());
            forecastViewHolder2.setDescription(weatherItem.getDescription());
        } else if (forecastViewHolder instanceof TipViewHolder) {
            TipViewHolder tipViewHolder = (TipViewHolder) forecastViewHolder;
            tipViewHolder.setTitle(weatherItem.getTitle());
            tipViewHolder.setDescription(weatherItem.getDescription());
        }
        final RecyclerView.ViewHolder viewHolder = forecastViewHolder;
        // The listener is set on every bind, so a recycled view reports the item it now shows.
        forecastViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The listener is read at click time, so setListener also takes effect for rows
                // bound earlier.
                if (WeatherListAdapter.this.listener != null) {
                    WeatherListAdapter.this.listener.onItemClick(viewHolder, weatherItem.getId());
                }
            }
        });
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i != 0) {
            if (i == 1) {
                return new HeaderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bn, viewGroup, false));
            }
            if (i != 2) {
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
