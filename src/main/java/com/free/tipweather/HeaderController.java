/*
 * Looks up the drawer views of MainActivity once, at construction, so the drawer layout must
 * already be inflated by then. The constructor also wires the settings, help, VIP and web entries
 * to start their screens through Navigator. After that, openDrawer rebuilds the city rows from the
 * activity's cities, and the show and set methods update the header. A tap on a city row goes to
 * the listener registered with setOnCitySelectedListener, which receives the row index.
 */
package com.free.tipweather;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.free.tipweather.forecast.R;
import com.free.tipweather.help.HelpActivity;
import com.free.tipweather.help.WebActivity;
import com.free.tipweather.main.MainActivity;
import com.free.tipweather.settings.SettingActivity;
import com.free.tipweather.vip.VipActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * The main screen's drawer: the shown city and its weather, the cities (a tap selects that page),
 * and the ways into Settings, Help, VIP and the web page.
 */
public class HeaderController {

    public interface OnCitySelectedListener {
        void onCitySelected(int position);
    }

    /**
     * The web page the drawer opens; the system property tipweather.policy.url sets another one.
     */
    public static String policyUrl = System.getProperty("tipweather.policy.url", "file:///android_asset/privacy.html");

    public MainActivity activity;
    public DrawerLayout drawerLayout;
    public View drawerHeader, badgeView;
    public TextView cityView, weatherView;
    public ImageView weatherIconView;
    public LinearLayout cityList;
    public OnCitySelectedListener listener;

    public HeaderController(MainActivity activity) {
        this.activity = activity;
        drawerLayout = activity.findViewById(R.id.drawer_layout);
        drawerHeader = activity.findViewById(R.id.drawer_header);
        badgeView = activity.findViewById(R.id.dn);
        cityView = activity.findViewById(R.id.drawer_city);
        weatherView = activity.findViewById(R.id.drawer_weather);
        weatherIconView = activity.findViewById(R.id.drawer_icon);
        cityList = activity.findViewById(R.id.drawer_cities);
        activity.findViewById(R.id.drawer_settings).setOnClickListener(v -> Navigator.start(activity, SettingActivity.class));
        activity.findViewById(R.id.drawer_help).setOnClickListener(v -> Navigator.start(activity, HelpActivity.class));
        activity.findViewById(R.id.drawer_vip).setOnClickListener(v -> Navigator.start(activity, VipActivity.class));
        activity.findViewById(R.id.drawer_web).setOnClickListener(v -> {
            // Posted sticky before the screen starts, so the title and address are still there for
            // WebActivity to receive after it starts.
            EventBus.getDefault().postSticky(new UrlDataEvent(activity.getString(R.string.drawer_web), policyUrl));
            Navigator.start(activity, WebActivity.class);
        });
    }

    public void openDrawer() {
        // Rows are rebuilt on every open, so the list follows activity.cities as it is at that
        // moment; a null list leaves the drawer empty.
        cityList.removeAllViews();
        for (int i = 0; activity.cities != null && i < activity.cities.size(); i++) {
            // Captured per row, so a tap reports the index the city had when the drawer was
            // opened, even if the list has changed since.
            final int position = i;
            TextView item = new TextView(activity);
            String name = activity.cities.get(i).getName();
            // A city with no name shows the dj string instead.
            item.setText(name == null ? activity.getString(R.string.dj) : name);
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setMinHeight(UnitConverter.dpToPx(activity, 44));
            item.setOnClickListener(v -> {
                // Taps made before a listener is set do nothing.
                if (listener != null) listener.onCitySelected(position);
            });
            cityList.addView(item);
        }
        drawerLayout.openDrawer(GravityCompat.START);
    }

    public void closeDrawer() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    public void setOnCitySelectedListener(OnCitySelectedListener listener) {
        this.listener = listener;
    }

    public void setCityName(String name) {
        cityView.setText(name);
    }

    /**
     * A city whose weather is not known yet (no description, or a page's "NaN" before its first
     * load) shows none.
     */
    public void showWeather(String description, String temperature, int weatherIcon, double precipitation) {
        // Clears both the text and the icon, so an earlier city's weather is not left showing.
        if (description == null || description.equals("NaN")) {
            weatherView.setText("");
            weatherIconView.setImageDrawable(null);
            return;
        }
        // The description and temperature are joined by one space; for example, Sunny and 20° give
        // Sunny 20°.
        weatherView.setText(description + " " + temperature);
        weatherIconView.setImageResource(WeatherFormatter.describeWeather(weatherIcon, precipitation, 0, description));
    }

    public void setColor(int color) {
        drawerHeader.setBackgroundColor(color);
    }

    /**
     * Premium: the ad badge goes.
     */
    public void hideAd() {
        badgeView.setVisibility(View.GONE);
    }
}
