/*
 * Maps one hourly JSON object onto fields through fastjson's JSONField names, so keys such as
 * EpochDateTime and TotalLiquid fill the matching fields. A key missing from the JSON leaves its
 * field at 0 or null. A getter for a nested object can therefore return null.
 */
package com.free.tipweather;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One hour of the hourly forecast, in imperial units.
 */
public class HourlyForecast {
    @JSONField(name = "EpochDateTime")
    public long epochDateTime;

    @JSONField(name = "WeatherIcon")
    public int weatherIcon;

    @JSONField(name = "IconPhrase")
    public String iconPhrase;

    @JSONField(name = "Temperature")
    public Amount temperature;

    @JSONField(name = "Wind")
    public Wind wind;

    @JSONField(name = "TotalLiquid")
    public Amount totalLiquid;

    public long getEpochdatetime() { return epochDateTime; }

    public int getWeathericon() { return weatherIcon; }

    public String getIconphrase() { return iconPhrase; }

    public Amount getTemperature() { return temperature; }

    public Wind getWind() { return wind; }

    public Amount getTotalliquid() { return totalLiquid; }

    /**
     * A numeric reading with its unit text; only the value has a getter.
     */
    public static class Amount {
        @JSONField(name = "Value")
        public double value;

        @JSONField(name = "Unit")
        public String unit;

        public double getValue() { return value; }
    }

    public static class Wind {
        @JSONField(name = "Speed")
        public Amount speed;

        public Amount getSpeed() { return speed; }
    }
}
