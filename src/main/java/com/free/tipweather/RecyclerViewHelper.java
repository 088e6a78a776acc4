/*
 * Static UI helpers: a vertical linear layout manager for lists, a short toast through the
 * application context, and hiding the soft keyboard for an activity.
 */
package com.free.tipweather;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shared list set-up and small UI helpers.
 */
public class RecyclerViewHelper {

    public static void applyDefaults(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }

    public static void showMessage(int resId) {
        // Uses the application context, so it works without an activity but needs NewWeatherApp to
        // be set up.
        Toast.makeText(NewWeatherApp.getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view, the decor view still supplies the window token that the input
        // manager needs.
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
