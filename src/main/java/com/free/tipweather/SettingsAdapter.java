package com.free.tipweather;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.free.tipweather.forecast.R;
import com.free.tipweather.notification.NotificationService;

import java.util.List;

/**
 * Settings list adapter that defers saving. The saved fields hold what was read from Prefs when a
 * row was bound. The plain fields hold the user's choices, with -1 meaning untouched.
 * saveChangedSettings writes only the differences.
 */
public class SettingsAdapter extends RecyclerView.Adapter {
    public Context context;
    public LayoutInflater inflater;
    public List<SettingItem> items;
    public String distanceUnitLabel;
    public String precipitationUnitLabel;
    public String pressureUnitLabel;
    public String windUnitLabel;
    public String timeUnitLabel;
    /**
     * Stays -1 until its row is bound and reads Prefs.
     */
    public int savedTemperatureUnit = -1;
    public int savedWindUnit = -1;
    public int savedPressureUnit = -1;
    public int savedDistanceUnit = -1;
    public int savedTimeUnit = -1;
    public int savedDateUnit = -1;
    public int savedPrecipitationUnit = -1;

    public int savedNotificationPush = -1;
    public int savedAutoLocation = -1;
    public int savedMorningWeather = -1;
    public int savedAfternoonWeather = -1;
    public int savedNightWeather = -1;

    /**
     * -1 means the user has not changed this setting while the adapter existed.
     */
    public int pressureUnit = -1;
    public int dateUnit = -1;
    public int timeUnit = -1;
    public int autoLocation = -1;
    public int morningWeather = -1;
    public int afternoonWeather = -1;
    public int nightWeather = -1;
    public int distanceUnit = -1;
    public int windUnit = -1;
    public int notificationPush = -1;
    public int precipitationUnit = -1;
    public int temperatureUnit = -1;

    public SettingsAdapter(Context context, List<SettingItem> list) {
        this.items = list;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        List<SettingItem> list = this.items;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public int getItemViewType(int i) {
        List<SettingItem> list = this.items;
        // A null list reports view type 0.
        return list == null ? 0 : list.get(i).getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder switchViewHolder, final int i) {
        SettingItem settingItem = this.items.get(i);
        if (switchViewHolder instanceof SwitchViewHolder) {
            SwitchViewHolder switchViewHolder2 = (SwitchViewHolder) switchViewHolder;
            switchViewHolder2.setTitle(settingItem.getTitle());
            bindSwitchItem(i, switchViewHolder2);
        } else if (switchViewHolder instanceof AutoLocationViewHolder) {
            final AutoLocationViewHolder autoLocationViewHolder = (AutoLocationViewHolder) switchViewHolder;
            autoLocationViewHolder.setTitle(settingItem.getTitle());
            // Auto location defaults to on (1) when the key is absent.
            this.savedAutoLocation = Prefs.getInt("AUTO_LOCATION", 1);
            autoLocationViewHolder.setChecked(this.savedAutoLocation == 1);
            autoLocationViewHolder.setOnAutoLocationChangeListener(new AutoLocationViewHolder.OnAutoLocationChangeListener() {
                public void onChange(boolean z) {
                    // Only the choice is recorded here; Prefs is written later by
                    // saveChangedSettings.
                    SettingsAdapter.this.autoLocation = z ? 1 : 0;
                    if (z) {
                        autoLocationViewHolder.onLocationEnabled();
                    } else {
                        autoLocationViewHolder.onLocationDisabled();
                    }
                }
            });
        } else if (switchViewHolder instanceof UnitViewHolder) {
            final UnitViewHolder unitViewHolder = (UnitViewHolder) switchViewHolder;
            unitViewHolder.setTitle(settingItem.getTitle());
            // The adapter position doubles as the unit setting key. Positions 1 to 7 map to Prefs
            // keys.
            int checkedIndex = loadUnitSetting(i);
            unitViewHolder.setOptions(settingItem.getOptions());
            RadioGroup group = unitViewHolder.getRadioGroup();
            // The stored index is passed as a view id, and the listener indexes options by
            // checkedId. Each button's id must therefore equal its option index. An index beyond
            // the options leaves nothing checked.
            if (checkedIndex < settingItem.getOptions().length) {
                group.check(checkedIndex);
            }
            group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                // The event and the CHANGE_UNIT broadcast fire at once, before the new unit is
                // written to Prefs by saveChangedSettings.
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                    SettingsAdapter.this.updateUnitSetting(i, checkedId, settingItem.getOptions()[checkedId]);
                    EventBus.getDefault().post(true);
                    Intent intent = new Intent();
                    intent.setAction(SettingsAdapter.this.context.getPackageName() + ".CHANGE_UNIT");
                    intent.putExtra("Refresh", true);
                    SettingsAdapter.this.context.sendBroadcast(intent);
                }
            });
        } else if (switchViewHolder instanceof SectionViewHolder) {
            ((SectionViewHolder) switchViewHolder).setTitle(settingItem.getTitle());
        }
    }

    public final void bindSwitchItem(final int i, SwitchViewHolder switchViewHolder) {
        boolean z = false;
        // Positions 9, 10, 11 and 13 are switches. Any other position gets neither a checked state
        // nor a listener.
        switch (i) {
            case 9:
                this.savedMorningWeather = Prefs.getInt("TIP_MORNING", 1);
                if (this.savedMorningWeather == 1) {
                    z = true;
                }
                switchViewHolder.setChecked(z);
                switchViewHolder.setOnToggleChangeListener(new SwitchViewHolder.OnToggleChangeListener() {
                    public void onChangeListener(boolean z) {
                        SettingsAdapter.this.morningWeather = z ? 1 : 0;
                    }
                });
                break;
            case 10:
                this.savedAfternoonWeather = Prefs.getInt("TIP_AFTERNOON", 1);
                if (this.savedAfternoonWeather == 1) {
                    z = true;
                }
                switchViewHolder.setChecked(z);
                switchViewHolder.setOnToggleChangeListener(new SwitchViewHolder.OnToggleChangeListener() {
                    public void onChangeListener(boolean z) {
                        SettingsAdapter.this.afternoonWeather = z ? 1 : 0;
                    }
                });
                break;
            case 11:
                this.savedNightWeather = Prefs.getInt("TIP_NIGHT", 1);
                if (this.savedNightWeather == 1) {
                    z = true;
                }
                switchViewHolder.setChecked(z);
                switchViewHolder.setOnToggleChangeListener(new SwitchViewHolder.OnToggleChangeListener() {
                    public void onChangeListener(boolean z) {
                        SettingsAdapter.this.nightWeather = z ? 1 : 0;
                    }
                });
                break;
            case 13:
                // Unlike the other switches, this one starts or stops NotificationService
                // immediately, while its Prefs value waits for saveChangedSettings.
                this.savedNotificationPush = Prefs.getInt("NOTIFICATION_PUSH", 1);
                if (this.savedNotificationPush == 1) {
                    z = true;
                }
                switchViewHolder.setChecked(z);
                switchViewHolder.setOnToggleChangeListener(new SwitchViewHolder.OnToggleChangeListener() {
                    public void onChangeListener(boolean z) {
                        SettingsAdapter.this.notificationPush = z ? 1 : 0;
                        if (z) {
                            NotificationService.startWithFlag(SettingsAdapter.this.context, SettingsAdapter.this.notificationPush);
                        } else {
                            NotificationService.stop(SettingsAdapter.this.context);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Defaults apply when a key is absent: temperature 1, wind 2, pressure 0, distance 0, time 1,
     * date 1, precipitation 0. Other positions read nothing and return 0.
     */
    public final int loadUnitSetting(int i) {
        if (i == 1) {
            this.savedTemperatureUnit = Prefs.getInt("UNIT_TEMPERATURE", 1);
            return this.savedTemperatureUnit;
        } else if (i == 2) {
            this.savedWindUnit = Prefs.getInt("UNIT_WIND", 2);
            return this.savedWindUnit;
        } else if (i == 3) {
            this.savedPressureUnit = Prefs.getInt("UNIT_PRESSURE", 0);
            return this.savedPressureUnit;
        } else if (i == 4) {
            this.savedDistanceUnit = Prefs.getInt("UNIT_DISTANCE", 0);
            return this.savedDistanceUnit;
        } else if (i == 5) {
            this.savedTimeUnit = Prefs.getInt("UNIT_TIME", 1);
            return this.savedTimeUnit;
        } else if (i == 6) {
            this.savedDateUnit = Prefs.getInt("UNIT_DATE", 1);
            return this.savedDateUnit;
        } else if (i != 7) {
            return 0;
        } else {
            this.savedPrecipitationUnit = Prefs.getInt("UNIT_PRECIPITATION", 0);
            return this.savedPrecipitationUnit;
        }
    }

    /**
     * Temperature and date keep no label because their log text is fixed. Every other unit stores
     * its option text for logging.
     */
    public final void updateUnitSetting(int i, int i2, String str) {
        if (i == 1) {
            this.temperatureUnit = i2;
        } else if (i == 2) {
            this.windUnit = i2;
            this.windUnitLabel = str;
        } else if (i == 3) {
            this.pressureUnit = i2;
            this.pressureUnitLabel = str;
        } else if (i == 4) {
            this.distanceUnitLabel = str;
            this.distanceUnit = i2;
        } else if (i == 5) {
            this.timeUnitLabel = str;
            this.timeUnit = i2;
        } else if (i == 6) {
            this.dateUnit = i2;
        } else if (i == 7) {
            this.precipitationUnitLabel = str;
            this.precipitationUnit = i2;
        }
    }

    /**
     * Writes only settings that the user touched (not -1) and that differ from the value read at
     * bind time. Toggling a switch and back therefore writes nothing.
     */
    public void saveChangedSettings() {
        if (this.savedTemperatureUnit != this.temperatureUnit && this.temperatureUnit != -1) {
            Prefs.putInt("UNIT_TEMPERATURE", this.temperatureUnit);
            // Temperature 1 logs " F" and 0 logs " C". Any other value is still saved but not
            // logged.
            if (this.temperatureUnit == 1) {
                Analytics.logEvent("Temper Unit".concat(" F"));
            } else if (this.temperatureUnit == 0) {
                Analytics.logEvent("Temper Unit".concat(" C"));
            }
        }
        if (this.savedWindUnit != this.windUnit && this.windUnit != -1) {
            Prefs.putInt("UNIT_WIND", this.windUnit);
            // The label is set together with windUnit in updateUnitSetting, so it is non-null
            // whenever this branch runs.
            Analytics.logEvent("Speed Unit".concat(" ").concat(this.windUnitLabel));
        }
        if (this.savedPressureUnit != this.pressureUnit && this.pressureUnit != -1) {
            Prefs.putInt("UNIT_PRESSURE", this.pressureUnit);
            Analytics.logEvent("Pressure Unit".concat(" ").concat(this.pressureUnitLabel));
        }
        if (this.savedDistanceUnit != this.distanceUnit && this.distanceUnit != -1) {
            Prefs.putInt("UNIT_DISTANCE", this.distanceUnit);
            Analytics.logEvent("Distance Unit".concat(" ").concat(this.distanceUnitLabel));
        }
        if (this.savedTimeUnit != this.timeUnit && this.timeUnit != -1) {
            Prefs.putInt("UNIT_TIME", this.timeUnit);
            Analytics.logEvent("Time Unit".concat(" ").concat(this.timeUnitLabel));
        }
        if (this.savedDateUnit != this.dateUnit && this.dateUnit != -1) {
            Prefs.putInt("UNIT_DATE", this.dateUnit);
            if (this.dateUnit == 1) {
                Analytics.logEvent("Date Unit".concat(" MMDD"));
            } else if (this.dateUnit == 0) {
                Analytics.logEvent("Date Unit".concat(" DDMM"));
            }
        }
        if (this.savedPrecipitationUnit != this.precipitationUnit && this.precipitationUnit != -1) {
            Prefs.putInt("UNIT_PRECIPITATION", this.precipitationUnit);
            Analytics.logEvent("Precipitation Unit".concat(" ").concat(this.precipitationUnitLabel));
        }
        if (this.savedMorningWeather != this.morningWeather && this.morningWeather != -1) {
            Prefs.putInt("TIP_MORNING", this.morningWeather);
            // For the switches, 1 logs " Open" and anything else logs " Closed".
            if (this.morningWeather == 1) {
                Analytics.logEvent("Morning Weather".concat(" Open"));
            } else {
                Analytics.logEvent("Morning Weather".concat(" Closed"));
            }
        }
        if (this.savedAfternoonWeather != this.afternoonWeather && this.afternoonWeather != -1) {
            Prefs.putInt("TIP_AFTERNOON", this.afternoonWeather);
            if (this.afternoonWeather == 1) {
                Analytics.logEvent("Afternoon Weather".concat(" Open"));
            } else {
                Analytics.logEvent("Afternoon Weather".concat(" Closed"));
            }
        }
        if (this.savedNightWeather != this.nightWeather && this.nightWeather != -1) {
            Prefs.putInt("TIP_NIGHT", this.nightWeather);
            if (this.nightWeather == 1) {
                Analytics.logEvent("Night Weather".concat(" Open"));
            } else {
                Analytics.logEvent("Night Weather".concat(" Closed"));
            }
        }
        if (this.savedNotificationPush != this.notificationPush && this.notificationPush != -1) {
            Prefs.putInt("NOTIFICATION_PUSH", this.notificationPush);
            if (this.notificationPush == 1) {
                Analytics.logEvent("Notification Push".concat(" Open"));
            } else {
                Analytics.logEvent("Notification Push".concat(" Closed"));
            }
        }
        if (this.savedAutoLocation != this.autoLocation && this.autoLocation != -1) {
            Prefs.putInt("AUTO_LOCATION", this.autoLocation);
            if (this.autoLocation == 1) {
                Analytics.logEvent("Auto Location".concat(" Open"));
            } else {
                Analytics.logEvent("Auto Location".concat(" Closed"));
            }
        }
    }

    public boolean hasChanges() {
        // True once any setting was touched, even if it ended equal to its saved value. In that
        // case saveChangedSettings may write nothing.
        return (this.temperatureUnit == -1 && this.windUnit == -1 && this.pressureUnit == -1 && this.distanceUnit == -1 && this.timeUnit == -1 && this.dateUnit == -1 && this.precipitationUnit == -1 && this.morningWeather == -1 && this.afternoonWeather == -1 && this.nightWeather == -1 && this.notificationPush == -1 && this.autoLocation == -1) ? false : true;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // View types are 0 section, 1 unit choice, 2 switch and 3 auto location. Any other type
        // returns null.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return null;
                    }
                    return new AutoLocationViewHolder(this.inflater.inflate(R.layout.bv, viewGroup, false));
                }
                return new SwitchViewHolder(this.inflater.inflate(R.layout.bw, viewGroup, false));
            }
            return new UnitViewHolder(this.inflater.inflate(R.layout.by, viewGroup, false));
        }
        return new SectionViewHolder(this.inflater.inflate(R.layout.bx, viewGroup, false));
    }
}
