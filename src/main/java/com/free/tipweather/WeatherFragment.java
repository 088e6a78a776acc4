/*
 * Shows weather for one location: current conditions, a grid of detail values, an hourly strip, a
 * daily list, sun times, banner ads, and a radar web view that loads for premium users or after a
 * purchase event. initViews binds the views, and initData builds the adapters and 25 placeholder
 * hourly slots. EventBus events (a city located or chosen, a settings change, a purchase, a
 * scroll) set locationKey and start three WeatherRepository fetches. Their callback classes write
 * shared fields such as currentConditions, hourlyForecasts and dailyForecasts, which feed
 * updateCurrentViews, updateHourlyForecast and updateSunAndRange. The callbacks may finish in any
 * order, so each update returns early while its data is missing, and CurrentCallback reruns the
 * hourly update.
 */
package com.free.tipweather;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.free.tipweather.dailyforecast.DailyActivity;
import com.free.tipweather.forecast.R;
import com.free.tipweather.main.MainActivity;
import com.free.tipweather.main.fragments.widget.HourlyHorizontalScrollView;
import com.free.tipweather.widget.ObservableScrollView;
import com.free.tipweather.widget.RadarWebView;
import com.free.tipweather.widget.SunView;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.ArrayList;
import java.util.List;

public class WeatherFragment extends BaseFragment {
    /**
     * Static, so it is shared by every instance. refreshData sets it to true before locating, and
     * onLocationEvent clears it only when that instance is visible.
     */
    public static boolean locating;
    public ProgressBar loadingBar;
    public RadarWebView radarWebView;
    public CurrentConditions currentConditions;
    public DailyAdapter dailyAdapter;
    public List<HourlyForecast> hourlyForecasts;
    public List<HourlyItem> hourlyItems;
    public DetailAdapter detailAdapter;
    public ArrayList<DailyForecast> dailyForecasts;
    /**
     * Weather icon code from current conditions. It keeps the default 1 until CurrentCallback
     * runs, and it is passed to WeatherEvent and getSummaryValues.
     */
    public int weatherIcon = 1;
    /**
     * Drawable for the current weather, set in CurrentCallback only while the fragment is
     * attached. It stays 0 until then, and updateHourlyForecast uses it as the icon of the leading
     * slot.
     */
    public int weatherIconRes;
    /**
     * Placeholder text that stays until CurrentCallback stores the condition text.
     */
    public String weatherText = "NaN";
    /**
     * Past-24-hour precipitation in imperial units, taken from current conditions. It is used to
     * pick icons and is broadcast in WeatherEvent.
     */
    public double precipitation = 0;
    /**
     * Default accent colour. CurrentCallback replaces it with a day or night colour and broadcasts
     * it in a ColorEvent.
     */
    public int accentColor = Color.parseColor("#3092BC");
    public TextView temperatureValueView;
    public TextView temperatureUnitView;
    public TextView temperatureRangeView;
    public SVGAImageView animationView;
    public SunView sunView;
    public TextView windTextView;
    public TextView weatherTextView;
    public RecyclerView detailList;
    public RecyclerView forecastList;
    public List<DetailItem> detailItems;
    /**
     * Temperature with its unit. updateCurrentViews sets it, or updateHourlyForecast sets it from
     * the first forecast while current conditions are still missing.
     */
    public String temperatureText = "NaN";
    /**
     * Current wind speed in imperial units. It stays 0 until updateCurrentViews runs and is also
     * shown by the leading hourly slot.
     */
    public double windSpeed = 0;
    /**
     * Temperature already converted to the user's unit and shown in the big value view.
     */
    public int temperatureValue = 0;
    public View dailyDetailsButton;
    public HourlyHorizontalScrollView hourlyView;
    public FrameLayout topAdContainer;
    public FrameLayout bottomAdContainer;
    public Button subscribeButton;
    /**
     * One-shot flag for the snap to the top ad in initListeners. It is set once the snap happens,
     * and nothing here resets it.
     */
    public boolean autoScrolled;
    public Button retryButton;
    public ObservableScrollView scrollView;
    public ImageView radarPlaceholderImage;
    /**
     * -1 marks coordinates as unknown. loadRadar and onBuyEvent test for this value before using
     * them.
     */
    public double latitude = -1, longitude = -1;
    public SwipeRefreshLayout refreshLayout;
    public View radarContainer;
    public ImageView weatherIconView;
    /**
     * Built by updateSunAndRange as the formatted minimum, "~", then the formatted maximum.
     */
    public String temperatureRange;
    /**
     * Stays null until a location event or refreshData's locate call supplies it. refreshData uses
     * null to decide whether it must locate first.
     */
    public String locationKey;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initViews(View rootView) {
        scrollView = rootView.findViewById(R.id.j6);
        animationView = rootView.findViewById(R.id.kl);
        temperatureRangeView = rootView.findViewById(R.id.kz);
        temperatureValueView = rootView.findViewById(R.id.l0);
        windTextView = rootView.findViewById(R.id.mn);
        temperatureUnitView = rootView.findViewById(R.id.m5);
        weatherTextView = rootView.findViewById(R.id.mg);
        weatherIconView = rootView.findViewById(R.id.me);
        detailList = rootView.findViewById(R.id.df);
        forecastList = rootView.findViewById(R.id.d3);
        sunView = rootView.findViewById(R.id.ki);
        hourlyView = rootView.findViewById(R.id.h7);
        dailyDetailsButton = rootView.findViewById(R.id.h2);
        topAdContainer = rootView.findViewById(R.id.az);
        bottomAdContainer = rootView.findViewById(R.id.b0);
        radarWebView = rootView.findViewById(R.id.ii);
        subscribeButton = rootView.findViewById(R.id.lv);
        retryButton = rootView.findViewById(R.id.im);
        radarPlaceholderImage = rootView.findViewById(R.id.f3);
        loadingBar = rootView.findViewById(R.id.ge);
        refreshLayout = rootView.findViewById(R.id.in);
        // The refresh spinner travels from the status bar height down to three times that height,
        // so it appears below the status bar.
        refreshLayout.setProgressViewOffset(true, DimenUtils.getStatusBarHeight(), DimenUtils.getStatusBarHeight() * 3);
        // getResources needs an attached fragment, so the colour scheme is only set while added.
        if (isAdded())
            refreshLayout.setColorSchemeColors(getResources().getColor(R.color.bm), getResources().getColor(R.color.bl));
        detailList.setHasFixedSize(true);
        detailList.setNestedScrollingEnabled(false);
        forecastList.setHasFixedSize(true);
        forecastList.setNestedScrollingEnabled(false);
        radarContainer = rootView.findViewById(R.id.fe);
        // Runs once, after the first layout, when real view heights are known. It places the radar
        // container so that its bottom lines up with the bottom of the visible screen.
        final ViewTreeObserver observer = scrollView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = ScreenUtils.getScreenHeight(getContext());
                int navigationBarHeight = ScreenUtils.getNavigationBarHeight(getContext());
                int realScreenHeight;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    // Before Lollipop the real screen height minus the status bar is used, and the
                    // navigation bar height is ignored.
                    realScreenHeight = ScreenUtils.getRealScreenHeight(getContext()) - DimenUtils.getStatusBarHeight();
                    height = realScreenHeight - radarContainer.getHeight();
                } else if (ScreenUtils.hasNavigationBar(getActivity())) {
                    realScreenHeight = height;
                    // When a navigation bar exists, its height is removed as well. For example,
                    // screen 1920, bar 144 and radar 600 give a top margin of 1920 - 144 - 600 =
                    // 1176.
                    height = realScreenHeight - navigationBarHeight;
                    height -= radarContainer.getHeight();
                } else {
                    height -= radarContainer.getHeight();
                }
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) radarContainer.getLayoutParams();
                params.topMargin = height;
                radarContainer.setLayoutParams(params);
                // Restores the scroll offset kept by MainActivity, so this page opens at the same
                // position as the others.
                scrollView.setScrollY(MainActivity.getScrollY());
                try {
                    // Removing the listener keeps the margin from being recomputed on every later
                    // layout. A failure is only printed.
                    scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }
        });
    }

    public static boolean isLocating() {
        return locating;
    }

    /**
     * After a purchase, both ad containers are emptied and hidden, the subscribe button is hidden
     * and the loading bar is shown. The radar then loads from known coordinates, or through
     * LocationCallback once fetchLocation resolves locationKey.
     */
    @Subscribe
    public void onBuyEvent(BuyEvent buyEvent) {
        if (topAdContainer != null) {
            topAdContainer.removeAllViews();
            topAdContainer.setVisibility(View.GONE);
        }
        if (bottomAdContainer != null) {
            bottomAdContainer.removeAllViews();
            bottomAdContainer.setVisibility(View.GONE);
        }
        subscribeButton.setVisibility(View.GONE);
        loadingBar.setVisibility(View.VISIBLE);
        if (longitude != -1 && latitude != -1) {
            loadRadar(latitude, longitude);
        } else {
            WeatherRepository.fetchLocation(locationKey, new LocationCallback());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // Counterpart of the unregister call in onDestroyView; the two must stay paired.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onLocationEvent(final CityUpdateEvent event) {
        // Only the visible page reacts. The whole update, including clearing locating, is skipped
        // for a hidden instance.
        if (getUserVisibleHint()) {
            loadAds();
            LocalityInfo localityInfo = event.getLocality();
            locationKey = localityInfo.getKey();
            String country = localityInfo.getCountry().getLocalizedname();
            String admin = localityInfo.getAdministrativearea().getLocalizedname();
            // An empty localized name falls back to the English name.
            String name = localityInfo.getLocalizedname().equals("")? localityInfo.getEnglishname() : localityInfo.getLocalizedname();
            latitude = localityInfo.getGeoposition().getLatitude();
            longitude = localityInfo.getGeoposition().getLongitude();
            // This path already has coordinates, so premium users get the radar directly, without
            // fetchLocation.
            if (NewWeatherApp.isPremium()) {
                subscribeButton.setVisibility(View.GONE);
                loadRadar(latitude, longitude);
            }
            WeatherRepository.fetchCurrent(locationKey, new CurrentCallback());
            WeatherRepository.fetchDaily(locationKey, new DailyCallback());
            WeatherRepository.fetchHourly(locationKey, new HourlyCallback());
            // The location is saved, and its display name is posted as a plain String to any
            // String subscribers.
            LocationStore.save(locationKey, name, admin, country);
            EventBus.getDefault().post(name);
            locating = false;
        }
    }

    /**
     * Sticky, so an event posted before this fragment registered is still delivered at
     * registration.
     */
    @Subscribe(sticky = true)
    public void onNoLocationEvent(CitySelectedEvent event) {
        if (getUserVisibleHint()) {
            locationKey = event.getLocality().getKey();
            if (NewWeatherApp.isPremium()) {
                subscribeButton.setVisibility(View.GONE);
                // This event supplies only the key, so premium users need fetchLocation to get
                // coordinates, and LocationCallback then loads the radar.
                WeatherRepository.fetchLocation(locationKey, new LocationCallback());
            }
            WeatherRepository.fetchCurrent(locationKey, new CurrentCallback());
            WeatherRepository.fetchDaily(locationKey, new DailyCallback());
            WeatherRepository.fetchHourly(locationKey, new HourlyCallback());
            loadAds();
        }
        // The sticky event is removed even when the page is hidden, so it is consumed exactly
        // once.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe
    public void onScrollEvent(final ScrollEvent scrollEvent) {
        // Keeps this page's scroll position in step with a position posted elsewhere.
        scrollView.setScrollY(scrollEvent.getScrollY());
    }

    @Override
    public int getLayoutId() {
        return R.layout.bf;
    }

    @Subscribe
    public void onSettingsChangedEvent(Boolean needsRefresh) {
        if (needsRefresh) {
            updateCurrentViews();
            updateHourlyForecast();
            updateSunAndRange();
        }
    }

    public final void updateCurrentViews() {
        // Nothing is shown before CurrentCallback has stored conditions.
        if (currentConditions == null) return;
        // Every reading is taken in imperial units and converted or formatted through
        // UnitConverter callbacks, which apply the user's chosen units.
        final double fahrenheit = currentConditions.getTemperature().getImperial().getValue();
        UnitConverter.convertTemperature(fahrenheit, (value, unit) -> {
            temperatureValue = value;
            temperatureValueView.setText(String.valueOf(value));
            temperatureUnitView.setText(unit);
        });
        UnitConverter.formatTemperature(fahrenheit, temp -> temperatureText = temp);
        final String windDirection = currentConditions.getWind().getDirection().getLocalized();
        windSpeed = currentConditions.getWind().getSpeed().getImperial().getValue();
        UnitConverter.formatSpeed(windSpeed, speed ->
                windTextView.setText(windDirection.concat(" ").concat(speed)));
        final double distance = currentConditions.getVisibility().getImperial().getValue();
        // Detail grid slots in use: 0 humidity, 1 UV, 2 visibility, 3 pressure, 4 air quality and
        // 5 real feel.
        UnitConverter.formatDistance(distance, v -> setDetailValue(2, v));
        final double pressure = currentConditions.getPressure().getImperial().getValue();
        UnitConverter.formatPressure(pressure, v -> setDetailValue(3, v));
        final double realFeel = currentConditions.getRealfeeltemperature().getImperial().getValue();
        UnitConverter.formatTemperature(realFeel, v -> setDetailValue(5, v));
        // One range notification rebinds every detail cell, including slots 0 and 1, which
        // CurrentCallback sets just before calling this method without notifying.
        detailAdapter.notifyItemRangeChanged(0, detailAdapter.getItemCount());
        // Broadcasts the summary to subscribers, with the arguments in the same order as
        // getSummaryValues.
        WeatherEvent weatherEvent = new WeatherEvent(temperatureText, weatherText, weatherIcon, precipitation);
        EventBus.getDefault().post(weatherEvent);
    }

    public final void loadAds() {
        // Ads are requested only for non-premium users. Each banner is shown in its own container
        // when it loads and the container is hidden when the ad closes.
        if (!NewWeatherApp.isPremium()) {
            AdProvider.getInstance().createAd(getActivity(), AdConfig.TOP_BANNER, new AdListener2() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Guards against a container that was never bound when the ad callback
                    // arrives.
                    if (topAdContainer != null) {
                        topAdContainer.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    if (ad instanceof BannerAd) {
                        if (topAdContainer != null) {
                            topAdContainer.setVisibility(View.VISIBLE);
                            ((BannerAd) ad).showIn(topAdContainer);
                        }
                    }
                }
            });
            AdProvider.getInstance().createAd(getActivity(), AdConfig.BOTTOM_BANNER, new AdListener2() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    if (bottomAdContainer != null) {
                        bottomAdContainer.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    if (ad instanceof BannerAd) {
                        if (bottomAdContainer != null) {
                            bottomAdContainer.setVisibility(View.VISIBLE);
                            ((BannerAd) ad).showIn(bottomAdContainer);
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns text, temperature text, icon code and precipitation, in the same order as the
     * WeatherEvent built in updateCurrentViews.
     */
    public Object[] getSummaryValues() {
        return new Object[]{
                weatherText,
                temperatureText,
                weatherIcon,
                precipitation
        };
    }

    @Override
    public void initData() {
        // setDetailItems returns the field itself, so the adapter and setDetailValue share one
        // list.
        detailAdapter = new DetailAdapter(setDetailItems(ItemFactory.createItems(getContext())), detailList);
        // Adds spacing of 15 between detail cells.
        detailList.addItemDecoration(new SpacingDecoration(15));
        detailList.setHasFixedSize(true);
        RecyclerViewHelper.applyDefaults(detailList);
        detailList.setNestedScrollingEnabled(false);
        detailList.setAdapter(detailAdapter);
        dailyForecasts = new ArrayList<>();
        // The adapter holds this exact list, and setDailyForecasts later refills it in place so
        // the adapter sees the new days.
        dailyAdapter = new DailyAdapter(dailyForecasts);
        forecastList.addItemDecoration(new DividerDecoration(getContext(), 0));
        RecyclerViewHelper.applyDefaults(forecastList);
        forecastList.setAdapter(dailyAdapter);
        hourlyItems = new ArrayList<>();
        // Builds 25 placeholder slots, from TimeUtils.currentHour() - 1 up to currentHour() + 23.
        // Each gets a default icon, placeholder text and wind -1, so the strip has content before
        // data arrives.
        for (int i = 0; i < 25; i++) {
            // Hour slot i maps to hour currentHour() - 1 + i at minute 0. For currentHour() 14, i
            // = 0 gives 13:00 and i = 1 gives 14:00.
            long epoch = TimeUtils.hourToEpoch(TimeUtils.currentHour() - 1 + i, 0);
            HourlyItem hourlyItem = new HourlyItem();
            hourlyItem.setTemperature(1);
            hourlyItem.setIconRes(R.drawable.weather_1_c);
            // getString needs an attached fragment; otherwise the slot keeps no temperature text.
            if (isAdded()) hourlyItem.setTemperatureText(getString(R.string.eh));
            hourlyItem.setWindSpeed(-1.0);
            String time;
            // A UNIT_TIME preference of 1, which is also the default, selects 24-hour labels; any
            // other value selects 12-hour labels.
            if (Prefs.getInt("UNIT_TIME", 1) == 1) {
                time = TimeUtils.formatTime24(getContext(), epoch);
            } else {
                time = TimeUtils.formatTime12(getContext(), epoch);
            }
            hourlyItem.setText(time);
            hourlyItems.add(hourlyItem);
        }
        // Index 1 is the currentHour() slot and gets the R.string.bc label.
        HourlyItem hourlyItem = hourlyItems.get(1);
        if (isAdded()) hourlyItem.setText(getString(R.string.bc));
        hourlyItems.set(1, hourlyItem);
        // The strip shows these placeholders until HourlyCallback supplies real data.
        hourlyView.setData(hourlyItems);
    }

    /**
     * Called by a pull to refresh. Without a key, it locates the device first and routes the
     * result through onLocationEvent; otherwise it refetches data for the known key.
     */
    public final void refreshData() {
        if (locationKey == null) {
            locating = true;
            WeatherRepository.locate(getContext(), new WeatherRepository.Callback<LocalityInfo>() {
                @Override
                public void onSuccess(LocalityInfo data) {
                    onLocationEvent(new CityUpdateEvent(data));
                    // The spinner is stopped after a fixed 2 s, not when the fetches finish.
                    refreshLayout.postDelayed(() -> refreshLayout.setRefreshing(false), 2000L);
                }

                @Override
                public void onError(Exception e) {
                    refreshLayout.setRefreshing(false);
                    // The error is posted as a String message, but only while attached, because
                    // getString needs a context.
                    if (isAdded()) EventBus.getDefault().post(getString(R.string.dk));
                }
            });
        } else {
            if (NewWeatherApp.isPremium()) {
                subscribeButton.setVisibility(View.GONE);
                // Premium users refetch the location so the radar reloads, with the loading bar
                // shown meanwhile.
                loadingBar.setVisibility(View.VISIBLE);
                WeatherRepository.fetchLocation(locationKey, new LocationCallback());
            }
            WeatherRepository.fetchCurrent(locationKey, new CurrentCallback());
            WeatherRepository.fetchDaily(locationKey, new DailyCallback());
            WeatherRepository.fetchHourly(locationKey, new HourlyCallback());
            refreshLayout.postDelayed(() -> refreshLayout.setRefreshing(false), 2000L);
        }
    }

    public int getAccentColor() {
        return accentColor;
    }

    public final void updateHourlyForecast() {
        // Returns early before HourlyCallback has stored a non-empty list.
        if (hourlyForecasts == null || hourlyForecasts.isEmpty()) return;

        // Map API data to hourly items
        final List<HourlyItem> items = new ArrayList<>();
        final Context context = getContext();

        for (HourlyForecast forecastItem : hourlyForecasts) {
            final HourlyItem hourlyItem = new HourlyItem();
            final double temperatureF = forecastItem.getTemperature().getValue();
            UnitConverter.convertTemperature(temperatureF, (value, unit) -> {
                hourlyItem.setTemperature(value);
                // The text joins the value and unit with no space in between.
                hourlyItem.setTemperatureText(value + unit);
            });
            hourlyItem.setWindSpeed(forecastItem.getWind().getSpeed().getValue());
            double precipitationValue = forecastItem.getTotalliquid().getValue();
            // The icon is chosen from the icon code, the total liquid amount, 0 and the icon
            // phrase.
            hourlyItem.setIconRes(WeatherFormatter.describeWeather(forecastItem.getWeathericon(), precipitationValue, 0, forecastItem.getIconphrase()));
            // Read for every forecast, so the strip follows the current 12- or 24-hour setting.
            int unitTime = Prefs.getInt("UNIT_TIME", 1);
            long epoch = forecastItem.getEpochdatetime();
            if (unitTime == 1) {
                hourlyItem.setText(TimeUtils.formatTime24(context, epoch));
            } else {
                hourlyItem.setText(TimeUtils.formatTime12(context, epoch));
            }
            items.add(hourlyItem);
        }
        // Replace the hourly list with the new items
        setHourlyItems(items);

        // Leading item for the slot before the first forecast
        HourlyItem item = new HourlyItem();
        // Current wind, still 0 if CurrentCallback has not run yet.
        item.setWindSpeed(windSpeed);

        // Until current conditions arrive, the first forecast supplies the temperature
        if (currentConditions == null) {
            UnitConverter.convertTemperature(hourlyForecasts.get(0).getTemperature().getValue(), (value, unit) -> {
                temperatureValue = value;
                temperatureText = value + unit;
            });
        }
        // Reuses the temperature from updateCurrentViews, or from the fallback above.
        item.setTemperature(temperatureValue);
        item.setTemperatureText(temperatureText);
        // Still 0 before CurrentCallback has run while the fragment is attached.
        item.setIconRes(weatherIconRes);

        // Time handling
        int unitTime = Prefs.getInt("UNIT_TIME", 1);

        // The leading slot is stamped one hour before the first forecast. A first forecast at
        // 15:00 gives 14:00.
        long epoch = TimeUtils.hourToEpoch(TimeUtils.hourOf(hourlyForecasts.get(0).getEpochdatetime()) - 1, 0);
        if (unitTime == 1) {
            item.setText(TimeUtils.formatTime24(context, epoch));
        } else {
            item.setText(TimeUtils.formatTime12(context, epoch));
        }

        // Inserting at index 0 makes the strip one longer than the forecast list: N forecasts give
        // N + 1 items.
        hourlyItems.add(0, item);

        if (isAdded()) {
            // The same object is already in the list, so this label replaces the time text in the
            // list. While detached, the time stays.
            item.setText(getString(R.string.bc));
        }

        if (TimeUtils.hourOf(hourlyForecasts.get(0).getEpochdatetime()) == TimeUtils.currentHour()) {
            HourlyItem current = hourlyItems.get(1);
            hourlyItems.set(1, current);
        } else {
            HourlyItem current = hourlyItems.get(0);
            hourlyItems.set(0, current);
        }
        hourlyView.setData(hourlyItems);
        // Forces a redraw after the data swap.
        hourlyView.invalidate();

    }

    public final boolean hasPurchase(String id) {
        // Looks for the catalog product with the given id. The first non-null match starts the
        // purchase flow and returns true. An empty catalog or no match returns false.
        if (ProductCatalog.products.size() > 0) {
            for (Product product : ProductCatalog.products) {
                if (product != null && product.getProductId().equals(id)) {
                    BillingHelper.purchase(getActivity(), product);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initListeners() {
        // Each scroll posts the offset as a Point, so other subscribers can follow it.
        scrollView.setOnScrollChangedListener((view, l, t, oldl, oldt) -> {
            // Post current scroll position
                EventBus.getDefault().post(new Point(l, t));
                // Defer layout checks using post on top ad container
                topAdContainer.post(() -> {
                    if (topAdContainer != null
                            && topAdContainer.isShown()
                            && t >= topAdContainer.getTop() - MainActivity.getHeaderHeight()
                            && !autoScrolled) {
                        // Smooth scroll to ad container
                        scrollView.smoothScrollTo(0, topAdContainer.getTop() - MainActivity.getHeaderHeight());
                        autoScrolled = true;
                    }
                });

        });

        dailyDetailsButton.setOnClickListener(v -> {
            // Opens the daily screen only when forecasts exist. The list is posted sticky so the
            // new activity receives it when it registers.
            if (dailyForecasts != null && !dailyForecasts.isEmpty()) {
                Navigator.start(getContext(), DailyActivity.class);
                EventBus.getDefault().postSticky(new DailyListEvent(dailyForecasts));
            }
        });

        radarWebView.setOnTouchListener((view, event) -> {
            // Release touch-intercept on finger-up
            scrollView.requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
            return false;
        });


        retryButton.setOnClickListener(v -> {
            // Retrying only refetches coordinates for premium users, and LocationCallback then
            // reloads the radar.
            if (NewWeatherApp.isPremium()) {
                subscribeButton.setVisibility(View.GONE);
                loadingBar.setVisibility(View.VISIBLE);
                WeatherRepository.fetchLocation(locationKey, new LocationCallback());
            }
        });

        subscribeButton.setOnClickListener(v -> {
            // Shows a message when the product id is not in the catalog.
            if (!hasPurchase("10004yearfreetrial")) {
                RecyclerViewHelper.showMessage(R.string.eg);
            }
        });


        refreshLayout.setOnRefreshListener(WeatherFragment.this::refreshData);
    }

    public final void updateSunAndRange() {
        // Returns early until DailyCallback has stored at least one day, and the first entry is
        // used as today.
        if (dailyForecasts == null || dailyForecasts.isEmpty()) return;
        DailyForecast dailyForecast = dailyForecasts.get(0);
        // Sunrise & sunset
        long sunrise = dailyForecast.getSun().getEpochrise();
        long sunset = dailyForecast.getSun().getEpochset();

        if (Prefs.getInt("UNIT_TIME", 1) == 1) {
            sunView.setSunrise(TimeUtils.formatTime24(getContext(), sunrise));
            sunView.setSunset(TimeUtils.formatTime24(getContext(), sunset));
        } else {
            sunView.setSunrise(TimeUtils.formatTime12(getContext(), sunrise));
            sunView.setSunset(TimeUtils.formatTime12(getContext(), sunset));
        }

        // Total vs. elapsed daylight
        int total = (int) (sunset - sunrise);
        long now = System.currentTimeMillis() / 1000L;
        int elapsed = (int) (now - sunrise);
        sunView.setTotalTime(total);
        sunView.setCurrentTime(elapsed);

        // Temperature range
        double max = dailyForecast.getTemperature().getMaximum().getValue();
        // The minimum is formatted first and the maximum is appended after "~", giving a min~max
        // string.
        UnitConverter.formatTemperature(dailyForecast.getTemperature().getMinimum().getValue(), temp -> temperatureRange = temp);
        UnitConverter.formatTemperature(max, temp -> temperatureRange += "~".concat(temp));
        temperatureRangeView.setText(temperatureRange);
        // Rebinds the daily rows, so a settings change also reaches them.
        dailyAdapter.notifyItemRangeChanged(0, dailyAdapter.getItemCount());
    }

    /**
     * index must be a valid index in detailItems. The caller must notify detailAdapter afterwards.
     */
    public final void setDetailValue(final int index, final String value) {
        // Does nothing before initData has created detailItems.
        if (detailItems != null) {
            DetailItem detailItem = detailItems.get(index);
            detailItem.setValue(value);
            detailItems.set(index, detailItem);
        }

    }


    /**
     * Clears and refills in place rather than replacing the field, so holders of the old list keep
     * seeing the current items.
     */
    public final void setHourlyItems(List<HourlyItem> hourlyItems) {
        if (this.hourlyItems == null) {
            this.hourlyItems = new ArrayList<>();
        }
        if (!this.hourlyItems.isEmpty()) {
            this.hourlyItems.clear();
        }
        this.hourlyItems.addAll(hourlyItems);
    }

    public final void setDailyForecasts(List<DailyForecast> dailyForecasts) {
        // Clearing and refilling in place keeps the list object that dailyAdapter got in initData.
        if (this.dailyForecasts == null) {
            this.dailyForecasts = new ArrayList<>();
        }
        // The old entries are replaced by the new ones.
        if (!this.dailyForecasts.isEmpty()) {
            this.dailyForecasts.clear();
        }
        this.dailyForecasts.addAll(dailyForecasts);
    }

    public final void loadRadar(double latitude, double longitude) {
        // Skips the load while either coordinate is still the -1 marker.
        if (latitude == -1 || longitude == -1) return;
        String baseUrl = RadarUrlBuilder.build(latitude, longitude);
        radarWebView.setUrl(baseUrl);
        // Load success hides the placeholder, retry button and loading bar; progress shows the
        // loading bar; an error shows the placeholder and retry button.
        radarWebView.setListener(new RadarWebView.RadarListener() {
            @Override
            public void onPageLoaded() {
                radarPlaceholderImage.setVisibility(View.GONE);
                retryButton.setVisibility(View.GONE);
                loadingBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageProgress() {
                loadingBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadError() {
                retryButton.setVisibility(View.VISIBLE);
                radarPlaceholderImage.setVisibility(View.VISIBLE);
                loadingBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Refills the field in place and returns it, so the caller gets the shared list, not its
     * argument.
     */
    public final List<DetailItem> setDetailItems(List<DetailItem> detailItems) {
        if (this.detailItems == null) {
            this.detailItems = new ArrayList<>();
        }
        if (!this.detailItems.isEmpty()) {
            this.detailItems.clear();
        }
        this.detailItems.addAll(detailItems);
        return this.detailItems;
    }

    /**
     * Stores the fetched coordinates so onBuyEvent can reuse them, then loads the radar. A failure
     * shows the radar's error state.
     */
    public class LocationCallback implements WeatherRepository.Callback<LocalityInfo> {
        @Override
        public void onSuccess(LocalityInfo data) {
            longitude = data.getGeoposition().getLongitude();
            latitude = data.getGeoposition().getLatitude();
            loadRadar(latitude, longitude);
        }

        @Override
        public void onError(Exception e) {
            retryButton.setVisibility(View.VISIBLE);
            radarPlaceholderImage.setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the raw forecasts so updateHourlyForecast can rerun later, on a settings change or
     * after current conditions arrive. Errors are ignored, and the strip keeps what it shows.
     */
    public class HourlyCallback implements WeatherRepository.Callback<List<HourlyForecast>> {
        @Override
        public void onSuccess(List<HourlyForecast> data) {
            WeatherFragment.this.hourlyForecasts = data;
            updateHourlyForecast();
        }

        @Override
        public void onError(Exception e) {
        }
    }

    /**
     * Refills the shared list, rebinds the daily rows, puts the first day's first air and pollen
     * category in detail slot 4, and updates sun times and range. Errors are ignored.
     */
    public class DailyCallback implements WeatherRepository.Callback<List<DailyForecast>> {
        @Override
        public void onSuccess(List<DailyForecast> data) {
            setDailyForecasts(data);
            dailyAdapter.notifyDataSetChanged();
            String airQuality = data.get(0).getAirandpollen().get(0).getCategory();
            setDetailValue(4, airQuality);
            detailAdapter.notifyItemChanged(4);
            updateSunAndRange();
        }

        @Override
        public void onError(Exception e) {
        }
    }

    public class CurrentCallback implements WeatherRepository.Callback<CurrentConditions> {
        @Override
        public void onSuccess(CurrentConditions conditions) {
            // Persist latest values
            currentConditions = conditions;
            // The conditions are stored first, because updateCurrentViews and updateHourlyForecast
            // read them.
            AppState.onConditions(getContext(), locationKey, conditions);
            weatherIcon = conditions.getWeathericon();
            precipitation = conditions.getPrecipitationsummary().getPast24hours().getImperial().getValue();
            if (isAdded()) {
                // The icon drawable is picked from the icon code, precipitation and weather text,
                // but only while attached.
                weatherIconRes = WeatherFormatter.describeWeather(weatherIcon, precipitation, 0, conditions.getWeathertext());
                weatherIconView.setImageResource(weatherIconRes);
            }
            // Loads the animation asset chosen from the same inputs and starts it once parsed. A
            // parse error is ignored, so the previous animation stays.
            SVGAParser.Companion.shareParser().decodeFromAssets(WeatherFormatter.iconKey(weatherIcon, precipitation, conditions.getWeathertext()), new SVGAParser.ParseCompletion() {

                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    animationView.setImageDrawable(drawable);
                    animationView.startAnimation();
                }

                @Override
                public void onError() {

                }
            });


            // Apply day/night background and accent color
            if (WeatherFormatter.isNight(weatherIcon)) {
                scrollView.setBackgroundResource(R.drawable.ae);
                if (isAdded())
                    accentColor = getResources().getColor(R.color.av);
            } else {
                scrollView.setBackgroundResource(R.drawable.au);
                if (isAdded())
                    accentColor = getResources().getColor(R.color.bm);
            }

            // Notify interested views of the new accent color
            EventBus.getDefault().post(new ColorEvent(WeatherFragment.this, getAccentColor()));

            // Relative humidity detail
            int humidity = conditions.getRelativehumidity();
            setDetailValue(0, humidity + "%");

            // UV index detail
            String uv = conditions.getUvindextext();
            setDetailValue(1, uv);

            // Update main text and temperature views
            weatherText = conditions.getWeathertext();
            weatherTextView.setText(weatherText);
            // Renders temperature, wind and the remaining detail slots, then notifies the detail
            // adapter for all cells.
            updateCurrentViews();
            // The hourly answer may have come first; its leading slot shows these conditions.
            updateHourlyForecast();
        }

        @Override
        public void onError(Exception e) {
        }
    }
}
