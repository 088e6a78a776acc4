/*
 * Lists the user's saved cities and lets them open, reorder or edit them, reporting choices back
 * over EventBus. The list is filled from LocationStore in initData. New or refreshed cities arrive
 * as CityEvents, which insert or replace entries in that same list before the adapter is notified
 * by position. Tapping a row posts a CLICK CityEvent carrying the row's position and closes the
 * screen. For non-premium users a loading spinner plays while an ad loads; it is hidden when the
 * ad shows, when no ad is created, or when its single loop ends.
 */
package com.free.tipweather.location;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.free.tipweather.Ad;
import com.free.tipweather.AdConfig;
import com.free.tipweather.AdListener2;
import com.free.tipweather.FullScreenAdBase;
import com.free.tipweather.AdProvider;
import com.free.tipweather.Analytics;
import com.free.tipweather.BaseActivity;
import com.free.tipweather.City;
import com.free.tipweather.CityAction;
import com.free.tipweather.CityAdapter;
import com.free.tipweather.CityEvent;
import org.greenrobot.eventbus.EventBus;
import com.free.tipweather.LocationStore;
import com.free.tipweather.Navigator;
import com.free.tipweather.NewWeatherApp;
import com.free.tipweather.RecyclerViewHelper;
import com.free.tipweather.ReorderCallback;
import com.free.tipweather.SpacingDecoration;
import org.greenrobot.eventbus.Subscribe;
import com.free.tipweather.forecast.R;
import com.free.tipweather.search.SearchActivity;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.ArrayList;
import java.util.List;

public class LocationActivity extends BaseActivity {
    public RecyclerView locationList;
    public ImageView backButton, addButton, editButton;
    public TextView titleView;
    public SVGAImageView loadingAnimation;
    public CityAdapter adapter;
    public List<City> locations;
    /**
     * Mirrors the adapter's edit mode so that the edit button and the back key can toggle it; both
     * places change the flag and the adapter together.
     */
    public boolean editMode;

    @Override
    public int getLayoutId() {
        return R.layout.a8;
    }

    @Override
    public void setListeners() {
        backButton.setOnClickListener(v -> finish());
        addButton.setOnClickListener(v -> Navigator.start(this, SearchActivity.class));
        editButton.setOnClickListener(v -> {
            // Edit mode is toggled only when there are rows; with an empty list the tap does
            // nothing.
            if (!adapter.getItems().isEmpty()) {
                if (!editMode) {
                    adapter.setEditMode(true);
                } else {
                    adapter.setEditMode(false);
                }
                editMode = !editMode;
                // Rebinds every row so each one redraws under the new mode.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
            }
        });
        ReorderCallback callback = new ReorderCallback(adapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);

        helper.attachToRecyclerView(locationList);
        // A row starts a drag through the touch helper, whose ReorderCallback works on the same
        // adapter.
        adapter.setOnStartDragListener(helper::startDrag);
        adapter.setOnItemClickListener(position -> {
            // Positions at or beyond the item count are ignored and post nothing.
            if (position >= adapter.getItemCount()) {
                return;
            }
            // Only the position matters to MainActivity.selectCity, which adds one to it when a
            // WeatherFragment page leads the pager; the city is left empty.
            CityEvent clickEvent = new CityEvent(new City(), CityAction.CLICK.ordinal());
            clickEvent.setPosition(position);
            EventBus.getDefault().post(clickEvent);
            finish();
        });
        loadAd();
        playLoadingAnimation();
    }

    @Override
    public void initViews() {
        titleView = (TextView) findViewById(R.id.lr);
        backButton = (ImageView) findViewById(R.id.bk);
        addButton = (ImageView) findViewById(R.id.je);
        editButton = (ImageView) findViewById(R.id.dw);
        locationList = (RecyclerView) findViewById(R.id.gg);
        loadingAnimation = (SVGAImageView) findViewById(R.id.gf);

        if (NewWeatherApp.isPremium()) {
            loadingAnimation.setVisibility(View.GONE);
        }
    }

    /**
     * 加载广告进行展示
     */
    public void loadAd() {
        // Premium users get no ad and, as set in initViews, no spinner.
        if (!NewWeatherApp.isPremium()) {
            Ad ad = AdProvider.getInstance().createAd(this, AdConfig.LOCATION_AD, new AdListener2() {
                @Override
                public void onAdLoaded(Ad ad) {
                    if (ad instanceof FullScreenAdBase) {
                        FullScreenAdBase fullScreenAd = (FullScreenAdBase) ad;
                        // A finishing activity is skipped, and so is an ad already on screen, so
                        // this callback does not show the ad a second time.
                        if (isFinishing() || fullScreenAd.isShown()) {
                            return;
                        }
                        fullScreenAd.show(LocationActivity.this);
                        // The spinner is cleared half a second after show() returns, and it is
                        // stopped first only if it is still animating.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (loadingAnimation.isAnimating()) {
                                    loadingAnimation.stopAnimation();
                                }
                                loadingAnimation.setVisibility(View.GONE);
                            }
                        }, 500);
                    }
                }

            });
            // A null ad means nothing will load, so the spinner is cleared now rather than left
            // playing.
            if (ad == null) {
                if (loadingAnimation.isAnimating()) {
                    loadingAnimation.stopAnimation();
                }
                loadingAnimation.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initData() {
        titleView.setText(R.string.dn);
        // The adapter receives the list held in locations, which onSearchEvent later edits by
        // position.
        adapter = new CityAdapter(getLocations());
        locationList.addItemDecoration(new SpacingDecoration(this, 15));
        RecyclerViewHelper.applyDefaults(locationList);
        locationList.setAdapter(adapter);
    }

    /**
     * Creates the list on first use and appends whatever LocationStore currently holds; a null
     * store result leaves the list as it was.
     */
    public final List<City> getLocations() {
        if (locations == null) {
            locations = new ArrayList<>();
        }
        List<City> list = LocationStore.getCities();
        if (list != null) {
            locations.addAll(list);
        }
        return locations;
    }

    public final void playLoadingAnimation() {
        // Decoding is asynchronous; on completion the spinner plays a single loop.
        SVGAParser.Companion.shareParser().decodeFromAssets("loading/loading.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onError() {

            }

            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                loadingAnimation.setVideoItem(videoItem);
                loadingAnimation.setLoops(1);
                loadingAnimation.startAnimation();
            }
        });
        // The callback is set at once, so it is in place before decoding finishes and playback can
        // end.
        loadingAnimation.setCallback(new LoadingAnimationCallback());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        Analytics.logEvent("Open Location");
        // With no saved cities the edit button is disabled and dimmed to half opacity, and
        // onSearchEvent re-enables it when a city arrives. This runs after super.onCreate, which
        // must already have bound editButton.
        if ((LocationStore.getCities() == null || LocationStore.getCities().size() == 0)) {
            editButton.setEnabled(false);
            editButton.setAlpha(0.5f);
        } else {
            editButton.setEnabled(true);
            editButton.setAlpha(1f);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first leaves edit mode and rebinds all rows; only a back press outside edit mode
        // closes the screen. Returning true consumes the key either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (adapter.isEditMode()) {
                editMode = false;
                adapter.setEditMode(false);
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Receives every CityEvent posted on the bus, including the CLICK this activity posts itself.
     * Actions other than ADD and REFRESH change no row but still enable the edit button.
     */
    @Subscribe
    public void onSearchEvent(CityEvent event) {
        if (locations == null) {
            locations = new ArrayList<>();
        }
        int position = 0;
        // The target slot skips a leading current-location entry. For [current, Paris], ADD Rome
        // inserts at 1, giving [current, Rome, Paris], while REFRESH would replace Paris.
        if (!locations.isEmpty() && locations.get(0).isCurrentLocation()) {
            position += 1;
        }
        if (event.getAction() == CityAction.ADD.ordinal()) {
            locations.add(position, event.getCity());
            adapter.notifyItemInserted(position);
        } else if (event.getAction() == CityAction.REFRESH.ordinal()) {
            locations.set(position, event.getCity());
            adapter.notifyItemChanged(position);
        }
        editButton.setAlpha(1f);
        editButton.setEnabled(true);
    }

    /**
     * Listens to the spinner's playback; only the end of playback does anything.
     */
    public class LoadingAnimationCallback implements SVGACallback {

        @Override
        public void onStep(int frame, double percentage) {

        }

        @Override
        public void onPause() {

        }

        /**
         * Once the spinner's animation has played, the spinner is hidden and the display is logged.
         */
        @Override
        public void onFinished() {
            loadingAnimation.setVisibility(View.GONE);
            Analytics.logEvent("Show Location UI");
        }
    }
}
