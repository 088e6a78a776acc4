/*
 * Subclasses give the layout and fill the three empty hooks; every view the fragment creates
 * passes through them in the same order.
 */
package com.free.tipweather;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the weather pages: inflates getLayoutId(), then runs initViews, initData and
 * initListeners on the new view.
 */
public abstract class BaseFragment extends Fragment {

    public abstract int getLayoutId();

    public void initViews(View view) {
    }

    public void initData() {
    }

    public void initListeners() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // false leaves attaching to the fragment framework, which adds the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Views are found before data arrives, so initData can fill them.
        initViews(view);
        initData();
        initListeners();
        return view;
    }
}
