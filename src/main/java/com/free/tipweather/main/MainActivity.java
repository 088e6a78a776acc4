/*
 * Runs the main weather screen: a ViewPager of per-city weather fragments under a header whose
 * title, weather summary, indicator dots and tint follow the selected page. The fragments and
 * cities lists are kept parallel, index for index, together with one indicator dot per city. A
 * WeatherFragment at index 0 is a leading page, so positions sent from the location list are
 * shifted by one when it is present. After permissions, either a located page or the default city
 * is set up first, and loadCities then appends one WeatherFragment2 per stored city. CityEvents
 * add, delete, swap, promote or select cities, while color, weather and scroll events restyle the
 * header; static fields expose header height, tint and scroll offset.
 */
package com.free.tipweather.main;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.free.tipweather.BaseActivity;
import com.free.tipweather.BuyEvent;
import com.free.tipweather.City;
import com.free.tipweather.CityAction;
import com.free.tipweather.CityEvent;
import com.free.tipweather.CityPagerAdapter;
import com.free.tipweather.CitySelectedEvent;
import com.free.tipweather.CityUpdateEvent;
import com.free.tipweather.ColorEvent;
import com.free.tipweather.DimenUtils;
import org.greenrobot.eventbus.EventBus;
import com.free.tipweather.HeaderController;
import com.free.tipweather.LocalityInfo;
import com.free.tipweather.LocationStore;
import com.free.tipweather.Navigator;
import com.free.tipweather.NewWeatherApp;
import com.free.tipweather.Prefs;
import com.free.tipweather.ScrollEvent;
import com.free.tipweather.Analytics;
import org.greenrobot.eventbus.Subscribe;
import com.free.tipweather.UnitConverter;
import com.free.tipweather.WeatherEvent;
import com.free.tipweather.WeatherFragment;
import com.free.tipweather.WeatherFragment2;
import com.free.tipweather.WeatherRepository;
import com.free.tipweather.ad.TriggerActivity;
import com.free.tipweather.forecast.R;
import com.free.tipweather.location.LocationActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 简述：天气的主界面
 *
 */
public class MainActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Measured once the header has been laid out (see initViews); zero until the first
     * measurement.
     */
    public static int headerHeight;
    /**
     * Starts fully transparent. The alpha tracks how far the content has scrolled (onScrollEvent),
     * while the red, green and blue channels take the selected page's color, so each update keeps
     * the other part unchanged.
     */
    public static int tintColor = Color.parseColor("#003092BC");
    /**
     * Last vertical scroll offset seen, republished while the pager scrolls.
     */
    public static int scrollY;
    public View headerView, adView, overlayView;
    public ImageView addButton, adBadge, drawerButton;
    public ViewPager viewPager;
    public LinearLayout indicatorLayout;
    public TextView titleView, emptyHint;
    public Fragment currentFragment;
    public HeaderController headerController;
    /**
     * Index of the selected page, which adjustCurrentPosition uses when a page is removed.
     */
    public int currentPosition = 0;
    /**
     * Pager pages, kept the same length and order as cities.
     */
    public List<Fragment> fragments;
    public CityPagerAdapter pagerAdapter;
    /**
     * City for each page, matched by index with fragments and the indicator dots.
     */
    public List<City> cities;

    public static int getHeaderHeight() {
        return headerHeight;
    }

    public static int getTintColor() {
        return tintColor;
    }

    public static int getScrollY() {
        return scrollY;
    }

    @Override
    public int getLayoutId() {
        return R.layout.a9;
    }

    @Override
    public void setListeners() {
        drawerButton.setOnClickListener(v -> headerController.openDrawer());
        addButton.setOnClickListener(v -> {
            Navigator.start(this, LocationActivity.class);
            emptyHint.setVisibility(View.GONE);
        });
        viewPager.addOnPageChangeListener(this);
        // Choosing a city in the drawer jumps straight to its page without animation and closes
        // the drawer.
        headerController.setOnCitySelectedListener(position -> {
            viewPager.setCurrentItem(position, false);
            headerController.closeDrawer();
        });
        // The empty-state hint behaves like the add button, which also hides the hint.
        emptyHint.setOnClickListener(v -> addButton.performClick());
        adView.setOnClickListener(new TriggerClickListener());
    }

    /**
     * 隐藏角标并打开 TriggerActivity
     */
    public class TriggerClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            adBadge.setVisibility(View.GONE);
            Navigator.startWithFlag(MainActivity.this, TriggerActivity.class, false);
        }
    }

    @Override
    public void initViews() {
        headerController = new HeaderController(this);
        headerView = findViewById(R.id.lo);
        drawerButton = (ImageView) findViewById(R.id.gq);
        addButton = (ImageView) findViewById(R.id.b_);
        viewPager = (ViewPager) findViewById(R.id.mc);
        indicatorLayout = (LinearLayout) findViewById(R.id.e);
        titleView = (TextView) findViewById(R.id.cd);
        overlayView = findViewById(R.id.jp);
        adView = findViewById(R.id.b3);
        adBadge = (ImageView) findViewById(R.id.dn);
        emptyHint = (TextView) findViewById(R.id.lh);

        // Posting defers the read until after layout, when getMeasuredHeight holds a real value.
        headerView.post(() -> headerHeight = headerView.getMeasuredHeight());
        if (NewWeatherApp.isPremium()) {
            // INVISIBLE rather than GONE keeps the ad view's space in the header.
            adView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initData() {
        fragments = new ArrayList<>();
        pagerAdapter = new CityPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            headerView.setPadding(0, DimenUtils.getStatusBarHeight(), 0, 0);
        }
    }

    @Override
    public void onPermissionSucceed() {
        super.onPermissionSucceed();

        // AUTO_LOCATION defaults to 1, so locating is the default. With it off, the default city
        // gets a leading WeatherFragment page and is posted as sticky, or the empty hint shows
        // when nothing is stored. Both paths end in loadCities, which appends the stored cities
        // after any leading page.
        if (Prefs.getInt("AUTO_LOCATION", 1) == 1) {
            titleView.setText(R.string.dj);
            locateCity();
        } else {
            List<City> list = LocationStore.getCities();
            if (list != null && !list.isEmpty()) {
                if (fragments == null) {
                    fragments = new ArrayList<>();
                }
                currentFragment = new WeatherFragment();
                fragments.add(currentFragment);
                City city = LocationStore.getDefaultCity();
                if (cities == null) {
                    cities = new ArrayList<>();
                }
                titleView.setText(city.getName());
                cities.add(0, city);

                EventBus.getDefault().postSticky(new CitySelectedEvent(city));
            } else {
                emptyHint.setVisibility(View.VISIBLE);
            }
        }
        loadCities();
    }

    @Override
    public void onPermissionResult(int requestCode, @NonNull List<String> perms) {
        super.onPermissionResult(requestCode, perms);
        // Runs the same setup whatever the permission result was.
        onPermissionSucceed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Analytics.logEvent("Open Main");
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Resets the shared statics so that a later MainActivity starts unscrolled with the
        // initial tint.
        tintColor = Color.parseColor("#003092BC");
        scrollY = 0;
    }

    /**
     * Reserves page 0 with a WeatherFragment and an empty placeholder City before the asynchronous
     * lookup, so that loadCities appends the stored cities after it; the callback later names the
     * placeholder.
     */
    public final void locateCity() {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        currentFragment = new WeatherFragment();
        fragments.add(currentFragment);
        if (cities == null) {
            cities = new ArrayList<>();
        }
        cities.add(0, new City());

        WeatherRepository.locate(MainActivity.this, new WeatherRepository.Callback<LocalityInfo>() {
            @Override
            public void onSuccess(LocalityInfo info) {
                EventBus.getDefault().post(new CityUpdateEvent(info));
                // The name prefers the localized name and falls back to the English one when the
                // localized name is empty.
                cities.get(0).setName(info.getLocalizedname().equals("") ? info.getEnglishname() : info.getLocalizedname());
                titleView.setText(info.getLocalizedname().equals("") ? info.getEnglishname() : info.getLocalizedname());
                emptyHint.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {
                City city = LocationStore.getDefaultCity();
                if (cities == null) {
                    cities = new ArrayList<>();
                }
                // Falls back to the default city's name, or to a generic title when there is none.
                // The placeholder city at index 0 takes the same name.
                String title = city == null ? getString(R.string.dk) : city.getName();
                titleView.setText(title);
                cities.get(0).setName(title);

                if (city != null) {
                    // Sticky, so page 0 still receives the city if it is created later.
                    EventBus.getDefault().postSticky(new CitySelectedEvent(city));
                }

                // The empty hint is shown only when there is neither a default city nor any stored
                // city.
                if ((LocationStore.getCities() == null || LocationStore.getCities().size() == 0) && city == null) {
                    emptyHint.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Appends the stored cities to cities, with one WeatherFragment2 each, then refreshes the
     * pager, shows cities[0] in the header and adds one dot per city. A null store result adds no
     * pages.
     */
    public final void loadCities() {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        if (cities == null) {
            cities = new ArrayList<>();
        }
        List<City> list = LocationStore.getCities();
        if (list != null) {
            cities.addAll(list);
        }

        for (int i = 0; i < (list == null ? 0 : list.size()); i++) {
            fragments.add(new WeatherFragment2());
        }
        pagerAdapter.notifyDataSetChanged();
        // An offscreen limit as large as the page count keeps every page alive, so none is
        // recreated while swiping.
        viewPager.setOffscreenPageLimit(fragments.size());

        if (cities != null && cities.size() > 0) {
            City city = cities.get(0);
            headerController.setCityName(city.getName());
            // The temperature is formatted through a callback, and the header's weather row is
            // filled only inside it.
            UnitConverter.formatTemperature(city.getTemperature(), temperature -> headerController.showWeather(city.getWeatherText(), temperature, city.getWeatherIcon(), city.getPrecipitation()));
        }
        addIndicators();
    }

    public final void addIndicators() {
        // Adds one dot per entry in cities, including a leading located page.
        for (int i = 0; i < cities.size(); i++) {
            indicatorLayout.addView(createIndicator(i));
        }
    }

    public final ImageView createIndicator(int position) {
        ImageView imageView = new ImageView(this);
        // The first dot starts in the selected style that updateIndicators gives the current page,
        // matching the pager opening at index 0.
        if (position == 0) {
            imageView.setImageResource(R.drawable.h9);
        } else {
            imageView.setImageResource(R.drawable.h8);
        }
        imageView.setPadding(UnitConverter.dpToPx(this, 7.0F), 0, 0, 0);
        return imageView;
    }

    public final void updateIndicators(int position) {
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            ImageView imageView = (ImageView) indicatorLayout.getChildAt(i);
            // Exactly the dot at the selected position gets the selected drawable, and every other
            // dot is reset.
            if (i == position) {
                imageView.setImageResource(R.drawable.h9);
            } else {
                imageView.setImageResource(R.drawable.h8);
            }
        }
    }

    /**
     * Fires for any String posted on the bus. It renames the header and title, and while
     * WeatherFragment.isLocating() is true and page 0 is a WeatherFragment, it also renames the
     * city behind that page.
     */
    @Subscribe
    public void onDrawerCityEvent(String city) {
        headerController.setCityName(city);
        titleView.setText(city);
        if ((WeatherFragment.isLocating()) && fragments.get(0) instanceof WeatherFragment) {
            City localCity = cities.get(0);
            localCity.setName(city);
            cities.set(0, localCity);
        }
    }

    @Subscribe
    public void onDrawerEvent(ColorEvent event) {
        // Colors from pages other than the current one are ignored, so offscreen pages cannot
        // recolor the header.
        if (event.getFragment() == currentFragment) {
            int color = event.getColor();
            headerController.setColor(color);
            // Keeps the tint's scroll-driven alpha and takes only the red, green and blue of the
            // page color.
            tintColor = Color.argb(Color.alpha(tintColor), Color.red(color), Color.green(color),
                    Color.blue(color));
            headerView.setBackgroundColor(tintColor);
        }
    }

    @Subscribe
    public void onDrawerWeatherEvent(WeatherEvent event) {
        headerController.showWeather(event.getDescription(), event.getTemperature(), event.getWeatherIcon(), event.getPrecipitation());
    }

    @Subscribe
    public void onCityChangeEvent(CityEvent event) {
        // Action codes are compared by CityAction ordinal, and unknown codes are ignored.
        if (event.getAction() == CityAction.ADD.ordinal()) {
            addCity(event);
        } else if (event.getAction() == CityAction.DELETE.ordinal()) {
            removeCity(event);
        } else if (event.getAction() == CityAction.SWAP.ordinal()) {
            swapCities(event);
        } else if (event.getAction() == CityAction.MAIN.ordinal()) {
            setMainCity(event);
        } else if (event.getAction() == CityAction.CLICK.ordinal()) {
            selectCity(event);
        }

    }

    public final void selectCity(CityEvent event) {
        if (fragments != null) {
            // With a leading WeatherFragment, location-list position p maps to page p + 1:
            // clicking position 1 with pages [located, Paris, Rome] opens Rome at page 2. A null
            // fragments list does nothing.
            if (fragments.get(0) instanceof WeatherFragment) {
                viewPager.setCurrentItem(event.getPosition() + 1, false);
            } else {
                viewPager.setCurrentItem(event.getPosition(), false);
            }
        }
    }

    /**
     * Promotes the chosen city to the first slot after any leading page by swapping it there in
     * both lists, then shows it. With a leading page, position 2 swaps pages 3 and 1, so the old
     * first city moves to page 3.
     */
    public final void setMainCity(CityEvent event) {
        int position = event.getPosition();
        if (fragments.get(0) instanceof WeatherFragment) {
            Collections.swap(cities, position + 1, 1);
            Collections.swap(fragments, position + 1, 1);
            pagerAdapter.notifyDataSetChanged();
            viewPager.setCurrentItem(1);
        } else {
            Collections.swap(cities, position, 0);
            Collections.swap(fragments, position, 0);
            pagerAdapter.notifyDataSetChanged();
            viewPager.setCurrentItem(0);
        }
    }

    public final void swapCities(CityEvent event) {
        // Positions come from the location list, so both are shifted by one past a leading page;
        // cities and fragments are swapped alike to stay paired.
        int from = event.getFromPosition(), to = event.getToPosition();
        if (fragments.get(0) instanceof WeatherFragment) {
            Collections.swap(cities, from + 1, to + 1);
            Collections.swap(fragments, from + 1, to + 1);
        } else {
            Collections.swap(cities, from, to);
            Collections.swap(fragments, from, to);
        }
        pagerAdapter.notifyDataSetChanged();
    }

    public final void removeCity(CityEvent event) {
        // The same index is removed from cities, the dots and fragments, so the three stay aligned
        // before the pager is told.
        if (fragments.get(0) instanceof WeatherFragment) {
            cities.remove(event.getPosition() + 1);
            indicatorLayout.removeViewAt(event.getPosition() + 1);
            fragments.remove(event.getPosition() + 1);
            pagerAdapter.notifyDataSetChanged();
            adjustCurrentPosition(event.getPosition() + 1);
        } else {
            cities.remove(event.getPosition());
            indicatorLayout.removeViewAt(event.getPosition());
            fragments.remove(event.getPosition());
            pagerAdapter.notifyDataSetChanged();
            adjustCurrentPosition(event.getPosition());
        }
        viewPager.setOffscreenPageLimit(fragments.size());
    }

    public final void addCity(CityEvent event) {
        // AUTO_LOCATION defaults to 1, as in onPermissionSucceed.
        int autoLocation = Prefs.getInt("AUTO_LOCATION", 1);
        Fragment fragment = new WeatherFragment2();
        // With auto-location off, a new city becomes the only page when there is none, or replaces
        // a located page still at index 0. Otherwise no list changes.
        if (autoLocation == 0) {
            if (fragments.isEmpty()) {
                cities.add(event.getCity());
                indicatorLayout.addView(createIndicator(0));
                fragments.add(fragment);
                titleView.setText(event.getCity().getName());
            } else if (fragments.get(0) instanceof WeatherFragment) {
                fragments.set(0, fragment);
                cities.set(0, event.getCity());
            }
        } else {
            // With auto-location on, the city goes to index 1, right after the leading page, in
            // cities, dots and fragments together; [located, Paris] becomes [located, Rome,
            // Paris].
            cities.add(1, event.getCity());
            indicatorLayout.addView(createIndicator(1), 1);
            fragments.add(1, fragment);
        }
        pagerAdapter.notifyDataSetChanged();
        viewPager.setOffscreenPageLimit(fragments.size());
    }

    /**
     * Acts only when the removed page was the current one: page 0 stays at 0, and otherwise the
     * previous page is shown and recorded, so removing current page 3 selects page 2.
     */
    public final void adjustCurrentPosition(int position) {
        if (position == currentPosition) {
            if (position == 0) {
                viewPager.setCurrentItem(0);
            } else {
                viewPager.setCurrentItem(position - 1);
                currentPosition = position - 1;
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Republishes the last recorded scroll offset on every scroll step of the pager, with 0 as
        // the horizontal part.
        EventBus.getDefault().post(new ScrollEvent(0, scrollY));
    }

    @Override
    public void onPageSelected(int position) {
        // Dots, title and header follow the new page; the header weather row is updated only when
        // the page supplies a summary.
        updateIndicators(position);
        titleView.setText(cities.get(position).getName());
        // Summary layout per showWeather's arguments: [0] description, [1] temperature, [2] icon
        // code (must parse as int), [3] precipitation (must parse as double).
        Object[] summary = getFragmentWeather(fragments.get(position));
        if (summary != null) {
            headerController.setCityName(cities.get(position).getName());
            headerController.showWeather(String.valueOf(summary[0]), String.valueOf(summary[1]),
                    Integer.parseInt(String.valueOf(summary[2])),
                    Double.parseDouble(String.valueOf(summary[3])));
        }
        currentPosition = position;
        currentFragment = fragments.get(position);
        // Only WeatherFragment2 pages receive the city key.
        setFragmentCity(fragments.get(position), cities.get(position).getKey());
        int color = getFragmentColor(fragments.get(position));
        headerController.setColor(color);
        tintColor = Color.argb(Color.alpha(tintColor), Color.red(color), Color.green(color),
                Color.blue(color));
        headerView.setBackgroundColor(tintColor);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Subscribe
    public void onBuyEvent(BuyEvent event) {
        headerController.hideAd();
        if (adView != null) {
            adView.setVisibility(View.INVISIBLE);
        }
    }

    @Subscribe
    public void onScrollEvent(Point point) {
        // The scroll offset is clamped to 0..height. With a 200 px header, y = 50 gives a ratio of
        // 0.25, alpha 63 and overlay 0.25, and any y of 200 or more gives full opacity.
        int height = headerView.getHeight();
        float ratio = Math.min(Math.max(point.y, 0), height) / (float) height;
        tintColor = Color.argb((int) (255 * ratio), Color.red(tintColor),
                Color.green(tintColor), Color.blue(tintColor));
        headerView.setBackgroundColor(tintColor);
        overlayView.setAlpha(ratio);
        scrollY = point.y;
    }

    /**
     * Returns null for fragment types other than the two weather fragments, which makes
     * onPageSelected skip the header update.
     */
    public final Object[] getFragmentWeather(Fragment fragment) {
        if (fragment instanceof WeatherFragment) {
            return ((WeatherFragment) fragment).getSummaryValues();
        } else if (fragment instanceof WeatherFragment2) {
            return ((WeatherFragment2) fragment).getSummaryValues();
        }
        return null;
    }

    public final int getFragmentColor(Fragment fragment) {
        if (fragment instanceof WeatherFragment) {
            return ((WeatherFragment) fragment).getAccentColor();
        } else if (fragment instanceof WeatherFragment2) {
            return ((WeatherFragment2) fragment).getColorValue();
        } else {
            // Any other fragment type leaves the header's color as it is.
            return tintColor;
        }
    }

    public final void setFragmentCity(Fragment fragment, String key) {
        if (fragment instanceof WeatherFragment2) {
            ((WeatherFragment2) fragment).setLocationKey(key);
        }
    }
}
