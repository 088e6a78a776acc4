/*
 * Binds each DailyForecast of a held list to an item_daily row. A row shows the date from the
 * epoch time, an icon chosen from the day's icon, liquid total and phrase, the phrase itself, and
 * a temperature range. The list is kept by reference, so a change to it shows only after the
 * adapter is notified.
 */
package com.free.tipweather;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.free.tipweather.forecast.R;

import java.util.List;

/**
 * Daily rows: date, icon, day text and min~max in the unit set.
 */
public class DailyAdapter extends RecyclerView.Adapter<DailyAdapter.Holder> {
    public List<DailyForecast> items;

    public DailyAdapter(List<DailyForecast> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_daily, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        DailyForecast forecast = items.get(position);
        DailyForecast.DayForecast day = forecast.getDay();
        holder.date.setText(TimeUtils.formatDate(forecast.getEpochdate()));
        // The third argument is always 0 here. The day phrase feeds both the icon choice and the
        // text shown beside it.
        holder.icon.setImageResource(WeatherFormatter.describeWeather(day.getIcon(), day.getTotalliquid().getValue(), 0, day.getIconphrase()));
        holder.text.setText(day.getIconphrase());
        // The range is built by two callbacks: the minimum is appended as given, then a tilde and
        // the maximum, so formatted values 12° and 20° give 12°~20°.
        StringBuilder range = new StringBuilder();
        UnitConverter.formatTemperature(forecast.getTemperature().getMinimum().getValue(), range::append);
        UnitConverter.formatTemperature(forecast.getTemperature().getMaximum().getValue(), max -> range.append("~").append(max));
        holder.range.setText(range);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView date, text, range;
        public ImageView icon;

        /**
         * Looks up the four views once per holder, so binding a row does no view search.
         */
        public Holder(View view) {
            super(view);
            date = view.findViewById(R.id.daily_date);
            icon = view.findViewById(R.id.daily_icon);
            text = view.findViewById(R.id.daily_text);
            range = view.findViewById(R.id.daily_range);
        }
    }
}
