/*
 * Subclasses give the layout and override the empty hooks they need; onCreate fixes their order,
 * so initViews can count on the layout and setListeners on views and data.
 */
package com.free.tipweather;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every screen: sets the layout, then runs initViews, initData and setListeners in that
 * order, then checks the location permission. Granted goes to onPermissionSucceed, a refusal to
 * onPermissionResult with the refused permissions.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public static final int PERMISSION_REQUEST = 100;
    /**
     * Both location permissions are checked and requested together.
     */
    public static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    public abstract int getLayoutId();

    public void initViews() {
    }

    public void initData() {
    }

    public void setListeners() {
    }

    public void onPermissionSucceed() {
    }

    public void onPermissionResult(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
        initData();
        setListeners();
        // Example: fine location refused and coarse granted gives a list of one, so both are
        // requested again.
        if (deniedPermissions().isEmpty()) {
            onPermissionSucceed();
        } else {
            // The answer arrives in onRequestPermissionsResult, not here.
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_REQUEST);
        }
    }

    public final List<String> deniedPermissions() {
        List<String> denied = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The request code is not checked, so every permission result goes through the same split.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // grantResults matches permissions by index.
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) denied.add(permissions[i]);
        }
        if (denied.isEmpty()) {
            onPermissionSucceed();
        } else {
            // Only the refused permissions are passed on; any grant in the same answer is not
            // reported separately.
            onPermissionResult(requestCode, denied);
        }
    }
}
