package com.free.tipweather;

/**
 * One column of the hourly strip. The strip draws getTimeLabel (the temperature text) above the
 * dot at getRoundedTemp's height, the icon, getTemperature (the wind speed, mph; negative while
 * unknown) with the wind mark, and getDetailText (the hour, or "Now") at the bottom.
 */
public class HourlyItem implements Comparable<HourlyItem> {
    /**
     * The rounded temperature, which sets the dot's height and the sort order.
     */
    public int temperature;
    public String temperatureText = "";
    /**
     * Kept in mph. A negative value means unknown, which LocationStore.formatTemperature shows as
     * --.
     */
    public double windSpeed;
    public int iconRes;
    public String text = "";

    public void setTemperature(int temperature) { this.temperature = temperature; }

    public void setTemperatureText(String temperatureText) { this.temperatureText = temperatureText; }

    public void setWindSpeed(double windSpeed) { this.windSpeed = windSpeed; }

    public void setIconRes(int iconRes) { this.iconRes = iconRes; }

    public void setText(String text) { this.text = text; }

    public int getRoundedTemp() { return temperature; }

    public String getTimeLabel() { return temperatureText; }

    public double getTemperature() { return windSpeed; }

    public int getIconRes() { return iconRes; }

    public String getDetailText() { return text; }

    @Override
    public int compareTo(HourlyItem other) {
        // Orders by rounded temperature only, so columns with equal temperatures compare as equal
        // whatever their hour. Integer.compare avoids the overflow a subtraction could give.
        return Integer.compare(temperature, other.temperature);
    }
}
