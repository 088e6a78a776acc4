/*
 * Shows one location's weather on a scrolling page: current conditions, a detail grid, an hourly
 * strip, a daily list with a sun arc, a radar map and two banner ads. When the page becomes
 * visible, a delayed runnable asks WeatherRepository for whatever is not yet loaded. Each callback
 * stores its result in shared fields, sets a loaded flag and redraws its own section. Current and
 * hourly results meet in buildHourlyItems, which takes the current temperature, icon and wind for
 * its leading slot, so either response may arrive first. EventBus carries scroll offsets, accent
 * colour, the weather summary, purchase events and settings events; the fragment registers in
 * onCreateView and unregisters in onDestroyView.
 */
package com.free.tipweather;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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

public class WeatherFragment2 extends BaseFragment {
    public ObservableScrollView scrollView;
    public SVGAImageView animationView;
    public TextView temperatureRangeText, temperatureText, windText, temperatureUnitText, weatherLabel;
    public ImageView conditionIconView;
    public RecyclerView detailRecycler, dailyRecycler;
    public SunView sunView;
    public FrameLayout topAdContainer, bottomAdContainer;
    public View dailyHeaderView, detailOffsetView;
    public RadarWebView radarView;
    public Button trialButton, retryButton;
    public ImageView radarPlaceholderImage;
    public SwipeRefreshLayout refreshLayout;
    public ProgressBar loadingProgress;
    /**
     * Key passed to every repository fetch. It is set through setLocationKey or, if still null
     * when the page becomes visible, taken from the first stored city.
     */
    public String locationKey;
    public DetailAdapter detailAdapter;
    public DailyAdapter dailyAdapter;
    /**
     * Slots used by setDetailValue: 0 humidity, 1 UV text, 2 visibility, 3 pressure, 4 air and
     * pollen category, 5 real-feel temperature.
     */
    public List<DetailItem> detailItems;
    public List<DailyForecast> dailyForecasts;
    public List<HourlyForecast> hourlyForecasts;
    public HourlyHorizontalScrollView hourlyView;
    public List<HourlyItem> hourlyItems;
    public String temperatureRange;
    /**
     * Each flag is set only by its callback's onSuccess. refreshRunnable skips any fetch whose
     * flag is true, so after one success only pull-to-refresh fetches that data again.
     */
    public boolean dailyLoaded;
    public boolean hourlyLoaded;
    public boolean currentLoaded;
    /**
     * A value of -1 means the coordinates are unknown. loadRadar returns early on it, and
     * refreshRunnable and onBuyEvent fetch the location while either coordinate is still -1.
     */
    public double latitude = -1;
    public double longitude = -1;
    /**
     * Once true, the snap to the top ad container never runs again for this fragment instance.
     */
    public boolean autoScrolled;
    public boolean topAdLoaded;
    public boolean bottomAdLoaded;
    public int accentColor = Color.parseColor("#3092BC");
    /**
     * These placeholders stay until current conditions or hourly data replace them. They are
     * posted in WeatherEvent and returned by getSummaryValues.
     */
    public String weatherDescription = "NaN";
    public String temperatureDisplay = "NaN";
    public double precipitation = 0;
    public int weatherIconRes;
    public int weatherCode = 1;
    public CurrentConditions currentConditions;
    /**
     * Count of failed loads per banner. refreshRunnable stops requesting a banner after two
     * failures.
     */
    public int topAdAttempts = 0;
    public int bottomAdAttempts = 0;
    public double windSpeed;
    /**
     * Whole-number temperature in the user's unit. It is reused as the temperature of the leading
     * hourly slot.
     */
    public int temperatureValue;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment, so
     * refreshRunnable runs on that thread.
     */
    public Handler handler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.bf;
    }

    @Override
    public void initData() {
        HourlyItem item;
        // setDetailItems copies the factory items into detailItems and returns that same list. The
        // adapter therefore holds the list that setDetailValue edits, and a notify call is enough
        // to show the edits.
        detailAdapter = new DetailAdapter(setDetailItems(ItemFactory.createItems(getContext())), detailRecycler);
        detailRecycler.addItemDecoration(new SpacingDecoration(15));
        RecyclerViewHelper.applyDefaults(detailRecycler);
        detailRecycler.setAdapter(detailAdapter);
        // The adapter keeps this list object. setDailyForecasts clears and refills it instead of
        // replacing it, so the adapter sees new data.
        dailyForecasts = new ArrayList<>();
        dailyAdapter = new DailyAdapter(dailyForecasts);
        dailyRecycler.addItemDecoration(new DividerDecoration(getContext(), 0));
        RecyclerViewHelper.applyDefaults(dailyRecycler);
        dailyRecycler.setAdapter(dailyAdapter);

        // Fills 25 placeholder slots starting one hour before the current hour, each with
        // temperature 1, the default icon and wind -1. At 14:xx, the hours passed to hourToEpoch
        // run from 13 to 37.
        hourlyItems = new ArrayList<>();
        for (int i = 0; i < 25; i++) {
            long time = TimeUtils.hourToEpoch(TimeUtils.currentHour() - 1 + i, 0);
            item = new HourlyItem();
            item.setTemperature(1);
            item.setIconRes(R.drawable.weather_1_c);
            if(isAdded())item.setTemperatureText(getString(R.string.eh));
            item.setWindSpeed(-1.0);
            // A UNIT_TIME value of 1, which is also the default, selects 24-hour labels; any other
            // value selects 12-hour labels.
            if (Prefs.getInt("UNIT_TIME", 1) == 1) {
                item.setText(TimeUtils.formatTime24(getContext(), time));
            } else {
                item.setText(TimeUtils.formatTime12(getContext(), time));
            }
            hourlyItems.add(item);
        }
        // Slot 1 is the current hour, so its time label is replaced with the bc string.
        item = hourlyItems.get(1);
        if(isAdded())item.setText(getString(R.string.bc));
        hourlyItems.set(1, item);
        hourlyView.setData(hourlyItems);

    }

    /**
     * Clears and refills the existing list so the object reference stays the same. A null list is
     * created first.
     */
    public final void setHourlyItems(List<HourlyItem> list){
        if(hourlyItems==null)hourlyItems = new ArrayList<>();
        if(!hourlyItems.isEmpty())hourlyItems.clear();
        hourlyItems.addAll(list);
    }

    /**
     * Does nothing while detailItems is null, and throws IndexOutOfBoundsException for an index
     * outside the list. It does not notify the adapter, so callers must do that.
     */
    public final void setDetailValue(int index, String value) {
        if (detailItems != null) {
            DetailItem item = detailItems.get(index);
            item.setValue(value);
            detailItems.set(index, item);
        }
    }

    public final void setDailyForecasts(List<DailyForecast> list) {
        if(dailyForecasts==null)dailyForecasts=new ArrayList<>();
        if(!dailyForecasts.isEmpty())dailyForecasts.clear();
        dailyForecasts.addAll(list);
    }

    public final List<DetailItem> setDetailItems(List<DetailItem> list) {
        if(detailItems==null)detailItems = new ArrayList<>();
        if(!detailItems.isEmpty())detailItems.clear();
        detailItems.addAll(list);
        return detailItems;
    }

    /**
     * Does nothing until a CurrentConditions response is stored. It converts the imperial values
     * through UnitConverter callbacks into the user's units, and it runs again on a settings
     * change to redraw in the new units.
     */
    public final void bindCurrentConditions() {
        if (currentConditions == null) return;
        UnitConverter.convertTemperature(currentConditions.getTemperature().getImperial().getValue(), (value,unit)->{
            temperatureValue=value;
            temperatureText.setText(String.valueOf(value));
            temperatureUnitText.setText(unit);
        });
        UnitConverter.formatTemperature(currentConditions.getTemperature().getImperial().getValue(), temp-> temperatureDisplay=temp);
        String windDirection = currentConditions.getWind().getDirection().getLocalized();
        windSpeed = currentConditions.getWind().getSpeed().getImperial().getValue();
        // The text is the direction, a space, then the formatted speed; direction "NW" with speed
        // text "12 mph" gives "NW 12 mph".
        UnitConverter.formatSpeed(windSpeed, speed -> windText.setText(windDirection.concat(" ").concat(speed)));
        UnitConverter.formatDistance(currentConditions.getVisibility().getImperial().getValue(), visibility -> setDetailValue(2, visibility));
        UnitConverter.formatPressure(currentConditions.getPressure().getImperial().getValue(), pressure -> setDetailValue(3, pressure));
        UnitConverter.formatTemperature(currentConditions.getRealfeeltemperature().getImperial().getValue(), realFeel -> setDetailValue(5, realFeel));
        // One range notification redraws slots 2, 3 and 5 set just above, together with slots 0
        // and 1 filled earlier in onSuccess.
        detailAdapter.notifyItemRangeChanged(0, detailAdapter.getItemCount());
        // The event carries whatever temperatureDisplay, weatherDescription, weatherCode and
        // precipitation hold at the moment it is posted.
        EventBus.getDefault().post((new WeatherEvent(temperatureDisplay,weatherDescription,weatherCode,precipitation)));
    }

    public final void loadRadar(double latitude, double longitude) {
        // Coordinates equal to -1 are unknown, so no URL is built.
        if (latitude == -1 || longitude == -1) return;
        String url = RadarUrlBuilder.build(latitude, longitude);
        radarView.setUrl(url);
        // An error shows the retry button and the placeholder image, a finished page hides both,
        // and progress shows the spinner; the first two also hide the spinner.
        radarView.setListener(new RadarWebView.RadarListener() {
            @Override
            public void onLoadError() {
                retryButton.setVisibility(View.VISIBLE);
                radarPlaceholderImage.setVisibility(View.VISIBLE);
                loadingProgress.setVisibility(View.GONE);
            }

            @Override
            public void onPageLoaded() {
                retryButton.setVisibility(View.GONE);
                loadingProgress.setVisibility(View.GONE);
                radarPlaceholderImage.setVisibility(View.GONE);
            }

            @Override
            public void onPageProgress() {
                loadingProgress.setVisibility(View.VISIBLE);
            }
        });

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListeners() {
        // Every scroll change posts the offset, then queues the snap check on the ad container's
        // message queue.
        scrollView.setOnScrollChangedListener((view, l, t, oldl, oldt) -> {
            // The scroll offset is posted as Point(l, t) for other listeners.
            EventBus.getDefault().post(new Point(l, t));
            // Snap once to the top ad container when it scrolls into reach
            topAdContainer.post(() -> {
                // The snap fires when the offset reaches the container's top minus the header
                // height. With a container top of 1800 and a header of 200, any t of 1600 or more
                // scrolls to 1600, and autoScrolled stops it from repeating.
                if (topAdContainer != null && topAdContainer.isShown() && t >= topAdContainer.getTop() - MainActivity.getHeaderHeight() && !autoScrolled) {
                    scrollView.smoothScrollTo(0, topAdContainer.getTop() - MainActivity.getHeaderHeight());
                    autoScrolled = true;
                }
            });
        });
        // Only a non-empty list opens the daily screen. The list travels as a sticky event, so a
        // subscriber that registers after the post still receives it.
        dailyHeaderView.setOnClickListener(view -> {
            if (dailyForecasts != null && !dailyForecasts.isEmpty()) {
                Navigator.start( getContext(), DailyActivity.class);
                EventBus.getDefault().postSticky(new DailyListEvent(dailyForecasts));
            }
        });
        // While a finger is down or moving, the scroll view is told not to intercept, so the radar
        // can be panned. ACTION_UP gives interception back. Returning false lets the web view
        // handle the event itself.
        radarView.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                scrollView.requestDisallowInterceptTouchEvent(false);
            } else {
                scrollView.requestDisallowInterceptTouchEvent(true);
            }
            return false;
        });
        // Only premium users retry. A successful location fetch reloads the radar through
        // LocationLoadCallback.
        retryButton.setOnClickListener(view -> {
            if(NewWeatherApp.isPremium()){
                trialButton.setVisibility(View.GONE);
                loadingProgress.setVisibility(View.VISIBLE);
                WeatherRepository.fetchLocation(locationKey, new LocationLoadCallback());
            }
        });
        // Starts the purchase if the catalog holds this product id, and shows the eg message
        // otherwise.
        trialButton.setOnClickListener(view -> {
        	if(!openPurchasedProduct("10004yearfreetrial")){
                RecyclerViewHelper.showMessage(R.string.eg);
            }
        });
        // Refetches all three data sets whatever the loaded flags say, and refetches the location
        // for premium users. The spinner is hidden after a fixed 2000 ms, not when the data
        // arrives.
        refreshLayout.setOnRefreshListener(() -> {
            if(NewWeatherApp.isPremium()){
                trialButton.setVisibility(View.GONE);
                loadingProgress.setVisibility(View.VISIBLE);
                WeatherRepository.fetchLocation(locationKey, new LocationLoadCallback());
            }
            WeatherRepository.fetchCurrent(locationKey, new CurrentConditionsCallback());
            WeatherRepository.fetchDaily(locationKey, new DailyLoadCallback());
            WeatherRepository.fetchHourly(locationKey, new HourlyLoadCallback());
            refreshLayout.postDelayed(() -> refreshLayout.setRefreshing(false), 2000);
        });
    }

    @Override
    public void initViews(View view) {
        scrollView = view.findViewById(R.id.j6);
        animationView=view.findViewById(R.id.kl);
        temperatureRangeText = view.findViewById(R.id.kz);
        temperatureText = view.findViewById(R.id.l0);
        windText = view.findViewById(R.id.mn);
        temperatureUnitText = view.findViewById(R.id.m5);
        weatherLabel = view.findViewById(R.id.mg);
        conditionIconView = view.findViewById(R.id.me);
        detailRecycler = view.findViewById(R.id.df);
        dailyRecycler = view.findViewById(R.id.d3);
        sunView = view.findViewById(R.id.ki);
        topAdContainer = view.findViewById(R.id.az);
        bottomAdContainer = view.findViewById(R.id.b0);
        hourlyView = view.findViewById(R.id.h7);
        dailyHeaderView = view.findViewById(R.id.h2);
        radarView = view.findViewById(R.id.ii);
        trialButton=view.findViewById(R.id.lv);
        // Premium users never see the trial button.
        if (NewWeatherApp.isPremium()) trialButton.setVisibility(View.GONE);
        retryButton=view.findViewById(R.id.im);
        radarPlaceholderImage=view.findViewById(R.id.f3);
        refreshLayout = view.findViewById(R.id.in);
        loadingProgress=view.findViewById(R.id.ge);
        // The refresh indicator starts one status-bar height down and is pulled to three
        // status-bar heights.
        refreshLayout.setProgressViewOffset(true, DimenUtils.getStatusBarHeight(), DimenUtils.getStatusBarHeight()*3);
        if(isAdded()) refreshLayout.setColorSchemeColors(getResources().getColor(R.color.bm),getResources().getColor(R.color.bl));
        // Both lists sit inside the outer scroll view. With nested scrolling off, the scroll view
        // alone handles drags and flings.
        detailRecycler.setHasFixedSize(true);
        detailRecycler.setNestedScrollingEnabled(false);
        dailyRecycler.setHasFixedSize(true);
        dailyRecycler.setNestedScrollingEnabled(false);
        detailOffsetView = view.findViewById(R.id.fe);
        ViewTreeObserver viewTreeObserver = scrollView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Pushes the detail section just below the first visible screen
            @Override
            public void onGlobalLayout() {
                // The top margin is the visible screen height minus the offset view's own height,
                // so the view's bottom lands at the bottom of the first screen. With a 1920
                // screen, a 96 navigation bar and a 300 view, the margin is 1920 - 96 - 300 =
                // 1524.
                int screenHeight = ScreenUtils.getScreenHeight(getContext());
                int navigationBarHeight = ScreenUtils.getNavigationBarHeight(getContext());
                // Below Lollipop, the height comes from the real screen height minus the status
                // bar instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    screenHeight = ScreenUtils.getRealScreenHeight(getContext()) - DimenUtils.getStatusBarHeight();
                    screenHeight -= detailOffsetView.getHeight();
                } else {
                    if (ScreenUtils.hasNavigationBar(getActivity())) {
                        screenHeight -= navigationBarHeight;
                        screenHeight -= detailOffsetView.getHeight();
                    } else {
                        screenHeight -= detailOffsetView.getHeight();
                    }
                }
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) detailOffsetView.getLayoutParams();
                params.topMargin = screenHeight;
                detailOffsetView.setLayoutParams(params);
                // Restores the scroll position shared through MainActivity, so this page lines up
                // with the others.
                scrollView.setScrollY(MainActivity.getScrollY());
                try{
                    // The listener removes itself after its first run, so the margin is computed
                    // once; a failure to remove it is only printed.
                    scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    @Subscribe
    public void onBuyEvent(BuyEvent buyEvent) {
        if(topAdContainer!=null){
            topAdContainer.removeAllViews();
            topAdContainer.setVisibility(View.GONE);
        }
        if(bottomAdContainer!=null){
            bottomAdContainer.removeAllViews();
            bottomAdContainer.setVisibility(View.GONE);
        }
        trialButton.setVisibility(View.GONE);
        loadingProgress.setVisibility(View.VISIBLE);
        if(longitude!=-1&&latitude!=-1){
            loadRadar(latitude, longitude);
        }else {
            WeatherRepository.fetchLocation(locationKey, new LocationLoadCallback());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registration lasts from view creation until onDestroyView, so subscriber methods only
        // run while this registration is active.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater,container,savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onScrollEvent(ScrollEvent event) {
        // Keeps this page at the scroll offset another page reports.
        scrollView.setScrollY(event.getScrollY());
    }

    @Subscribe
    public void onSettingsChangedEvent(Boolean isUpdateUi) {
        if (isUpdateUi) {
            bindCurrentConditions();
            buildHourlyItems();
            updateDailySummary();
        }
    }

    public void setLocationKey(String key) {
        locationKey = key;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Before the view exists, initViews hides the button instead.
            if (NewWeatherApp.isPremium() && trialButton != null) {
                trialButton.setVisibility(View.GONE);
            }
            if (locationKey == null) {
                List<City> cities = LocationStore.getCities();
                if (cities != null) {
                    // Falls back to the first stored city when no key has been set.
                    locationKey = cities.get(0).getKey();
                }
            }
            handler.postDelayed(refreshRunnable, 800);
        } else {
            handler.removeCallbacks(refreshRunnable);
        }
    }

    // Requests whatever has not been loaded yet
    public Runnable refreshRunnable = () -> {
        // Each data set is requested only until its callback succeeds.
        if (!currentLoaded) WeatherRepository.fetchCurrent(locationKey, new CurrentConditionsCallback());
        if (!dailyLoaded) WeatherRepository.fetchDaily(locationKey, new DailyLoadCallback());
        if (!hourlyLoaded) WeatherRepository.fetchHourly(locationKey, new HourlyLoadCallback());
        // Each banner is requested until it loads or has failed twice.
        if (!topAdLoaded&&topAdAttempts<2) loadTopAd();
        if (!bottomAdLoaded&&bottomAdAttempts<2) loadBottomAd();
        if (longitude == -1|| latitude == -1) {
            // Coordinates, and so the radar, are fetched only for premium users.
            if(NewWeatherApp.isPremium())WeatherRepository.fetchLocation(locationKey, new LocationLoadCallback());
        }
    };

    public class CurrentConditionsCallback implements WeatherRepository.Callback<CurrentConditions> {
        @Override
        public void onSuccess(CurrentConditions currentConditions) {
            // The flag is set before any view work, so later runs of refreshRunnable skip this
            // fetch.
            currentLoaded = true;
            WeatherFragment2.this.currentConditions = currentConditions;
            AppState.onConditions(getContext(), locationKey, currentConditions);
            weatherCode = currentConditions.getWeathericon();

            // Rainfall over the past 24 hours, together with the icon code and text, selects the
            // static icon and the animation asset.
            double precipitation24 = currentConditions.getPrecipitationsummary().getPast24hours().getImperial().getValue();
            // Resource lookups need the fragment to be attached, and the response may arrive after
            // it has left.
            if(isAdded()) {
                weatherIconRes = WeatherFormatter.describeWeather(weatherCode, precipitation24, 0, currentConditions.getWeathertext());
                conditionIconView.setImageResource(weatherIconRes);
            }
            // Decodes the animated scene from assets by the key that WeatherFormatter builds. A
            // decode error is ignored, which leaves the previous drawable in place.
            SVGAParser.Companion.shareParser().decodeFromAssets(WeatherFormatter.iconKey(weatherCode, precipitation24, currentConditions.getWeathertext()), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable=new SVGADrawable(videoItem);
                    animationView.setImageDrawable(drawable);
                    animationView.startAnimation();
                }

                @Override
                public void onError() {

                }
            });

            // Night codes get the night background and accent, and other codes the day ones. The
            // ColorEvent includes this fragment so receivers can tell which page sent the colour.
            if (WeatherFormatter.isNight(weatherCode)) {
                scrollView.setBackgroundResource(R.drawable.ae);
                if(isAdded())accentColor = getResources().getColor(R.color.av);
            } else {
                scrollView.setBackgroundResource(R.drawable.au);
                if(isAdded())accentColor = getResources().getColor(R.color.bm);
            }
            EventBus.getDefault().post(new ColorEvent(WeatherFragment2.this, accentColor));

            int humidity = currentConditions.getRelativehumidity();
            setDetailValue(0, humidity + "%");
            String uvText = currentConditions.getUvindextext();
            setDetailValue(1, uvText);
            weatherDescription = currentConditions.getWeathertext();
            weatherLabel.setText(weatherDescription);
            precipitation = currentConditions.getPrecipitationsummary().getPast24hours().getImperial().getValue();
            // Copies the new values into the stored city that matches locationKey. If the key is
            // not among the stored cities, the method returns here, so bindCurrentConditions and
            // buildHourlyItems below do not run for this response.
            List<City> cities = LocationStore.getCities();
            if(cities!=null){
                int index = LocationStore.indexOf(locationKey, cities);
                if (index == -1) {
                    return;
                }
                City city = cities.get(index);
                city.setTemperature(currentConditions.getTemperature().getImperial().getValue());
                city.setWeatherText(weatherDescription);
                city.setWeatherIcon(weatherCode);
                city.setPrecipitation(precipitation);
                LocationStore.update(index, city);
            }
            bindCurrentConditions();
            // The hourly answer may have come first; its leading slot shows these conditions.
            buildHourlyItems();
        }

        @Override
        public void onError(Exception e) {

        }
    }

    public class DailyLoadCallback implements WeatherRepository.Callback<List<DailyForecast>> {
        @Override
        public void onSuccess(List<DailyForecast> dailyForecastList) {
            // Sets the flag, refills the shared list, and puts the first day's first air and
            // pollen category into detail slot 4.
            dailyLoaded = true;
            setDailyForecasts(dailyForecastList);
            dailyAdapter.notifyDataSetChanged();
            DailyForecast forecast=dailyForecastList.get(0);
            String airAndPollen = forecast.getAirandpollen().get(0).getCategory();
            setDetailValue(4, airAndPollen);
            detailAdapter.notifyItemChanged(4);
            updateDailySummary();
        }

        @Override
        public void onError(Exception e) {

        }
    }
    public final void updateDailySummary(){
        // Does nothing until daily data exists. It is also called on settings changes to reformat
        // the times and temperatures.
        if (dailyForecasts == null || dailyForecasts.isEmpty()) return;
        DailyForecast dailyForecast = dailyForecasts.get(0);
        long sunrise = dailyForecast.getSun().getEpochrise();
        long sunset = dailyForecast.getSun().getEpochset();
        if (Prefs.getInt("UNIT_TIME", 1) == 1) {
            sunView.setSunrise(TimeUtils.formatTime24(getContext(), sunrise));
            sunView.setSunset(TimeUtils.formatTime24(getContext(), sunset));
        } else {
            sunView.setSunrise(TimeUtils.formatTime12(getContext(), sunrise));
            sunView.setSunset(TimeUtils.formatTime12(getContext(), sunset));
        }
        // Subtracting current epoch seconds means sunrise and sunset are treated as epoch seconds.
        // With sunrise at 06:00 and sunset at 18:00, totalTime is 43200; at 09:00, currentTime is
        // 10800, a quarter of the arc. Before sunrise the value is negative, and after sunset it
        // exceeds totalTime.
        int totalTime = (int) (sunset - sunrise);
        int currentTime = (int) (System.currentTimeMillis() / 1000 - sunrise);
        sunView.setTotalTime(totalTime);
        sunView.setCurrentTime(currentTime);
        double maxTemperature = dailyForecast.getTemperature().getMaximum().getValue();
        // The first callback overwrites the range and the second appends, so the order matters:
        // "12°" and "20°" give "12°~20°".
        UnitConverter.formatTemperature(dailyForecast.getTemperature().getMinimum().getValue(), (valueString) -> temperatureRange = valueString);
        UnitConverter.formatTemperature(maxTemperature, (valueString) -> temperatureRange+="~".concat(valueString));
        temperatureRangeText.setText(temperatureRange);
        // Rows are redrawn so they pick up new units after a settings change.
        dailyAdapter.notifyItemRangeChanged(0, dailyAdapter.getItemCount());
    }


    public class HourlyLoadCallback implements WeatherRepository.Callback<List<HourlyForecast>> {
        @Override
        public void onSuccess(List<HourlyForecast> hourlyForecastList) {
            hourlyLoaded = true;
            // Keeps the raw forecasts so buildHourlyItems can rebuild them whenever current
            // conditions or settings change.
            hourlyForecasts=hourlyForecastList;
            buildHourlyItems();
        }
        @Override
        public void onError(Exception e) {

        }
    }

    public final void buildHourlyItems() {
        // Returns early without hourly data, so a settings event before the first response leaves
        // the placeholders untouched.
        if (hourlyForecasts==null||hourlyForecasts.isEmpty()) return;
        List<HourlyItem> list = new ArrayList<>();
        for (HourlyForecast hourlyForecast : hourlyForecasts) {
            HourlyItem hourlyItem = new HourlyItem();
            UnitConverter.convertTemperature(hourlyForecast.getTemperature().getValue(), (value, typeString)-> {
                hourlyItem.setTemperature(value);
                hourlyItem.setTemperatureText(value+typeString);
            });
            // The wind speed is stored as the forecast gives it, without a unit conversion.
            hourlyItem.setWindSpeed(hourlyForecast.getWind().getSpeed().getValue());
            double precipitation= hourlyForecast.getTotalliquid().getValue();
            hourlyItem.setIconRes(WeatherFormatter.describeWeather(hourlyForecast.getWeathericon(), precipitation, 0, hourlyForecast.getIconphrase()));
            int timeSettings = Prefs.getInt("UNIT_TIME", 1);
            long epochTime = hourlyForecast.getEpochdatetime();
            if (timeSettings == 1) {
                hourlyItem.setText(TimeUtils.formatTime24(getContext(), epochTime));
            } else {
                hourlyItem.setText(TimeUtils.formatTime12(getContext(), epochTime));
            }
            list.add(hourlyItem);
        }
        // Replaces the strip's contents with one item per forecast. The leading item is inserted
        // afterwards at index 0.
        setHourlyItems(list);
        // Leading item for the hour before the first forecast, filled from current conditions
        HourlyItem hourlyItem = new HourlyItem();
        hourlyItem.setWindSpeed(windSpeed);
        // Until current conditions arrive, the first hourly forecast supplies both the number and
        // the display text.
        if(currentConditions==null){
            UnitConverter.convertTemperature(hourlyForecasts.get(0).getTemperature().getValue(), (value,typeString)->{
                temperatureValue=value;
                temperatureDisplay = value+typeString;
            });
        }
        // The leading slot uses the current-conditions temperature and text. Its icon is
        // weatherIconRes, which stays 0 until current conditions have been shown while the
        // fragment was attached.
        hourlyItem.setTemperature(temperatureValue);
        hourlyItem.setTemperatureText(temperatureDisplay);
        hourlyItem.setIconRes(weatherIconRes);
        int timeFormat = Prefs.getInt("UNIT_TIME", 1);
        // The leading slot is labelled one hour before the first forecast's hour.
        long currentEpochTime = TimeUtils.hourToEpoch(TimeUtils.hourOf(hourlyForecasts.get(0).getEpochdatetime()) - 1, 0);
        if (timeFormat == 1) {
            hourlyItem.setText(TimeUtils.formatTime24(getContext(), currentEpochTime));
        } else {
            hourlyItem.setText(TimeUtils.formatTime12(getContext(), currentEpochTime));
        }
        hourlyItems.add(0,hourlyItem);
        // At 14:20 with a first forecast at 14:00, the leading slot is 13:00 and item 1 gets the
        // bc label. With a first forecast at 15:00, the leading 14:00 slot gets it.
        if(TimeUtils.hourOf(hourlyForecasts.get(0).getEpochdatetime())==TimeUtils.currentHour()){
            HourlyItem firstHourlyItem = hourlyItems.get(1);
            if(isAdded())firstHourlyItem.setText(getString(R.string.bc));
            hourlyItems.set(1, firstHourlyItem);
        }else {
            HourlyItem firstHourlyItem = hourlyItems.get(0);
            if(isAdded())firstHourlyItem.setText(getString(R.string.bc));
            hourlyItems.set(0, firstHourlyItem);
        }
        hourlyView.setData(hourlyItems);
        hourlyView.invalidate();
    }

    public class LocationLoadCallback implements WeatherRepository.Callback<LocalityInfo> {
        @Override
        public void onSuccess(LocalityInfo locationInfo) {
            // Stores the coordinates so later purchase events can load the radar without
            // refetching.
            longitude = locationInfo.getGeoposition().getLongitude();
            latitude = locationInfo.getGeoposition().getLatitude();
            loadRadar(latitude, longitude);
        }
        @Override
        public void onError(Exception e) {
            // A failed location fetch shows the same retry state as a radar page error.
            retryButton.setVisibility(View.VISIBLE);
            radarPlaceholderImage.setVisibility(View.VISIBLE);
            loadingProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the top banner only for non-premium users. Each failure counts toward
     * refreshRunnable's two-attempt limit and hides the container.
     */
    public final void loadTopAd() {
        if(!NewWeatherApp.isPremium()){
            AdProvider.getInstance().createAd(getActivity(), AdConfig.TOP_BANNER, new AdListener2() {
                @Override
                public void onAdFailed() {
                    super.onAdFailed();
                    topAdAttempts++;
                    if (topAdContainer != null) topAdContainer.setVisibility(View.GONE);
                }
                @Override
                public void onAdLoaded(Ad ad) {
                    // The flag is set for any loaded ad, but only a BannerAd is placed in the
                    // container and made visible.
                    topAdLoaded = true;
                    if (ad instanceof BannerAd && topAdContainer != null) {
                        topAdContainer.setVisibility(View.VISIBLE);
                        ((BannerAd) ad).showIn(topAdContainer);
                    }
                }
            });
        }
    }
    /**
     * Works like loadTopAd for the bottom banner, with its own flag and attempt counter.
     */
    public final void loadBottomAd() {
        if(!NewWeatherApp.isPremium()) {
            AdProvider.getInstance().createAd(getActivity(), AdConfig.BOTTOM_BANNER, new AdListener2() {
                @Override
                public void onAdFailed() {
                    bottomAdAttempts++;
                    super.onAdFailed();
                    if (bottomAdContainer != null) bottomAdContainer.setVisibility(View.GONE);
                }
                @Override
                public void onAdLoaded(Ad ad) {
                    bottomAdLoaded = true;
                    if (ad instanceof BannerAd && bottomAdContainer != null) {
                        bottomAdContainer.setVisibility(View.VISIBLE);
                        ((BannerAd)ad).showIn(bottomAdContainer);
                    }
                }
            });
        }
    }
    /**
     * Starts a purchase for the first product whose id equals productId and returns true. Null
     * entries are skipped, and an empty catalog or no match returns false.
     */
    public final boolean openPurchasedProduct(String productId) {
        if (ProductCatalog.products.size()>0) {
            for (Product product : ProductCatalog.products) {
                if(product!=null&&product.getProductId().equals(productId)){
                    BillingHelper.purchase(getActivity(), product);
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Returns the default accent until current conditions choose the day or night colour.
     */
    public int getColorValue() {
        return accentColor;
    }
    /**
     * Same values as the WeatherEvent posted in bindCurrentConditions, in showWeather's order:
     * description, temperature, icon code, precipitation.
     */
    public Object[] getSummaryValues() {
        return new Object[]{weatherDescription, temperatureDisplay, weatherCode, precipitation};
    }

}
