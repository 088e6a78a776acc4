/*
 * Drives a settings list whose fixed positions map to stored preferences: unit choices at
 * positions 1 to 7, switches at 9, 10, 11 and 13, and an auto-location row. Binding a row reads
 * its preference into a saved field and wires a listener that records the user's choice in the
 * matching pending field, where -1 means untouched. saveChangedSettings later writes only pending
 * values that differ from the saved ones and logs an analytics event for each. hasChanges reports
 * whether anything was touched. Unit changes and the notification switch also act at once, before
 * any save.
 */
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

public class SettingsAdapter extends RecyclerView.Adapter {
    public Context context;
    public LayoutInflater inflater;
    public List<SettingItem> items;
    /**
     * Labels of the options last picked, set with their units by updateUnitSetting and appended to
     * analytics event names; temperature and date have none because their events are chosen by
     * number.
     */
    public String distanceUnitLabel;
    public String precipitationUnitLabel;
    public String pressureUnitLabel;
    public String windUnitLabel;
    public String timeUnitLabel;
    /**
     * Values read from preferences when a row is bound; they stay -1 for rows never bound, and
     * since the pending value is then also -1, saveChangedSettings writes nothing for them.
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
     * Pending choices made on this screen; -1 means the user has not touched that row, which
     * saveChangedSettings and hasChanges both rely on.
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
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null list gives type 0, matching the count of 0 that getItemCount returns for it.
        return this.items == null ? 0 : this.items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        SettingItem settingItem = this.items.get(position);
        if (viewHolder instanceof SwitchViewHolder) {
            SwitchViewHolder switchViewHolder = (SwitchViewHolder) viewHolder;
            switchViewHolder.setTitle(settingItem.getTitle());
            bindSwitchItem(position, switchViewHolder);
        } else if (viewHolder instanceof AutoLocationViewHolder) {
            final AutoLocationViewHolder autoLocationViewHolder = (AutoLocationViewHolder) viewHolder;
            autoLocationViewHolder.setTitle(settingItem.getTitle());
            // Auto location defaults to 1, so it shows enabled until a value is stored.
            this.savedAutoLocation = Prefs.getInt("AUTO_LOCATION", 1);
            autoLocationViewHolder.setChecked(this.savedAutoLocation == 1);
            autoLocationViewHolder.setOnAutoLocationChangeListener(new AutoLocationViewHolder.OnAutoLocationChangeListener() {
                public void onChange(boolean enabled) {
                    // The choice is kept as 1 or 0 for the later save, while the holder reacts at
                    // once.
                    SettingsAdapter.this.autoLocation = enabled ? 1 : 0;
                    if (enabled) {
                        autoLocationViewHolder.onLocationEnabled();
                    } else {
                        autoLocationViewHolder.onLocationDisabled();
                    }
                }
            });
        } else if (viewHolder instanceof UnitViewHolder) {
            final UnitViewHolder unitViewHolder = (UnitViewHolder) viewHolder;
            unitViewHolder.setTitle(settingItem.getTitle());
            // checkedIndex doubles as the RadioGroup id passed to check, and onCheckedChanged
            // later uses checkedId as an options index, so ids and indices are treated as the same
            // numbers.
            int checkedIndex = loadUnitSetting(position);
            unitViewHolder.setOptions(settingItem.getOptions());
            RadioGroup group = unitViewHolder.getRadioGroup();
            // The guard skips check for stored values past the options: with the wind default 2
            // and only two options, nothing is checked.
            if (checkedIndex < settingItem.getOptions().length) {
                group.check(checkedIndex);
            }
            group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                    // The pending value is recorded first; the post and the CHANGE_UNIT broadcast
                    // go out immediately, while the preference itself is written only by
                    // saveChangedSettings.
                    SettingsAdapter.this.updateUnitSetting(position, checkedId, settingItem.getOptions()[checkedId]);
                    EventBus.getDefault().post(true);
                    Intent intent = new Intent();
                    intent.setAction(SettingsAdapter.this.context.getPackageName() + ".CHANGE_UNIT");
                    intent.putExtra("Refresh", true);
                    SettingsAdapter.this.context.sendBroadcast(intent);
                }
            });
        } else if (viewHolder instanceof SectionViewHolder) {
            ((SectionViewHolder) viewHolder).setTitle(settingItem.getTitle());
        }
    }

    public final void bindSwitchItem(final int position, SwitchViewHolder switchViewHolder) {
        // Only positions 9, 10, 11 and 13 load a value and attach a toggle listener; a switch row
        // at any other position just shows its title.
        switch (position) {
            case 9:
                // All three tip switches default to 1, so they appear on before anything is saved.
                this.savedMorningWeather = Prefs.getInt("TIP_MORNING", 1);
                switchViewHolder.setChecked(this.savedMorningWeather == 1);
                switchViewHolder.setOnToggleChangeListener(new SwitchViewHolder.OnToggleChangeListener() {
                    public void onChangeListener(boolean isChecked) {
                        SettingsAdapter.this.morningWeather = isChecked ? 1 : 0;
                    }
                });
                break;
            case 10:
                this.savedAfternoonWeather = Prefs.getInt("TIP_AFTERNOON", 1);
                switchViewHolder.setChecked(this.savedAfternoonWeather == 1);
                switchViewHolder.setOnToggleChangeListener(new SwitchViewHolder.OnToggleChangeListener() {
                    public void onChangeListener(boolean isChecked) {
                        SettingsAdapter.this.afternoonWeather = isChecked ? 1 : 0;
                    }
                });
                break;
            case 11:
                this.savedNightWeather = Prefs.getInt("TIP_NIGHT", 1);
                switchViewHolder.setChecked(this.savedNightWeather == 1);
                switchViewHolder.setOnToggleChangeListener(new SwitchViewHolder.OnToggleChangeListener() {
                    public void onChangeListener(boolean isChecked) {
                        SettingsAdapter.this.nightWeather = isChecked ? 1 : 0;
                    }
                });
                break;
            case 13:
                this.savedNotificationPush = Prefs.getInt("NOTIFICATION_PUSH", 1);
                switchViewHolder.setChecked(this.savedNotificationPush == 1);
                switchViewHolder.setOnToggleChangeListener(new SwitchViewHolder.OnToggleChangeListener() {
                    public void onChangeListener(boolean isChecked) {
                        SettingsAdapter.this.notificationPush = isChecked ? 1 : 0;
                        // Unlike the other switches, this one starts or stops NotificationService
                        // right away, passing flag 1 when turned on; the preference is still
                        // written later by saveChangedSettings.
                        if (isChecked) {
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
     * Maps positions 1 to 7 to their preference keys and defaults, caching the stored value in the
     * matching saved field; any other position returns 0 and caches nothing.
     */
    public final int loadUnitSetting(int position) {
        if (position == 1) {
            this.savedTemperatureUnit = Prefs.getInt("UNIT_TEMPERATURE", 1);
            return this.savedTemperatureUnit;
        } else if (position == 2) {
            // Wind is the only unit defaulting to 2; temperature, time and date default to 1, and
            // the rest to 0.
            this.savedWindUnit = Prefs.getInt("UNIT_WIND", 2);
            return this.savedWindUnit;
        } else if (position == 3) {
            this.savedPressureUnit = Prefs.getInt("UNIT_PRESSURE", 0);
            return this.savedPressureUnit;
        } else if (position == 4) {
            this.savedDistanceUnit = Prefs.getInt("UNIT_DISTANCE", 0);
            return this.savedDistanceUnit;
        } else if (position == 5) {
            this.savedTimeUnit = Prefs.getInt("UNIT_TIME", 1);
            return this.savedTimeUnit;
        } else if (position == 6) {
            this.savedDateUnit = Prefs.getInt("UNIT_DATE", 1);
            return this.savedDateUnit;
        } else if (position != 7) {
            return 0;
        } else {
            this.savedPrecipitationUnit = Prefs.getInt("UNIT_PRECIPITATION", 0);
            return this.savedPrecipitationUnit;
        }
    }

    /**
     * Mirrors the position map of loadUnitSetting; positions outside 1 to 7 are ignored, so
     * choices there are never saved.
     */
    public final void updateUnitSetting(int position, int unit, String label) {
        if (position == 1) {
            this.temperatureUnit = unit;
        } else if (position == 2) {
            this.windUnit = unit;
            this.windUnitLabel = label;
        } else if (position == 3) {
            this.pressureUnit = unit;
            this.pressureUnitLabel = label;
        } else if (position == 4) {
            this.distanceUnitLabel = label;
            this.distanceUnit = unit;
        } else if (position == 5) {
            this.timeUnitLabel = label;
            this.timeUnit = unit;
        } else if (position == 6) {
            this.dateUnit = unit;
        } else if (position == 7) {
            this.precipitationUnitLabel = label;
            this.precipitationUnit = unit;
        }
    }

    public void saveChangedSettings() {
        // Each block writes only when the row was touched and differs from the stored value: with
        // wind stored as 2, picking 0 writes 0 and logs Speed Unit plus its label, while picking 2
        // again writes nothing.
        if (this.savedTemperatureUnit != this.temperatureUnit && this.temperatureUnit != -1) {
            Prefs.putInt("UNIT_TEMPERATURE", this.temperatureUnit);
            // Temperature and date log only for values 0 and 1; any other value is still stored
            // but logs nothing.
            if (this.temperatureUnit == 1) {
                Analytics.logEvent("Temper Unit F");
            } else if (this.temperatureUnit == 0) {
                Analytics.logEvent("Temper Unit C");
            }
        }
        if (this.savedWindUnit != this.windUnit && this.windUnit != -1) {
            Prefs.putInt("UNIT_WIND", this.windUnit);
            // concat needs a non-null label; updateUnitSetting assigns the label in the same call
            // as the unit, so it has been assigned whenever windUnit is not -1.
            Analytics.logEvent("Speed Unit ".concat(this.windUnitLabel));
        }
        if (this.savedPressureUnit != this.pressureUnit && this.pressureUnit != -1) {
            Prefs.putInt("UNIT_PRESSURE", this.pressureUnit);
            Analytics.logEvent("Pressure Unit ".concat(this.pressureUnitLabel));
        }
        if (this.savedDistanceUnit != this.distanceUnit && this.distanceUnit != -1) {
            Prefs.putInt("UNIT_DISTANCE", this.distanceUnit);
            Analytics.logEvent("Distance Unit ".concat(this.distanceUnitLabel));
        }
        if (this.savedTimeUnit != this.timeUnit && this.timeUnit != -1) {
            Prefs.putInt("UNIT_TIME", this.timeUnit);
            Analytics.logEvent("Time Unit ".concat(this.timeUnitLabel));
        }
        if (this.savedDateUnit != this.dateUnit && this.dateUnit != -1) {
            Prefs.putInt("UNIT_DATE", this.dateUnit);
            if (this.dateUnit == 1) {
                Analytics.logEvent("Date Unit MMDD");
            } else if (this.dateUnit == 0) {
                Analytics.logEvent("Date Unit DDMM");
            }
        }
        if (this.savedPrecipitationUnit != this.precipitationUnit && this.precipitationUnit != -1) {
            Prefs.putInt("UNIT_PRECIPITATION", this.precipitationUnit);
            Analytics.logEvent("Precipitation Unit ".concat(this.precipitationUnitLabel));
        }
        if (this.savedMorningWeather != this.morningWeather && this.morningWeather != -1) {
            Prefs.putInt("TIP_MORNING", this.morningWeather);
            // For the switch rows any value other than 1 is logged as Closed.
            if (this.morningWeather == 1) {
                Analytics.logEvent("Morning Weather Open");
            } else {
                Analytics.logEvent("Morning Weather Closed");
            }
        }
        if (this.savedAfternoonWeather != this.afternoonWeather && this.afternoonWeather != -1) {
            Prefs.putInt("TIP_AFTERNOON", this.afternoonWeather);
            if (this.afternoonWeather == 1) {
                Analytics.logEvent("Afternoon Weather Open");
            } else {
                Analytics.logEvent("Afternoon Weather Closed");
            }
        }
        if (this.savedNightWeather != this.nightWeather && this.nightWeather != -1) {
            Prefs.putInt("TIP_NIGHT", this.nightWeather);
            if (this.nightWeather == 1) {
                Analytics.logEvent("Night Weather Open");
            } else {
                Analytics.logEvent("Night Weather Closed");
            }
        }
        if (this.savedNotificationPush != this.notificationPush && this.notificationPush != -1) {
            Prefs.putInt("NOTIFICATION_PUSH", this.notificationPush);
            if (this.notificationPush == 1) {
                Analytics.logEvent("Notification Push Open");
            } else {
                Analytics.logEvent("Notification Push Closed");
            }
        }
        if (this.savedAutoLocation != this.autoLocation && this.autoLocation != -1) {
            Prefs.putInt("AUTO_LOCATION", this.autoLocation);
            if (this.autoLocation == 1) {
                Analytics.logEvent("Auto Location Open");
            } else {
                Analytics.logEvent("Auto Location Closed");
            }
        }
    }

    public boolean hasChanges() {
        // True as soon as any row was touched, even if set back: turning a tip switch off and on
        // again leaves 1, so hasChanges is true, yet saveChangedSettings writes nothing because 1
        // equals the saved default.
        return !(this.temperatureUnit == -1 && this.windUnit == -1 && this.pressureUnit == -1 && this.distanceUnit == -1 && this.timeUnit == -1 && this.dateUnit == -1 && this.precipitationUnit == -1 && this.morningWeather == -1 && this.afternoonWeather == -1 && this.nightWeather == -1 && this.notificationPush == -1 && this.autoLocation == -1);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // View types 0 to 3 map to section, unit, switch and auto-location holders; any other type
        // returns null.
        if (viewType != 0) {
            if (viewType != 1) {
                if (viewType != 2) {
                    if (viewType != 3) {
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
