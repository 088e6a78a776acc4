/*
 * The adapter's list and LocationStore are changed together, by the same positions, so both keep
 * cities in the same order; every change is then posted for other screens. Clicks and drags go to
 * listeners the screen sets, and edit mode only shows or hides the three row controls.
 */
package com.free.tipweather;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.free.tipweather.forecast.R;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;
import java.util.List;

/**
 * The locations screen's rows: name, admin area and country, and the city's last weather. In edit
 * mode each row has delete, make-main and a drag handle; each change is stored and posted as a
 * CityEvent with the row's position.
 */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnStartDragListener {
        void onStartDrag(RecyclerView.ViewHolder holder);
    }

    /**
     * Held by reference, so outside changes need a notify call before rows show them.
     */
    public List<City> items;
    public boolean editMode;
    public OnItemClickListener clickListener;
    public OnStartDragListener dragListener;

    public CityAdapter(List<City> items) {
        this.items = items;
    }

    public List<City> getItems() { return items; }

    public boolean isEditMode() { return editMode; }

    /**
     * Rows already shown keep their controls until bound again, so callers follow this with a
     * notify call.
     */
    public void setEditMode(boolean editMode) { this.editMode = editMode; }

    public void setOnItemClickListener(OnItemClickListener listener) { clickListener = listener; }

    public void setOnStartDragListener(OnStartDragListener listener) { dragListener = listener; }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        City city = items.get(position);
        holder.name.setText(city.getName());
        // Example: admin area "Ontario" and country "Canada" show "Ontario, Canada".
        holder.area.setText(city.getAdminArea() + ", " + city.getCountry());
        if (city.getWeatherText() != null) {
            holder.weather.setText(city.getWeatherText());
            holder.icon.setImageResource(WeatherFormatter.describeWeather(city.getWeatherIcon(), city.getPrecipitation(), 0, city.getWeatherText()));
            // The formatter passes its text to the callback, which sets it on the row.
            UnitConverter.formatTemperature(city.getTemperature(), holder.temperature::setText);
        } else {
            // A reused row keeps no other city's weather.
            holder.weather.setText("");
            holder.temperature.setText("");
            holder.icon.setImageDrawable(null);
        }
        int edit = editMode ? View.VISIBLE : View.GONE;
        holder.delete.setVisibility(edit);
        holder.main.setVisibility(edit);
        holder.drag.setVisibility(edit);
        // Listeners read getAdapterPosition at tap time, not the bound position, since rows move
        // and are removed without being bound again.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) clickListener.onItemClick(holder.getAdapterPosition());
        });
        holder.delete.setOnClickListener(v -> delete(holder.getAdapterPosition()));
        holder.main.setOnClickListener(v -> makeMain(holder.getAdapterPosition()));
        holder.drag.setOnTouchListener((v, event) -> {
            // Only the press starts a drag, so a drag begins on touch-down without a long press.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && dragListener != null) dragListener.onStartDrag(holder);
            // false leaves the touch to other handlers.
            return false;
        });
    }

    public void delete(int position) {
        // List, store and adapter are updated in that order before the event goes out, so
        // listeners see the new state.
        items.remove(position);
        LocationStore.remove(position);
        notifyItemRemoved(position);
        // The event carries an empty City; the position says which row went.
        CityEvent event = new CityEvent(new City(), CityAction.DELETE.ordinal());
        event.setPosition(position);
        EventBus.getDefault().post(event);
    }

    public void makeMain(int position) {
        // Example: makeMain(3) on A, B, C, D gives D, B, C, A, and the event says 3.
        Collections.swap(items, position, 0);
        LocationStore.swap(position, 0);
        // Two rows changed, 0 and position, so all rows are redrawn.
        notifyDataSetChanged();
        CityEvent event = new CityEvent(new City(), CityAction.MAIN.ordinal());
        event.setPosition(position);
        EventBus.getDefault().post(event);
    }

    /**
     * Swaps rather than moves: from and to trade places, and each call posts its own SWAP with
     * both positions.
     */
    public void move(int from, int to) {
        Collections.swap(items, from, to);
        LocationStore.swap(from, to);
        notifyItemMoved(from, to);
        CityEvent event = new CityEvent(new City(), CityAction.SWAP.ordinal());
        event.setPositions(from, to);
        EventBus.getDefault().post(event);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView name, area, weather, temperature;
        public ImageView icon, delete, main, drag;

        public Holder(View view) {
            super(view);
            name = view.findViewById(R.id.city_name);
            area = view.findViewById(R.id.city_area);
            weather = view.findViewById(R.id.city_weather);
            temperature = view.findViewById(R.id.city_temperature);
            icon = view.findViewById(R.id.city_icon);
            delete = view.findViewById(R.id.city_delete);
            main = view.findViewById(R.id.city_main);
            drag = view.findViewById(R.id.city_drag);
        }
    }
}
