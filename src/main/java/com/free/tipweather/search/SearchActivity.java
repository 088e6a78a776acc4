/*
 * Lets the user search for places by name, pick one and add it to the stored city list, then
 * closes. The search box's search action sends the query to WeatherRepository.searchLocations with
 * a SearchResultCallback bound to this activity, and showResults fills the result list from a list
 * of LocationInfo. Tapping a result turns it into a City, saves it in LocationStore, posts an ADD
 * CityEvent, then asks for current weather, which applyWeather writes into a stored city and
 * announces with a REFRESH event. The view fields are null until initViews has run, so
 * setListeners depends on it running first.
 */
package com.free.tipweather.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.tipweather.WeatherRepository;
import com.free.tipweather.BaseActivity;
import com.free.tipweather.CityResultAdapter;
import com.free.tipweather.LocationInfo;
import com.free.tipweather.SearchResultCallback;
import com.free.tipweather.City;
import com.free.tipweather.RecyclerViewHelper;
import com.free.tipweather.forecast.R;
import com.free.tipweather.CurrentConditions;
import com.free.tipweather.CityEvent;
import com.free.tipweather.CityAction;
import com.free.tipweather.LocationStore;
import com.free.tipweather.Analytics;
import org.greenrobot.eventbus.EventBus;
import com.free.tipweather.SpacingDecoration;

import java.util.List;

public class SearchActivity extends BaseActivity {

    public ImageView backButton;

    public ImageView clearButton;

    public EditText searchInput;

    public RecyclerView resultList;

    public CityResultAdapter resultAdapter;

    public ProgressBar progressBar;

    /**
     * Set after the first successful add so the "Add City" analytics event is logged at most once
     * per activity instance.
     */
    public boolean cityAdded;

    @Override
    public int getLayoutId() {
        return R.layout.ab;
    }

    @Override
    public void setListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing empties the box, hides this button and detaches the adapter, so old
                // results disappear until the next search.
                searchInput.setText("");
                clearButton.setVisibility(View.INVISIBLE);
                resultList.setAdapter(null);
            }
        });
        searchInput.addTextChangedListener(new SearchTextWatcher());
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query; every path returns false, so
                // the editor still gets its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty query shows a message and never reaches the repository or the
                    // progress bar.
                    if (TextUtils.isEmpty(searchInput.getText())) {
                        RecyclerViewHelper.showMessage(R.string.bz);
                        return false;
                    }
                    // The spinner is shown here; showResults hides it in both of its branches.
                    progressBar.setVisibility(View.VISIBLE);
                    WeatherRepository.searchLocations(searchInput.getText().toString(), new SearchResultCallback(SearchActivity.this));
                    return false;
                }
                return false;
            }
        });
    }

    @Override
    public void initViews() {
        searchInput = (EditText) findViewById(R.id.jb);
        backButton = (ImageView) findViewById(R.id.bk);
        clearButton = (ImageView) findViewById(R.id.cf);
        resultList = (RecyclerView) findViewById(R.id.jh);
        progressBar = (ProgressBar) findViewById(R.id.gs);
    }

    @Override
    public void initData() {
    }

    public final void showResults(List<LocationInfo> locations) {
        // A null or empty list takes the else branch, which shows a message instead of results and
        // leaves the previous adapter in place.
        if (locations != null && !locations.isEmpty()) {
            // Each non-empty result set gets a fresh adapter and click listener; CityClickListener
            // reads positions back from this field.
            resultAdapter = new CityResultAdapter(locations);
            resultAdapter.setOnItemClickListener(new CityClickListener());
            // Add the spacing only once so repeated searches do not stack it
            if (resultList.getItemDecorationCount() == 0) {
                resultList.addItemDecoration(new SpacingDecoration(this, 15));
            }
            resultList.setAdapter(resultAdapter);
            // Both branches hide the keyboard and the spinner, so the screen looks the same
            // whether or not anything was found.
            RecyclerViewHelper.hideKeyboard(this);
            progressBar.setVisibility(View.GONE);
        } else {
            RecyclerViewHelper.showMessage(R.string.an);
            RecyclerViewHelper.hideKeyboard(this);
            progressBar.setVisibility(View.GONE);
        }
    }

    public final void applyWeather(CurrentConditions conditions) {
        List<City> cityList = LocationStore.getCities();
        if (cityList != null) {
            // The stored city written to is index 1 when the first entry is the current location,
            // otherwise index 0.
            int index = cityList.get(0).isCurrentLocation() ? 1 : 0;
            City city = cityList.get(index);
            final String weatherText = conditions.getWeathertext();
            final int weatherIcon = conditions.getWeathericon();
            // The temperature and the past-24-hour precipitation on the next lines are both read
            // from the imperial values.
            final double temperature = conditions.getTemperature().getImperial().getValue();
            city.setTemperature(temperature);
            city.setWeatherText(weatherText);
            city.setWeatherIcon(weatherIcon);
            double precipitation = conditions.getPrecipitationsummary().getPast24hours().getImperial().getValue();
            city.setPrecipitation(precipitation);
            // The updated city is written back at the same index before the REFRESH event is
            // posted, so subscribers that reload from LocationStore see the new values.
            LocationStore.update(index, city);
            EventBus.getDefault().post(new CityEvent(city, CityAction.REFRESH.ordinal()));
        }
    }

    /**
     * Linear scan that returns true as soon as a stored city has a key equal to key; cities with a
     * null key are skipped, and a null key never matches.
     */
    public final boolean containsCity(List<City> cities, String key) {
        for (City city : cities) {
            String code = city.getKey();
            if (code != null && code.equals(key)) {
                return true;
            }
        }
        return false;
    }

    public class CityClickListener implements CityResultAdapter.OnItemClickListener {
        @Override
        public void onItemClick(int position) {
            LocationInfo info = resultAdapter.getItems().get(position);
            List<City> cityList = LocationStore.getCities();
            if (cityList != null) {
                // The list holds at most 10 cities: with 10 stored, the tap only shows a message,
                // while at 9 the new city is added and the count becomes 10.
                if (cityList.size() == 10) {
                    RecyclerViewHelper.showMessage(R.string.ae);
                    return;
                }
                // A place whose key is already stored is rejected, so the same location cannot be
                // added twice.
                if (containsCity(cityList, info.getKey())) {
                    RecyclerViewHelper.showMessage(R.string.am);
                    return;
                }
            }
            City city = new City();
            city.setName(info.getLocalizedname());
            city.setCountry(info.getCountry().getLocalizedname());
            city.setAdminArea(info.getAdministrativearea().getLocalizedname());
            city.setKey(info.getKey());
            // The city is saved and the ADD event posted before its weather arrives, so listeners
            // first get a city with no weather fields set.
            LocationStore.addCity(city);
            RecyclerViewHelper.showMessage(R.string.af);
            EventBus.getDefault().post(new CityEvent(city, CityAction.ADD.ordinal()));
            // Errors are ignored, so on failure the city stays stored without weather data.
            WeatherRepository.fetchCurrent(info.getKey(), new WeatherRepository.Callback<CurrentConditions>() {
                @Override
                public void onSuccess(CurrentConditions result) {
                    applyWeather(result);
                }

                @Override
                public void onError(Exception e) {
                }
            });
            if (!cityAdded) {
                Analytics.logEvent("Add City");
                cityAdded = true;
            }
            // The activity closes immediately; the weather request finishes afterwards and still
            // calls applyWeather on this instance.
            finish();
        }
    }

    public class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(s)) {
                clearButton.setVisibility(View.INVISIBLE);
            } else {
                clearButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
