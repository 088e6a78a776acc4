/*
 * Checks the app's plain rules one at a time. The weather service client must report HTTP failures
 * and unusable answers through its callback's onError. UnitConverter must follow each unit
 * preference in Prefs, and WeatherFormatter must pick icons from the weather code, precipitation
 * and text. The hourly chart must stay finite when every temperature is the same, and TimeUtils
 * must count hours from today's midnight. Tests that reach the stub server or Prefs call
 * TestHost.setUp first; the others use only plain helpers or a bare view.
 */
package com.free.tipweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import com.free.tipweather.forecast.R;
import com.free.tipweather.main.fragments.widget.HourlyHorizontalScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules the pages rest on: the service client's errors, unit conversion, icons and hours.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void serviceErrorsReachTheCallback() throws Exception {
        TestHost.setUp(true);
        List<Exception> errors = new ArrayList<>();
        // onSuccess records nothing, so a request that wrongly succeeds leaves the list short,
        // waitUntil runs out and the assertion fails.
        WeatherRepository.Callback<CurrentConditions> callback = new WeatherRepository.Callback<CurrentConditions>() {
            public void onSuccess(CurrentConditions data) {
            }

            public void onError(Exception e) {
                errors.add(e);
            }
        };
        // The stub server is expected to answer an unknown location key with a 404, and the client
        // must pass that status on at the start of the exception message.
        WeatherRepository.fetchCurrent("unknown", callback);
        assertTrue(TestHost.waitUntil(() -> errors.size() == 1));
        assertTrue(errors.get(0).getMessage().startsWith("HTTP 404"));
        String base = WeatherRepository.baseUrl;
        // Points the client at the radar path so it gets an answer of another kind, which must
        // also arrive as an error, the second one.
        WeatherRepository.baseUrl = TestHost.baseUrl + "radar?x=";
        WeatherRepository.fetchCurrent("349727", callback);
        assertTrue(TestHost.waitUntil(() -> errors.size() == 2));
        // baseUrl is static, so it is put back by hand; if an assertion above fails, the next
        // TestHost.setUp assigns it again.
        WeatherRepository.baseUrl = base;
    }

    @Test
    public void unitsFollowTheSettings() throws Exception {
        TestHost.setUp(true);
        String[] out = new String[1];
        // With nothing saved yet, the wind unit defaults to km/h. The expected strings fit
        // imperial inputs: 10 × 1.609 ≈ 16.1, and after UNIT_WIND 0, 10 × 0.447 ≈ 4.5.
        UnitConverter.formatSpeed(10, v -> out[0] = v);
        assertEquals("16.1km/h", out[0]);
        Prefs.putInt("UNIT_WIND", 0);
        UnitConverter.formatSpeed(10, v -> out[0] = v);
        assertEquals("4.5m/s", out[0]);
        // UNIT_PRESSURE 2 selects hPa: 30 × 33.864 ≈ 1015.9, shown with one decimal.
        Prefs.putInt("UNIT_PRESSURE", 2);
        UnitConverter.formatPressure(30, v -> out[0] = v);
        assertEquals("1015.9hPa", out[0]);
        Prefs.putInt("UNIT_DISTANCE", 1);
        UnitConverter.formatDistance(10, v -> out[0] = v);
        assertEquals("16.1km", out[0]);
        // -40 reads the same in both temperature scales, so this checks the sign and the °C suffix
        // rather than the arithmetic.
        Prefs.putInt("UNIT_TEMPERATURE", 0);
        UnitConverter.formatTemperature(-40, v -> out[0] = v);
        assertEquals("-40°C", out[0]);
        // A null temperature is shown as the placeholder "--".
        assertEquals("--", LocationStore.formatTemperature(null, -1));
    }

    @Test
    public void iconsFollowCodePrecipitationAndText() {
        // Code 7 gives weather_18 when the second argument is 0.2, and weather_22 when it is 0 but
        // the text says light snow. So precipitation and text can override the code.
        assertEquals(R.drawable.weather_1_c, WeatherFormatter.describeWeather(1, 0, 0, "Sunny"));
        assertEquals(R.drawable.weather_33_c, WeatherFormatter.describeWeather(33, 0, 0, "Clear"));
        assertEquals(R.drawable.weather_18_c, WeatherFormatter.describeWeather(7, 0.2, 0, "Cloudy"));
        assertEquals(R.drawable.weather_22_c, WeatherFormatter.describeWeather(7, 0, 0, "Light snow"));
        assertEquals("weather/storm.svga", WeatherFormatter.iconKey(41, 0, "Thunderstorms"));
        assertTrue(WeatherFormatter.isNight(44));
        assertEquals(false, WeatherFormatter.isNight(32));
    }

    @Test
    public void anHourlyChartOfOneTemperatureHasFiniteHeights() {
        Context context = RuntimeEnvironment.getApplication();
        // The bare chart is given a TextView with id ma as a child before setData is called.
        HourlyHorizontalScrollView chart = new HourlyHorizontalScrollView(context);
        TextView width = new TextView(context);
        width.setId(R.id.ma);
        chart.addView(width);
        List<HourlyItem> hours = new ArrayList<>();
        // Default-built items all share one temperature, so the chart's temperature range is zero.
        for (int i = 0; i < 3; i++) hours.add(new HourlyItem());
        chart.setData(hours);
        // maxTemp minus the middle temperature is 0. The product is 0 only if yScale is finite,
        // since 0 × Infinity and 0 × NaN are NaN, and assertEquals does not accept NaN against 0.
        assertEquals(0, (chart.maxTemp - hours.get(1).getRoundedTemp()) * chart.yScale, 0);
    }

    @Test
    public void hoursCountFromTodaysMidnight() {
        long midnight = TimeUtils.hourToEpoch(0, 0);
        assertEquals(0, TimeUtils.hourOf(midnight));
        // Hour 37 is 24 + 13, so it lands on 13:00 the next day. The next assertion shows the
        // result is in seconds: 86400 for the day, then 13 × 3600 for the hours and 30 × 60 for
        // the minutes.
        assertEquals(13, TimeUtils.hourOf(TimeUtils.hourToEpoch(37, 0)));
        assertEquals(midnight + 86400 + 13 * 3600 + 30 * 60, TimeUtils.hourToEpoch(37, 30));
    }
}
