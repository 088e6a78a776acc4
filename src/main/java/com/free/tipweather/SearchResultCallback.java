/*
 * Adapts repository search results to SearchActivity.showResults; onError passes null, so
 * showResults must treat null as no results.
 */
package com.free.tipweather;

import com.free.tipweather.search.SearchActivity;

import java.util.List;

/**
 * Hands search results to the search screen; a failed search shows as no result.
 */
public class SearchResultCallback implements WeatherRepository.Callback<List<LocationInfo>> {
    public SearchActivity activity;

    public SearchResultCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<LocationInfo> data) {
        activity.showResults(data);
    }

    @Override
    public void onError(Exception e) {
        // The exception is dropped, so the screen cannot tell a failure from an empty search.
        activity.showResults(null);
    }
}
