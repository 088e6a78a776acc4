/*
 * Holds one current-conditions observation read from JSON, with fastjson's @JSONField(name=...)
 * binding each capitalized key to a public field here or in a static nested class. Most
 * measurements pair an Imperial and a Metric reading, each holding a Unit string, an integer
 * UnitType and a double Value. The summary types nest further, by time window and, for
 * temperature, by Maximum and Minimum. No method converts between unit systems, validates a value
 * or links one field to another, so data goes from the parser into the fields and back out through
 * plain getters. A missing key leaves its object null and its primitive at Java's default, so
 * readers must null-check each level of a chain.
 */
package com.free.tipweather;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Root of the parsed tree; one instance stands for one JSON object of observation keys. Fields are
 * public and are also reached through get, set and is methods whose names lowercase the inner
 * words, so cloudCover sits behind getCloudcover and setCloudcover. The bean names therefore
 * differ from the field names, while the JSON key is the one given in each field's annotation.
 */
public class CurrentConditions
{
  /**
   * Imperial and Metric pair bound to the "Ceiling" key; it stays null when the key is absent, so
   * getCeiling().getMetric() throws NullPointerException unless the null case is checked first.
   */
  @JSONField(name="Ceiling") public Ceiling ceiling;
  /**
   * Plain int from "CloudCover"; if the key is missing and nothing assigns the field, it keeps
   * Java's default 0, which looks the same as a reported 0.
   */
  @JSONField(name="CloudCover") public int cloudCover;
  /**
   * Imperial and Metric pair from "DewPoint"; its Metric setter takes a double, while its Imperial
   * setter takes an int.
   */
  @JSONField(name="DewPoint") public DewPoint dewPoint;
  /**
   * Bound to "EpochTime" as a long, so values past the int range of about 2.1 billion still fit;
   * no unit or time zone is applied here.
   */
  @JSONField(name="EpochTime") public long epochTime;
  /**
   * Defaults to false when "HasPrecipitation" is absent, so a missing key reads the same as an
   * explicit false.
   */
  @JSONField(name="HasPrecipitation") public boolean hasPrecipitation;
  /**
   * Bound to "IsDayTime"; its accessor is isIsdaytime, because the usual "is" prefix lands in
   * front of a field name that already starts with "is".
   */
  @JSONField(name="IsDayTime") public boolean isDayTime;
  /**
   * Text of "Link" kept exactly as received; null when the key is missing.
   */
  @JSONField(name="Link") public String link;
  /**
   * Date and time kept as raw text from "LocalObservationDateTime"; nothing here parses it, so
   * ordering or arithmetic on it needs a parse step first.
   */
  @JSONField(name="LocalObservationDateTime") public String localObservationDateTime;
  /**
   * Text of "MobileLink", stored as received and kept apart from link; neither field is derived
   * from the other.
   */
  @JSONField(name="MobileLink") public String mobileLink;
  /**
   * Free text from "ObstructionsToVisibility"; it can be null or empty and nothing here checks it.
   */
  @JSONField(name="ObstructionsToVisibility") public String obstructionsToVisibility;
  /**
   * Imperial and Metric pair from "Past24HourTemperatureDeparture"; its values are stored as the
   * JSON gives them, so a negative number passes through unchanged.
   */
  @JSONField(name="Past24HourTemperatureDeparture") public Past24HourTemperatureDeparture past24HourTemperatureDeparture;
  /**
   * Uses the PrecipitationAmount type for the "Precip1hr" key, a pair of the same shape as the
   * other unit pairs.
   */
  @JSONField(name="Precip1hr") public PrecipitationAmount precip1hr;
  /**
   * Precipitation totals grouped by time window from "PrecipitationSummary"; every window is its
   * own nested object and any of them can be null.
   */
  @JSONField(name="PrecipitationSummary") public PrecipitationSummary precipitationSummary;
  /**
   * Declared as Object, so this class fixes no shape for "PrecipitationType"; it holds whatever
   * the parser produced for that key, null included, and callers must test its runtime type before
   * casting.
   */
  @JSONField(name="PrecipitationType") public Object precipitationType;
  /**
   * Imperial and Metric pair from "Pressure"; both of its setValue methods take a double, so
   * fractional readings survive the setters.
   */
  @JSONField(name="Pressure") public Pressure pressure;
  /**
   * Code and text from "PressureTendency"; unlike most members this is not a unit pair but two
   * strings.
   */
  @JSONField(name="PressureTendency") public PressureTendency pressureTendency;
  /**
   * Imperial and Metric pair from "RealFeelTemperature".
   */
  @JSONField(name="RealFeelTemperature") public RealFeelTemperature realFeelTemperature;
  /**
   * Separate type for "RealFeelTemperatureShade" with the same Imperial and Metric layout; the two
   * are distinct classes, so one cannot be assigned to the other's field.
   */
  @JSONField(name="RealFeelTemperatureShade") public RealFeelTemperatureShade realFeelTemperatureShade;
  /**
   * Int from "RelativeHumidity"; no range check is made, so any int the parser yields is kept as
   * is.
   */
  @JSONField(name="RelativeHumidity") public int relativeHumidity;
  /**
   * Imperial and Metric pair from "Temperature"; both of its setValue methods take an int.
   */
  @JSONField(name="Temperature") public Temperature temperature;
  /**
   * Minimum and maximum readings over several past windows, from "TemperatureSummary".
   */
  @JSONField(name="TemperatureSummary") public TemperatureSummary temperatureSummary;
  /**
   * Int from "UVIndex"; uvIndexText holds its text form separately, and no code keeps the two in
   * step.
   */
  @JSONField(name="UVIndex") public int uvIndex;
  /**
   * Text paired with uvIndex, stored as received and never derived from the number.
   */
  @JSONField(name="UVIndexText") public String uvIndexText;
  /**
   * Imperial and Metric pair from "Visibility".
   */
  @JSONField(name="Visibility") public Visibility visibility;
  /**
   * Int from "WeatherIcon", stored as received; its values are not checked or mapped here.
   */
  @JSONField(name="WeatherIcon") public int weatherIcon;
  /**
   * Text from "WeatherText", kept as received.
   */
  @JSONField(name="WeatherText") public String weatherText;
  /**
   * Direction and speed from "Wind"; the direction object holds degrees and names, not a unit
   * pair.
   */
  @JSONField(name="Wind") public Wind wind;
  /**
   * Imperial and Metric pair from "WindChillTemperature".
   */
  @JSONField(name="WindChillTemperature") public WindChillTemperature windChillTemperature;
  /**
   * From "WindGust"; the unit pair sits one level deeper than usual, under a Speed object, so
   * reading a value takes windGust.speed.metric.value.
   */
  @JSONField(name="WindGust") public WindGust windGust;
  /**
   * Imperial and Metric pair from "WetBulbTemperature".
   */
  @JSONField(name="WetBulbTemperature") public WetBulbTemperature wetBulbTemperature;
  /**
   * Imperial and Metric pair from "ApparentTemperature"; it comes last among the fields, but its
   * key is fixed by its own annotation, so the order of the fields plays no part.
   */
  @JSONField(name="ApparentTemperature") public ApparentTemperature apparentTemperature;

  /**
   * Returns the stored reference itself, not a copy, so changing the returned object changes this
   * instance; null if the key was absent.
   */
  public ApparentTemperature getApparenttemperature()
  {
    return this.apparentTemperature;
  }

  /**
   * Hands back the same Ceiling object that the field holds; any edit through it is seen by every
   * other holder of this instance.
   */
  public Ceiling getCeiling()
  {
    return this.ceiling;
  }

  /**
   * Returns the primitive by value; 0 here may mean either a reported 0 or a missing key.
   */
  public int getCloudcover()
  {
    return this.cloudCover;
  }

  /**
   * Returns the live DewPoint reference, or null when nothing was set.
   */
  public DewPoint getDewpoint()
  {
    return this.dewPoint;
  }

  /**
   * Returns the long exactly as stored; no conversion to a date or clock type happens here.
   */
  public long getEpochtime()
  {
    return this.epochTime;
  }

  public String getLink()
  {
    return this.link;
  }

  /**
   * Returns the unparsed date text; callers get whatever string the JSON carried, or null.
   */
  public String getLocalobservationdatetime()
  {
    return this.localObservationDateTime;
  }

  public String getMobilelink()
  {
    return this.mobileLink;
  }

  public String getObstructionstovisibility()
  {
    return this.obstructionsToVisibility;
  }

  /**
   * Returns the stored departure object, whose readings may be negative.
   */
  public Past24HourTemperatureDeparture getPast24hourtemperaturedeparture()
  {
    return this.past24HourTemperatureDeparture;
  }

  public PrecipitationAmount getPrecip1hr()
  {
    return this.precip1hr;
  }

  /**
   * Returns the summary container; each window inside it must be null-checked on its own.
   */
  public PrecipitationSummary getPrecipitationsummary()
  {
    return this.precipitationSummary;
  }

  /**
   * Returns the untyped value; use instanceof before casting, since this class fixes no type for
   * it.
   */
  public Object getPrecipitationtype()
  {
    return this.precipitationType;
  }

  public Pressure getPressure()
  {
    return this.pressure;
  }

  /**
   * Returns the two-string tendency object rather than a unit pair.
   */
  public PressureTendency getPressuretendency()
  {
    return this.pressureTendency;
  }

  public RealFeelTemperature getRealfeeltemperature()
  {
    return this.realFeelTemperature;
  }

  public RealFeelTemperatureShade getRealfeeltemperatureshade()
  {
    return this.realFeelTemperatureShade;
  }

  /**
   * Returns the stored int; it has passed no range check.
   */
  public int getRelativehumidity()
  {
    return this.relativeHumidity;
  }

  public Temperature getTemperature()
  {
    return this.temperature;
  }

  public TemperatureSummary getTemperaturesummary()
  {
    return this.temperatureSummary;
  }

  /**
   * Returns the int alone; its text form comes from getUvindextext.
   */
  public int getUvindex()
  {
    return this.uvIndex;
  }

  public String getUvindextext()
  {
    return this.uvIndexText;
  }

  public Visibility getVisibility()
  {
    return this.visibility;
  }

  /**
   * Returns the stored int as received.
   */
  public int getWeathericon()
  {
    return this.weatherIcon;
  }

  public String getWeathertext()
  {
    return this.weatherText;
  }

  public WetBulbTemperature getWetbulbtemperature()
  {
    return this.wetBulbTemperature;
  }

  /**
   * Returns the Wind object, through which both direction and speed are reached.
   */
  public Wind getWind()
  {
    return this.wind;
  }

  public WindChillTemperature getWindchilltemperature()
  {
    return this.windChillTemperature;
  }

  /**
   * Returns the gust wrapper; its numbers sit under getSpeed(), not directly on this object.
   */
  public WindGust getWindgust()
  {
    return this.windGust;
  }

  /**
   * Boolean accessor named "is" plus the field's words; false both when the JSON said false and
   * when the key was missing.
   */
  public boolean isHasprecipitation()
  {
    return this.hasPrecipitation;
  }

  /**
   * Accessor for isDayTime; the doubled "Is" comes from adding the boolean prefix to a name that
   * already has one.
   */
  public boolean isIsdaytime()
  {
    return this.isDayTime;
  }

  /**
   * Stores the reference as given, without copying; passing null clears the field.
   */
  public void setApparenttemperature(ApparentTemperature paramApparentTemperature)
  {
    this.apparentTemperature = paramApparentTemperature;
  }

  public void setCeiling(Ceiling paramCeiling)
  {
    this.ceiling = paramCeiling;
  }

  /**
   * No range check: setCloudcover(150) stores 150 unchanged.
   */
  public void setCloudcover(int paramInt)
  {
    this.cloudCover = paramInt;
  }

  public void setDewpoint(DewPoint paramDewPoint)
  {
    this.dewPoint = paramDewPoint;
  }

  /**
   * Accepts any long, including 0 or negative values, without checks.
   */
  public void setEpochtime(long paramLong)
  {
    this.epochTime = paramLong;
  }

  /**
   * Sets the flag directly; nothing ties it to the precipitation fields.
   */
  public void setHasprecipitation(boolean paramBoolean)
  {
    this.hasPrecipitation = paramBoolean;
  }

  /**
   * Sets the day flag directly; no other field is updated with it.
   */
  public void setIsdaytime(boolean paramBoolean)
  {
    this.isDayTime = paramBoolean;
  }

  public void setLink(String paramString)
  {
    this.link = paramString;
  }

  /**
   * Stores the text as is; no format is checked, so a malformed date is kept.
   */
  public void setLocalobservationdatetime(String paramString)
  {
    this.localObservationDateTime = paramString;
  }

  public void setMobilelink(String paramString)
  {
    this.mobileLink = paramString;
  }

  public void setObstructionstovisibility(String paramString)
  {
    this.obstructionsToVisibility = paramString;
  }

  /**
   * Replaces the whole departure object; the earlier one is no longer held here.
   */
  public void setPast24hourtemperaturedeparture(Past24HourTemperatureDeparture paramPast24HourTemperatureDeparture)
  {
    this.past24HourTemperatureDeparture = paramPast24HourTemperatureDeparture;
  }

  public void setPrecip1hr(PrecipitationAmount paramPrecipitationAmount)
  {
    this.precip1hr = paramPrecipitationAmount;
  }

  /**
   * Replaces the whole summary, with all its windows at once.
   */
  public void setPrecipitationsummary(PrecipitationSummary paramPrecipitationSummary)
  {
    this.precipitationSummary = paramPrecipitationSummary;
  }

  /**
   * Accepts any object, so no type is enforced on this key at compile time.
   */
  public void setPrecipitationtype(Object paramObject)
  {
    this.precipitationType = paramObject;
  }

  public void setPressure(Pressure paramPressure)
  {
    this.pressure = paramPressure;
  }

  /**
   * Replaces the tendency object; code and text always change together this way.
   */
  public void setPressuretendency(PressureTendency paramPressureTendency)
  {
    this.pressureTendency = paramPressureTendency;
  }

  public void setRealfeeltemperature(RealFeelTemperature paramRealFeelTemperature)
  {
    this.realFeelTemperature = paramRealFeelTemperature;
  }

  public void setRealfeeltemperatureshade(RealFeelTemperatureShade paramRealFeelTemperatureShade)
  {
    this.realFeelTemperatureShade = paramRealFeelTemperatureShade;
  }

  /**
   * No range check: setRelativehumidity(-5) stores -5.
   */
  public void setRelativehumidity(int paramInt)
  {
    this.relativeHumidity = paramInt;
  }

  public void setTemperature(Temperature paramTemperature)
  {
    this.temperature = paramTemperature;
  }

  /**
   * Replaces the full temperature summary with all its windows.
   */
  public void setTemperaturesummary(TemperatureSummary paramTemperatureSummary)
  {
    this.temperatureSummary = paramTemperatureSummary;
  }

  /**
   * Sets only the number; uvIndexText is left as it was.
   */
  public void setUvindex(int paramInt)
  {
    this.uvIndex = paramInt;
  }

  /**
   * Sets only the text; uvIndex is left as it was.
   */
  public void setUvindextext(String paramString)
  {
    this.uvIndexText = paramString;
  }

  public void setVisibility(Visibility paramVisibility)
  {
    this.visibility = paramVisibility;
  }

  /**
   * Stores the int without mapping or checks.
   */
  public void setWeathericon(int paramInt)
  {
    this.weatherIcon = paramInt;
  }

  public void setWeathertext(String paramString)
  {
    this.weatherText = paramString;
  }

  public void setWetbulbtemperature(WetBulbTemperature paramWetBulbTemperature)
  {
    this.wetBulbTemperature = paramWetBulbTemperature;
  }

  /**
   * Replaces direction and speed together, as one Wind object.
   */
  public void setWind(Wind paramWind)
  {
    this.wind = paramWind;
  }

  public void setWindchilltemperature(WindChillTemperature paramWindChillTemperature)
  {
    this.windChillTemperature = paramWindChillTemperature;
  }

  /**
   * Replaces the gust wrapper, with its speed pair inside it.
   */
  public void setWindgust(WindGust paramWindGust)
  {
    this.windGust = paramWindGust;
  }

  /**
   * Pair of Imperial and Metric readings for the ceiling; each side is its own class, so the two
   * cannot be swapped by mistake at compile time.
   */
  public static class Ceiling
  {
    /**
     * Reading under the "Imperial" key; null if that key is missing.
     */
    @JSONField(name="Imperial")
    public CeilingImperial imperial;

    /**
     * Reading under the "Metric" key; null if that key is missing.
     */
    @JSONField(name="Metric")
    public CeilingMetric metric;

    public CeilingImperial getImperial()
    {
      return this.imperial;
    }

    public CeilingMetric getMetric()
    {
      return this.metric;
    }

    public void setImperial(CeilingImperial paramCeilingImperial)
    {
      this.imperial = paramCeilingImperial;
    }

    public void setMetric(CeilingMetric paramCeilingMetric)
    {
      this.metric = paramCeilingMetric;
    }

    /**
     * One ceiling reading: a Unit label, an integer UnitType and a double Value, all taken from
     * the JSON as they come.
     */
    public static class CeilingImperial
    {
      /**
       * Unit label text as received; nothing checks it against unitType.
       */
      @JSONField(name="Unit")
      public String unit;

      /**
       * Integer unit code as received; its meaning is not decoded here.
       */
      @JSONField(name="UnitType")
      public int unitType;

      /**
       * Double, so fractional values from the JSON fit even though setValue takes an int.
       */
      @JSONField(name="Value")
      public double value;

      public String getUnit()
      {
        return this.unit;
      }

      public int getUnittype()
      {
        return this.unitType;
      }

      public double getValue()
      {
        return this.value;
      }

      public void setUnit(String paramString)
      {
        this.unit = paramString;
      }

      public void setUnittype(int paramInt)
      {
        this.unitType = paramInt;
      }

      /**
       * Takes only whole numbers: the int widens to double, so setValue(120) stores 120.0; to keep
       * a fraction, assign the public value field directly.
       */
      public void setValue(int paramInt)
      {
        this.value = paramInt;
      }
    }

    /**
     * Metric side of the ceiling, laid out like CeilingImperial.
     */
    public static class CeilingMetric
    {
      @JSONField(name="Unit")
      public String unit;

      @JSONField(name="UnitType")
      public int unitType;

      @JSONField(name="Value")
      public double value;

      public String getUnit()
      {
        return this.unit;
      }

      public int getUnittype()
      {
        return this.unitType;
      }

      public double getValue()
      {
        return this.value;
      }

      public void setUnit(String paramString)
      {
        this.unit = paramString;
      }

      public void setUnittype(int paramInt)
      {
        this.unitType = paramInt;
      }

      /**
       * Widens the int, so setValue(37) stores 37.0 and getValue() returns 37.0.
       */
      public void setValue(int paramInt)
      {
        this.value = paramInt;
      }
    }
  }

  /**
   * Imperial and Metric pair for the dew point; its two setValue methods differ, one taking an int
   * and the other a double.
   */
  public static class DewPoint
  {
    @JSONField(name="Imperial")
    public DewPointImperial imperial;

    @JSONField(name="Metric")
    public DewPointMetric metric;

    public DewPointImperial getImperial()
    {
      return this.imperial;
    }

    public DewPointMetric getMetric()
    {
      return this.metric;
    }

    public void setImperial(DewPointImperial paramDewPointImperial)
    {
      this.imperial = paramDewPointImperial;
    }

    public void setMetric(DewPointMetric paramDewPointMetric)
    {
      this.metric = paramDewPointMetric;
    }

    /**
     * Imperial dew point reading with Unit, UnitType and a double Value.
     */
    public static class DewPointImperial
    {
      @JSONField(name="Unit")
      public String unit;

      @JSONField(name="UnitType")
      public int unitType;

      @JSONField(name="Value")
      public double value;

      public String getUnit()
      {
        return this.unit;
      }

      public int getUnittype()
      {
        return this.unitType;
      }

      public double getValue()
      {
        return this.value;
      }

      public void setUnit(String paramString)
      {
        this.unit = paramString;
      }

      public void setUnittype(int paramInt)
      {
        this.unitType = paramInt;
      }

      /**
       * Int argument widened to double: setValue(48) stores 48.0.
       */
      public void setValue(int paramInt)
      {
        this.value = paramInt;
      }
    }

    /**
     * Metric dew point reading with the same three fields as the Imperial one.
     */
    public static class DewPointMetric
    {
      @JSONField(name="Unit")
      public String unit;

      @JSONField(name="UnitType")
      public int unitType;

      @JSONField(name="Value")
      public double value;

      public String getUnit()
      {
        return this.unit;
      }

      public int getUnittype()
      {
        return this.unitType;
      }

      public double getValue()
      {
        return this.value;
      }

      public void setUnit(String paramString)
      {
        this.unit = paramString;
      }

      public void setUnittype(int paramInt)
      {
        this.unitType = paramInt;
      }

      /**
       * Takes a double, so setValue(8.9) stores 8.9 unchanged.
       */
      public void setValue(double paramDouble)
      {
        this.value = paramDouble;
      }
    }
  }

  /**
   * Imperial and Metric pair for the past-24-hour departure; signs are kept, so a drop arrives as
   * a negative Value.
   */
  public static class Past24HourTemperatureDeparture
  {
    @JSONField(name="Imperial")
    public Past24HourTemperatureDepartureImperial imperial;

    @JSONField(name="Metric")
    public Past24HourTemperatureDepartureMetric metric;

    public Past24HourTemperatureDepartureImperial getImperial()
    {
      return this.imperial;
    }

    public Past24HourTemperatureDepartureMetric getMetric()
    {
      return this.metric;
    }

    public void setImperial(Past24HourTemperatureDepartureImperial paramPast24HourTemperatureDepartureImperial)
    {
      this.imperial = paramPast24HourTemperatureDepartureImperial;
    }

    public void setMetric(Past24HourTemperatureDepartureMetric paramPast24HourTemperatureDepartureMetric)
    {
      this.metric = paramPast24HourTemperatureDepartureMetric;
    }

    /**
     * Imperial departure reading; Value may be negative.
     */
    public static class Past24HourTemperatureDepartureImperial
    {
      @JSONField(name="Unit")
      public String unit;

      @JSONField(name="UnitType")
      public int unitType;

      @JSONField(name="Value")
      public double value;

      public String getUnit()
      {
        return this.unit;
      }

      public int getUnittype()
      {
        return this.unitType;
      }

      public double getValue()
      {
        return this.value;
      }

      public void setUnit(String paramString)
      {
        this.unit = paramString;
      }

      public void setUnittype(int paramInt)
      {
        this.unitType = paramInt;
      }

      /**
       * Widens the int: setValue(-3) stores -3.0.
       */
      public void setValue(int paramInt)
      {
        this.value = paramInt;
      }
    }

    /**
     * Metric departure reading, same three fields.
     */
    public static class Past24HourTemperatureDepartureMetric
    {
      @JSONField(name="Unit")
      public String unit;

      @JSONField(name="UnitType")
      public int unitType;

      @JSONField(name="Value")
      public double value;

      public String getUnit()
      {
        return this.unit;
      }

      public int getUnittype()
      {
        return this.unitType;
      }

      public double getValue()
      {
        return this.value;
      }

      public void setUnit(String paramString)
      {
        this.unit = paramString;
      }

      public void setUnittype(int paramInt)
      {
        this.unitType = paramInt;
      }

      /**
       * Stores the double as given: setValue(-1.7) keeps -1.7.
       */
      public void setValue(double paramDouble)
      {
        this.value = paramDouble;
      }
    }
  }

  /**
   * Imperial and Metric pair used for the one-hour precipitation key; both of its setValue methods
   * take an int.
   */
  public static class PrecipitationAmount
  {
    @JSONField(name="Imperial")
    public PrecipitationAmountImperial imperial;

    @JSONField(name="Metric")
    public PrecipitationAmountMetric metric;

    public PrecipitationAmountImperial getImperial()
    {
      return this.imperial;
    }

    public PrecipitationAmountMetric getMetric()
    {
      return this.metric;
    }

    public void setImperial(PrecipitationAmountImperial paramPrecipitationAmountImperial)
    {
      this.imperial = paramPrecipitationAmountImperial;
    }

    public void setMetric(PrecipitationAmountMetric paramPrecipitationAmountMetric)
    {
      this.metric = paramPrecipitationAmountMetric;
    }

    /**
     * Imperial amount with Unit, UnitType and a double Value.
     */
    public static class PrecipitationAmountImperial
    {
      @JSONField(name="Unit")
      public String unit;

      @JSONField(name="UnitType")
      public int unitType;

      @JSONField(name="Value")
      public double value;

      public String getUnit()
      {
        return this.unit;
      }

      public int getUnittype()
      {
        return this.unitType;
      }

      public double getValue()
      {
        return this.value;
      }

      public void setUnit(String paramString)
      {
        this.unit = paramString;
      }

      public void setUnittype(int paramInt)
      {
        this.unitType = paramInt;
      }

      /**
       * Whole numbers only through this setter; setValue(0) stores 0.0, and fractional amounts
       * must go to the public field.
       */
      public void setValue(int paramInt)
      {
        this.value = paramInt;
      }
    }

    /**
     * Metric amount, same three fields.
     */
    public static class PrecipitationAmountMetric
    {
      @JSONField(name="Unit")
      public String unit;

      @JSONField(name="UnitType")
      public int unitType;

      @JSONField(name="Value")
      public double value;

      public String getUnit()
      {
        return this.unit;
      }

      public int getUnittype()
      {
        return this.unitType;
      }

      public double getValue()
      {
        return this.value;
      }

      public void setUnit(String paramString)
      {
        this.unit = paramString;
      }

      public void setUnittype(int paramInt)
      {
        this.unitType = paramInt;
      }

      /**
       * Widens the int: setValue(2) stores 2.0.
       */
      public void setValue(int paramInt)
      {
        this.value = paramInt;
      }
    }
  }

  /**
   * Container of eight precipitation readings, one per window key from "PastHour" to "Past24Hours"
   * plus "Precipitation"; each window has its own Units class that holds an Imperial and a Metric
   * reading, and any window may be null.
   */
  public static class PrecipitationSummary
  {
    /**
     * Window under "Past12Hours"; null when absent.
     */
    @JSONField(name="Past12Hours")
    public PrecipitationSummaryPast12hUnits past12Hours;

    /**
     * Window under "Past18Hours"; null when absent.
     */
    @JSONField(name="Past18Hours")
    public PrecipitationSummaryPast18hUnits past18Hours;

    /**
     * Window under "Past24Hours"; null when absent.
     */
    @JSONField(name="Past24Hours")
    public PrecipitationSummaryPast24hUnits past24Hours;

    /**
     * Window under "Past3Hours"; null when absent.
     */
    @JSONField(name="Past3Hours")
    public PrecipitationSummaryPast3hUnits past3Hours;

    /**
     * Window under "Past6Hours"; null when absent.
     */
    @JSONField(name="Past6Hours")
    public PrecipitationSummaryPast6hUnits past6Hours;

    /**
     * Window under "Past9Hours"; null when absent.
     */
    @JSONField(name="Past9Hours")
    public PrecipitationSummaryPast9hUnits past9Hours;

    /**
     * Window under "PastHour"; null when absent.
     */
    @JSONField(name="PastHour")
    public PrecipitationSummaryPasthourUnits pastHour;

    /**
     * Reading under "Precipitation", held in the same Units shape as the time windows.
     */
    @JSONField(name="Precipitation")
    public PrecipitationSummaryPrecipitationUnits precipitation;

    /**
     * Returns the 12-hour window object, or null; reach its number through getImperial() or
     * getMetric().
     */
    public PrecipitationSummaryPast12hUnits getPast12hours()
    {
      return this.past12Hours;
    }

    public PrecipitationSummaryPast18hUnits getPast18hours()
    {
      return this.past18Hours;
    }

    public PrecipitationSummaryPast24hUnits getPast24hours()
    {
      return this.past24Hours;
    }

    public PrecipitationSummaryPast3hUnits getPast3hours()
    {
      return this.past3Hours;
    }

    public PrecipitationSummaryPast6hUnits getPast6hours()
    {
      return this.past6Hours;
    }

    public PrecipitationSummaryPast9hUnits getPast9hours()
    {
      return this.past9Hours;
    }

    public PrecipitationSummaryPasthourUnits getPasthour()
    {
      return this.pastHour;
    }

    public PrecipitationSummaryPrecipitationUnits getPrecipitation()
    {
      return this.precipitation;
    }

    public void setPast12hours(PrecipitationSummaryPast12hUnits paramPrecipitationSummaryPast12hUnits)
    {
      this.past12Hours = paramPrecipitationSummaryPast12hUnits;
    }

    public void setPast18hours(PrecipitationSummaryPast18hUnits paramPrecipitationSummaryPast18hUnits)
    {
      this.past18Hours = paramPrecipitationSummaryPast18hUnits;
    }

    public void setPast24hours(PrecipitationSummaryPast24hUnits paramPrecipitationSummaryPast24hUnits)
    {
      this.past24Hours = paramPrecipitationSummaryPast24hUnits;
    }

    public void setPast3hours(PrecipitationSummaryPast3hUnits paramPrecipitationSummaryPast3hUnits)
    {
      this.past3Hours = paramPrecipitationSummaryPast3hUnits;
    }

    public void setPast6hours(PrecipitationSummaryPast6hUnits paramPrecipitationSummaryPast6hUnits)
    {
      this.past6Hours = paramPrecipitationSummaryPast6hUnits;
    }

    public void setPast9hours(PrecipitationSummaryPast9hUnits paramPrecipitationSummaryPast9hUnits)
    {
      this.past9Hours = paramPrecipitationSummaryPast9hUnits;
    }

    public void setPasthour(PrecipitationSummaryPasthourUnits paramPrecipitationSummaryPasthourUnits)
    {
      this.pastHour = paramPrecipitationSummaryPasthourUnits;
    }

    public void setPrecipitation(PrecipitationSummaryPrecipitationUnits paramPrecipitationSummaryPrecipitationUnits)
    {
      this.precipitation = paramPrecipitationSummaryPrecipitationUnits;
    }

    /**
     * Imperial and Metric holder for the 12-hour window; its classes are distinct from those of
     * the other windows even though the layout matches.
     */
    public static class PrecipitationSummaryPast12hUnits
    {
      @JSONField(name="Imperial")
      public PrecipitationSummaryPast12hImperial imperial;

      @JSONField(name="Metric")
      public PrecipitationSummaryPast12hMetric metric;

      public PrecipitationSummaryPast12hImperial getImperial()
      {
        return this.imperial;
      }

      public PrecipitationSummaryPast12hMetric getMetric()
      {
        return this.metric;
      }

      public void setImperial(PrecipitationSummaryPast12hImperial paramPrecipitationSummaryPast12hImperial)
      {
        this.imperial = paramPrecipitationSummaryPast12hImperial;
      }

      public void setMetric(PrecipitationSummaryPast12hMetric paramPrecipitationSummaryPast12hMetric)
      {
        this.metric = paramPrecipitationSummaryPast12hMetric;
      }

      /**
       * Imperial 12-hour amount: Unit, UnitType and a double Value.
       */
      public static class PrecipitationSummaryPast12hImperial
      {
        @JSONField(name="Unit")
        public String unit;

        @JSONField(name="UnitType")
        public int unitType;

        @JSONField(name="Value")
        public double value;

        public String getUnit()
        {
          return this.unit;
        }

        public int getUnittype()
        {
          return this.unitType;
        }

        public double getValue()
        {
          return this.value;
        }

        public void setUnit(String paramString)
        {
          this.unit = paramString;
        }

        public void setUnittype(int paramInt)
        {
          this.unitType = paramInt;
        }

        /**
         * Int widened to double: setValue(1) stores 1.0.
         */
        public void setValue(int paramInt)
        {
          this.value = paramInt;
        }
      }

      /**
       * Metric 12-hour amount, same three fields.
       */
      public static class PrecipitationSummaryPast12hMetric
      {
        @JSONField(name="Unit")
        public String unit;

        @JSONField(name="UnitType")
        public int unitType;

        @JSONField(name="Value")
        public double value;

        public String getUnit()
        {
          return this.unit;
        }

        public int getUnittype()
        {
          return this.unitType;
        }

        public double getValue()
        {
          return this.value;
        }

        public void setUnit(String paramString)
        {
          this.unit = paramString;
        }

        public void setUnittype(int paramInt)
        {
          this.unitType = paramInt;
        }

        /**
         * Whole-number setter; setValue(5) stores 5.0.
         */
        public void setValue(int paramInt)
        {
          this.value = paramInt;
        }
      }
    }

    /**
     * Imperial and Metric holder for the 18-hour window.
     */
    public static class PrecipitationSummaryPast18hUnits
    {
      @JSONField(name="Imperial")
      public PrecipitationSummaryPast18hImperial imperial;

      @JSONField(name="Metric")
      public PrecipitationSummaryPast18hMetric metric;

      public PrecipitationSummaryPast18hImperial getImperial()
      {
        return this.imperial;
      }

      public PrecipitationSummaryPast18hMetric getMetric()
      {
        return this.metric;
      }

      public void setImperial(PrecipitationSummaryPast18hImperial paramPrecipitationSummaryPast18hImperial)
      {
        this.imperial = paramPrecipitationSummaryPast18hImperial;
      }

      public void setMetric(PrecipitationSummaryPast18hMetric paramPrecipitationSummaryPast18hMetric)
      {
        this.metric = paramPrecipitationSummaryPast18hMetric;
      }

      /**
       * Imperial 18-hour amount with Unit, UnitType and Value.
       */
      public static class PrecipitationSummaryPast18hImperial
      {
        @JSONField(name="Unit")
        public String unit;

        @JSONField(name="UnitType")
        public int unitType;

        @JSONField(name="Value")
        public double value;

        public String getUnit()
        {
          return this.unit;
        }

        public int getUnittype()
        {
          return this.unitType;
        }

        public double getValue()
        {
          return this.value;
        }

        public void setUnit(String paramString)
        {
          this.unit = paramString;
        }

        public void setUnittype(int paramInt)
        {
          this.unitType = paramInt;
        }

        /**
         * The int widens: setValue(0) stores 0.0.
         */
        public void setValue(int paramInt)
        {
          this.value = paramInt;
        }
      }

      /**
       * Metric 18-hour amount, same three fields.
       */
      public static class PrecipitationSummaryPast18hMetric
      {
        @JSONField(name="Unit")
        public String unit;

        @JSONField(name="UnitType")
        public int unitType;

        @JSONField(name="Value")
        public double value;

        public String getUnit()
        {
          return this.unit;
        }

        public int getUnittype()
        {
          return this.unitType;
        }

        public double getValue()
        {
          return this.value;
        }

        public void setUnit(String paramString)
        {
          this.unit = paramString;
        }

        public void setUnittype(int paramInt)
        {
          this.unitType = paramInt;
        }

        /**
         * setValue(7) stores 7.0 in the double field.
         */
        public void setValue(int paramInt)
        {
          this.value = paramInt;
        }
      }
    }

    /**
     * Imperial and Metric holder for the 24-hour window.
     */
    public static class PrecipitationSummaryPast24hUnits
    {
      @JSONField(name="Imperial")
      public PrecipitationSummaryPast24hImperial imperial;

      @JSONField(name="Metric")
      public PrecipitationSummaryPast24hMetric metric;

      public PrecipitationSummaryPast24hImperial getImperial()
      {
        return this.imperial;
      }

      public PrecipitationSummaryPast24hMetric getMetric()
      {
        return this.metric;
      }

      public void setImperial(PrecipitationSummaryPast24hImperial paramPrecipitationSummaryPast24hImperial)
      {
        this.imperial = paramPrecipitationSummaryPast24hImperial;
      }

      public void setMetric(PrecipitationSummaryPast24hMetric paramPrecipitationSummaryPast24hMetric)
      {
        this.metric = paramPrecipitationSummaryPast24hMetric;
      }

      /**
       * Imperial 24-hour amount with Unit, UnitType and Value.
       */
      public static class PrecipitationSummaryPast24hImperial
      {
        @JSONField(name="Unit")
        public String unit;

        @JSONField(name="UnitType")
        public int unitType;

        @JSONField(name="Value")
        public double value;

        public String getUnit()
        {
          return this.unit;
        }

        public int getUnittype()
        {
          return this.unitType;
        }

        public double getValue()
        {
          return this.value;
        }

        public void setUnit(String paramString)
        {
          this.unit = paramString;
        }

        public void setUnittype(int paramInt)
        {
          this.unitType = paramInt;
        }

        /**
         * Int widened to double: setValue(2) stores 2.0.
         */
        public void setValue(int paramInt)
        {
          this.value = paramInt;
        }
      }

      /**
       * Metric 24-hour amount, same three fields.
       */
      public static class PrecipitationSummaryPast24hMetric
      {
        @JSONField(name="Unit")
        public String unit;

        @JSONField(name="UnitType")
        public int unitType;

        @JSONField(name="Value")
        public double value;

        public String getUnit()
        {
          return this.unit;
        }

        public int getUnittype()
        {
          return this.unitType;
        }

        public double getValue()
        {
          return this.value;
        }

        public void setUnit(String paramString)
        {
          this.unit = paramString;
        }

        public void setUnittype(int paramInt)
        {
          this.unitType = paramInt;
        }

        /**
         * setValue(12) stores 12.0; fractions need the public field.
         */
        public void setValue(int paramInt)
        {
          this.value = paramInt;
        }
      }
    }

    /**
     * Imperial and Metric holder for the 3-hour window.
     */
    public static class PrecipitationSummaryPast3hUnits
    {
      @JSONField(name="Imperial")
      public PrecipitationSummaryPast3hImperial imperial;

      @JSONField(name="Metric")
      public PrecipitationSummaryPast3hMetric metric;

      public PrecipitationSummaryPast3hImperial getImperial()
      {
        return this.imperial;
      }

      public PrecipitationSummaryPast3hMetric getMetric()
      {
        return this.metric;
      }

      public void setImperial(PrecipitationSummaryPast3hImperial paramPrecipitationSummaryPast3hImperial)
      {
        this.imperial = paramPrecipitationSummaryPast3hImperial;
      }

      public void setMetric(PrecipitationSummaryPast3hMetric paramPrecipitationSummaryPast3hMetric)
      {
        this.metric = paramPrecipitationSummaryPast3hMetric;
      }

      /**
       * Imperial 3-hour amount with Unit, UnitType and Value.
       */
      public static class PrecipitationSummaryPast3hImperial
      {
        @JSONField(name="Unit")
        public String unit;

        @JSONField(name="UnitType")
        public int unitType;

        @JSONField(name="Value")
        public double value;

        public String getUnit()
        {
          return this.unit;
        }

        public int getUnittype()
        {
          return this.unitType;
        }

        public double getValue()
        {
          return this.value;
        }

        public void setUnit(String paramString)
        {
          this.unit = paramString;
        }

        public void setUnittype(int paramInt)
        {
          this.unitType = paramInt;
        }

        /**
         * Widens the int: setValue(0) gives 0.0.
         */
        public void setValue(int paramInt)
        {
          this.value = paramInt;
        }
      }

      /**
       * Metric 3-hour amount, same three fields.
       */
      public static class PrecipitationSummaryPast3hMetric
      {
        @JSONField(name="Unit")
        public String unit;

        @JSONField(name="UnitType")
        public int unitType;

        @JSONField(name="Value")
        public double value;

        public String getUnit()
        {
          return this.unit;
        }

        public int getUnittype()
        {
          return this.unitType;
        }

        public double getValue()
        {
          return this.value;
        }

        public void setUnit(String paramString)
        {
          this.unit = paramString;
        }

        public void setUnittype(int paramInt)
        {
          this.unitType = paramInt;
        }

        /**
         * setValue(3) stores 3.0.
         */
        public void setValue(int paramInt)
        {
          this.value = paramInt;
        }
      }
    }

    /**
     * Imperial and Metric holder for the 6-hour window.
     */
    public static class PrecipitationSummaryPast6hUnits
    {
      @JSONField(name="Imperial")
      public PrecipitationSummaryPast6hImperial imperial;

      @JSONField(name="Metric")
      public PrecipitationSummaryPast6hMetric metric;

      public PrecipitationSummaryPast6hImperial getImperial()
      {
        return this.imperial;
      }

      public PrecipitationSummaryPast6hMetric getMetric()
      {
        return this.metric;
      }

      public void setImperial(PrecipitationSummaryPast6hImperial paramPrecipitationSummaryPast6hImperial)
      {
        this.imperial = paramPrecipitationSummaryPast6hImperial;
      }

      public void setMetric(PrecipitationSummaryPast6hMetric paramPrecipitationSummaryPast6hMetric)
      {
        this.metric = paramPrecipitationSummaryPast6hMetric;
      }

      /**
       * Imperial 6-hour amount with Unit, UnitType and Value.
       */
      public static class PrecipitationSummaryPast6hImperial
      {
        @JSONField(name="Unit")
        public String unit;

        @JSONField(name="UnitType")
        public int unitType;

        @JSONField(name="Value")
        public double value;

        public String getUnit()
        {
          return this.unit;
        }

        public int getUnittype()
        {
          return this.unitType;
        }

        public double getValue()
        {
          return this.value;
        }

        public void setUnit(String paramString)
        {
          this.unit = paramString;
        }

        public void setUnittype(int paramInt)
        {
          this.unitType = paramInt;
        }

        /**
         * Int argument widened: setValue(1) stores 1.0.
         */
        public void setValue(int paramInt)
        {
          this.value = paramInt;
        }
      }

      /**
       * Metric 6-hour amount, same three fields.
       */
      public static class PrecipitationSummaryPast6hMetric
      {
        @JSONField(name="Unit")
        public String unit;

        @JSONField(name="UnitType")
        public int unitType;

        @JSONField(name="Value")
        public double value;

        public String getUnit()
        {
          return this.unit;
        }

        public int getUnittype()
        {
          return this.unitType;
        }

        public double getValue()
        {
          return this.value;
        }

        public void setUnit(String paramString)
        {
          this.unit = paramString;
        }

        public void setUnittype(int paramInt)
        {
          this.unitType = paramInt;
        }

        /**
         * setValue(4) stores 4.0 in the double field.
         */
        public void setValue(int paramInt)
        {
          this.value = paramInt;
        }
      }
    }

    /**
     * Imperial and Metric holder for the 9-hour window.
     */
    public static class PrecipitationSummaryPast9hUnits
    {
      @JSONField(name="Imperial")
      public PrecipitationSummaryPast9hImperial imperial;

      @JSONField(name="Metric")
      public PrecipitationSummaryPast9hMetric metric;

      public PrecipitationSummaryPast9hImperial getImperial()
      {
        return this.imperial;
      }

      public PrecipitationSummaryPast9hMetric getMetric()
      {
        return this.metric;
      }

      public void setImperial(PrecipitationSummaryPast9hImperial paramPrecipitationSummaryPast9hImperial)
      {
        this.imperial = paramPrecipitationSummaryPast9hImperial;
      }

      public void setMetric(PrecipitationSummaryPast9hMetric paramPrecipitationSummaryPast9hMetric)
      {
        this.metric = paramPrecipitationSummaryPast9hMetric;
      }

      /**
       * Imperial 9-hour amount with Unit, UnitType and Value.
       */
      public static class PrecipitationSummaryPast9hImperial
      {
        @JSONField(name="Unit")
        public String unit;

        @JSONField(name="UnitType")
        public int unitType;

        @JSONField(name="Value")
        public double value;

        public String getUnit()
        {
          return this.unit;
        }

        public int getUnittype()
        {
          return this.unitType;
        }

        public double getValue()
        {
          return this.value;
        }

        public void setUnit(String paramString)
        {
          this.unit = paramString;
        }

        public void setUnittype(int paramInt)
        {
          this.unitType = paramInt;
        }

        /**
         * Widens the int: setValue(0) gives 0.0.
         */
        public void setValue(int paramInt)
        {
          this.value = paramInt;
        }
      }

      /**
       * Metric 9-hour amount, same three fields.
       */
      public static class PrecipitationSummaryPast9hMetric
      {
        @JSONField(name="Unit")
        public String unit;

        @JSONField(name="UnitType")
        public int unitType;

        @JSONField(name="Value")
        public double value;

        public String getUnit()
        {
          return this.unit;
        }

        public int getUnittype()
        {
          return this.unitType;
        }

        public double getValue()
        {
          return this.value;
        }

        public void setUnit(String paramString)
        {
          this.unit = paramString;
        }

        public void setUnittype(int paramInt)
        {
          this.unitType = paramInt;
        }

        /**
         * setValue(6) stores 6.0.
         */
        public void setValue(int paramInt)
        {
          this.value = paramInt;
        }
      }
    }

    /**
     * Imperial and Metric holder for the one-hour window under "PastHour"; a different type from
     * PrecipitationAmount, although the fields match.
     */
    public static class PrecipitationSummaryPasthourUnits
    {
      @JSONField(name="Imperial")
      public PrecipitationSummaryPasthourImperial imperial;

      @JSONField(name="Metric")
      public PrecipitationSummaryPasthourMetric metric;

      public PrecipitationSummaryPasthourImperial getImperial()
      {
        return this.imperial;
      }

      public PrecipitationSummaryPasthourMetric getMetric()
      {
        return this.metric;
      }

      public void setImperial(PrecipitationSummaryPasthourImperial paramPrecipitationSummaryPasthourImperial)
      {
        this.imperial = paramPrecipitationSummaryPasthourImperial;
      }

      public void setMetric(PrecipitationSummaryPasthourMetric paramPrecipitationSummaryPasthourMetric)
      {
        this.metric = paramPrecipitationSummaryPasthourMetric;
      }

      /**
       * Imperial past-hour amount with Unit, UnitType and Value.
       */
      public static class PrecipitationSummaryPasthourImperial
      {
        @JSONField(name="Unit")
        public String unit;

        @JSONField(name="UnitType")
        public int unitType;

        @JSONField(name="Value")
        public double value;

        public String getUnit()
        {
          return this.unit;
        }

        public int getUnittype()
        {
          return this.unitType;
        }

        public double getValue()
        {
          return this.value;
        }

        public void setUnit(String paramString)
        {
          this.unit = paramString;
        }

        public void setUnittype(int paramInt)
        {
          this.unitType = paramInt;
        }

        /**
         * Int widened: setValue(0) stores 0.0.
         */
        public void setValue(int paramInt)
        {
          this.value = paramInt;
        }
      }

      /**
       * Metric past-hour amount, same three fields.
       */
      public static class PrecipitationSummaryPasthourMetric
      {
        @JSONField(name="Unit")
        public String unit;

        @JSONField(name="UnitType")
        public int unitType;

        @JSONField(name="Value")
        public double value;

        public String getUnit()
        {
          return this.unit;
        }

        public int getUnittype()
        {
          return this.unitType;
        }

        public double getValue()
        {
          return this.value;
        }

        public void setUnit(String paramString)
        {
          this.unit = paramString;
        }

        public void setUnittype(int paramInt)
        {
          this.unitType = paramInt;
        }

        /**
         * setValue(1) stores 1.0.
         */
        public void setValue(int paramInt)
        {
          this.value = paramInt;
        }
      }
    }

    /**
     * Imperial and Metric holder for the "Precipitation" key of the summary.
     */
    public static class PrecipitationSummaryPrecipitationUnits
    {
      @JSONField(name="Imperial")
      public PrecipitationSummaryPrecipitationImperial imperial;

      @JSONField(name="Metric")
      public PrecipitationSummaryPrecipitationMetric metric;

      public PrecipitationSummaryPrecipitationImperial getImperial()
      {
        return this.imperial;
      }

      public PrecipitationSummaryPrecipitationMetric getMetric()
      {
        return this.metric;
      }

      public void setImperial(PrecipitationSummaryPrecipitationImperial paramPrecipitationSummaryPrecipitationImperial)
      {
        this.imperial = paramPrecipitationSummaryPrecipitationImperial;
      }

      public void setMetric(PrecipitationSummaryPrecipitationMetric paramPrecipitationSummaryPrecipitationMetric)
      {
        this.metric = paramPrecipitationSummaryPrecipitationMetric;
      }

      /**
       * Imperial reading with Unit, UnitType and Value.
       */
      public static class PrecipitationSummaryPrecipitationImperial
      {
        @JSONField(name="Unit")
        public String unit;

        @JSONField(name="UnitType")
        public int unitType;

        @JSONField(name="Value")
        public double value;

        public String getUnit()
        {
          return this.unit;
        }

        public int getUnittype()
        {
          return this.unitType;
        }

        public double getValue()
        {
          return this.value;
        }

        public void setUnit(String paramString)
        {
          this.unit = paramString;
        }

        public void setUnittype(int paramInt)
        {
          this.unitType = paramInt;
        }

        /**
         * Int widened to double: setValue(0) stores 0.0.
         */
        public void setValue(int paramInt)
        {
          this.value = paramInt;
        }
      }

      /**
       * Metric reading, same three fields.
       */
      public static class PrecipitationSummaryPrecipitationMetric
      {
        @JSONField(name="Unit")
        public String unit;

        @JSONField(name="UnitType")
        public int unitType;

        @JSONField(name="Value")
        public double value;

        public String getUnit()
        {
          return this.unit;
        }

        public int getUnittype()
        {
          return this.unitType;
        }

        public double getValue()
        {
          return this.value;
        }

        public void setUnit(String paramString)
        {
          this.unit = paramString;
        }

        public void setUnittype(int paramInt)
        {
          this.unitType = paramInt;
        }

        /**
         * setValue(3) stores 3.0; a fraction must be written to the public field.
         */
        public void setValue(int paramInt)
        {
          this.value = paramInt;
        }
      }
    }
  }

  /**
   * Imperial and Metric pair for pressure; both setValue methods take doubles, so neither side
   * loses fractions through its setter.
   */
  public static class Pressure
  {
    @JSONField(name="Imperial")
    public PressureImperial imperial;

    @JSONField(name="Metric")
    public PressureMetric metric;

    public PressureImperial getImperial()
    {
      return this.imperial;
    }

    public PressureMetric getMetric()
    {
      return this.metric;
    }

    public void setImperial(PressureImperial paramPressureImperial)
    {
      this.imperial = paramPressureImperial;
    }

    public void setMetric(PressureMetric paramPressureMetric)
    {
      this.metric = paramPressureMetric;
    }

    /**
     * Imperial pressure reading with Unit, UnitType and a double Value.
     */
    public static class PressureImperial
    {
      @JSONField(name="Unit")
      public String unit;

      @JSONField(name="UnitType")
      public int unitType;

      @JSONField(name="Value")
      public double value;

      public String getUnit()
      {
        return this.unit;
      }

      public int getUnittype()
      {
        return this.unitType;
      }

      public double getValue()
      {
        return this.value;
      }

      public void setUnit(String paramString)
      {
        this.unit = paramString;
      }

      public void setUnittype(int paramInt)
      {
        this.unitType = paramInt;
      }

      /**
       * Keeps the double as given: setValue(29.92) stores 29.92.
       */
      public void setValue(double paramDouble)
      {
        this.value = paramDouble;
      }
    }

    /**
     * Metric pressure reading, same three fields.
     */
    public static class PressureMetric
    {
      @JSONField(name="Unit")
      public String unit;

      @JSONField(name="UnitType")
      public int unitType;

      @JSONField(name="Value")
      public double value;

      public String getUnit()
      {
        return this.unit;
      }

      public int getUnittype()
      {
        return this.unitType;
      }

      public double getValue()
      {
        return this.value;
      }

      public void setUnit(String paramString)
      {
        this.unit = paramString;
      }

      public void setUnittype(int paramInt)
      {
        this.unitType = paramInt;
      }

      /**
       * setValue(1013.2) stores 1013.2 unchanged.
       */
      public void setValue(double paramDouble)
      {
        this.value = paramDouble;
      }
    }
  }

  /**
   * Two strings for the pressure tendency, a code and its localized wording; they are set
   * independently and nothing checks that they agree.
   */
  public static class PressureTendency
  {
    /**
     * Code string from "Code", kept as received and not decoded here.
     */
    @JSONField(name="Code")
    public String code;

    /**
     * Display text from "LocalizedText", separate from the code.
     */
    @JSONField(name="LocalizedText")
    public String localizedText;

    public String getCode()
    {
      return this.code;
    }

    public String getLocalizedtext()
    {
      return this.localizedText;
    }

    /**
     * Changes only the code; localizedText keeps its old value.
     */
    public void setCode(String paramString)
    {
      this.code = paramString;
    }

    public void setLocalizedtext(String paramString)
    {
      this.localizedText = paramString;
    }
  }

  /**
   * Imperial and Metric pair for the real-feel temperature; the Imperial setter takes an int and
   * the Metric one a double.
   */
  public static class RealFeelTemperature
  {
    @JSONField(name="Imperial")
    public RealFeelTemperatureImperial imperial;

    @JSONField(name="Metric")
    public RealFeelTemperatureMetric metric;

    public RealFeelTemperatureImperial getImperial()
    {
      return this.imperial;
    }

    public RealFeelTemperatureMetric getMetric()
    {
      return this.metric;
    }

    public void setImperial(RealFeelTemperatureImperial paramRealFeelTemperatureImperial)
    {
      this.imperial = paramRealFeelTemperatureImperial;
    }

    public void setMetric(RealFeelTemperatureMetric paramRealFeelTemperatureMetric)
    {
      this.metric = paramRealFeelTemperatureMetric;
    }

    /**
     * Imperial real-feel reading with Unit, UnitType and Value.
     */
    public static class RealFeelTemperatureImperial
    {
      @JSONField(name="Unit")
      public String unit;

      @JSONField(name="UnitType")
      public int unitType;

      @JSONField(name="Value")
      public double value;

      public String getUnit()
      {
        return this.unit;
      }

      public int getUnittype()
      {
        return this.unitType;
      }

      public double getValue()
      {
        return this.value;
      }

      public void setUnit(String paramString)
      {
        this.unit = paramString;
      }

      public void setUnittype(int paramInt)
      {
        this.unitType = paramInt;
      }

      /**
       * Widens the int: setValue(75) stores 75.0.
       */
      public void setValue(int paramInt)
      {
        this.value = paramInt;
      }
    }

    /**
     * Metric real-feel reading, same three fields.
     */
    public static class RealFeelTemperatureMetric
    {
      @JSONField(name="Unit")
      public String unit;

      @JSONField(name="UnitType")
      public int unitType;

      @JSONField(name="Value")
      public double value;

      public String getUnit()
      {
        return this.unit;
      }

      public int getUnittype()
      {
        return this.unitType;
      }

      public double getValue()
      {
        return this.value;
      }

      public void setUnit(String paramString)
      {
        this.unit = paramString;
      }

      public void setUnittype(int paramInt)
      {
        this.unitType = paramInt;
      }

      /**
       * Stores the double as given: setValue(23.9) keeps 23.9.
       */
      public void setValue(double paramDouble)
      {
        this.value = paramDouble;
      }
    }
  }

  /**
   * Imperial and Metric pair for the shaded real-feel temperature, a type apart from
   * RealFeelTemperature though laid out the same.
   */
  public static class RealFeelTemperatureShade
  {
    @JSONField(name="Imperial")
    public RealFeelTemperatureShadeImperial imperial;

    @JSONField(name="Metric")
    public RealFeelTemperatureShadeMetric metric;

    public RealFeelTemperatureShadeImperial getImperial()
    {
      return this.imperial;
    }

    public RealFeelTemperatureShadeMetric getMetric()
    {
      return this.metric;
    }

    public void setImperial(RealFeelTemperatureShadeImperial paramRealFeelTemperatureShadeImperial)
    {
      this.imperial = paramRealFeelTemperatureShadeImperial;
    }

    public void setMetric(RealFeelTemperatureShadeMetric paramRealFeelTemperatureShadeMetric)
    {
      this.metric = paramRealFeelTemperatureShadeMetric;
    }

    /**
     * Imperial shaded reading with Unit, UnitType and Value.
     */
    public static class RealFeelTemperatureShadeImperial
    {
      @JSONField(name="Unit")
      public String unit;

      @JSONField(name="UnitType")
      public int unitType;

      @JSONField(name="Value")
      public double value;

      public String getUnit()
      {
        return this.unit;
      }

      public int getUnittype()
      {
        return this.unitType;
      }

      public double getValue()
      {
        return this.value;
      }

      public void setUnit(String paramString)
      {
        this.unit = paramString;
      }

      public void setUnittype(int paramInt)
      {
        this.unitType = paramInt;
      }

      /**
       * Int widened: setValue(70) stores 70.0.
       */
      public void setValue(int paramInt)
      {
        this.value = paramInt;
      }
    }

    /**
     * Metric shaded reading, same three fields.
     */
    public static class RealFeelTemperatureShadeMetric
    {
      @JSONField(name="Unit")
      public String unit;

      @JSONField(name="UnitType")
      public int unitType;

      @JSONField(name="Value")
      public double value;

      public String getUnit()
      {
        return this.unit;
      }

      public int getUnittype()
      {
        return this.unitType;
      }

      public double getValue()
      {
        return this.value;
      }

      public void setUnit(String paramString)
      {
        this.unit = paramString;
      }

      public void setUnittype(int paramInt)
      {
        this.unitType = paramInt;
      }

      /**
       * setValue(21.1) stores 21.1 unchanged.
       */
      public void setValue(double paramDouble)
      {
        this.value = paramDouble;
      }
    }
  }

  /**
   * Imperial and Metric pair for the air temperature; both of its setValue methods take an int.
   */
  public static class Temperature
  {
    @JSONField(name="Imperial")
    public TemperatureImperial imperial;

    @JSONField(name="Metric")
    public TemperatureMetric metric;

    public TemperatureImperial getImperial()
    {
      return this.imperial;
    }

    public TemperatureMetric getMetric()
    {
      return this.metric;
    }

    public void setImperial(TemperatureImperial paramTemperatureImperial)
    {
      this.imperial = paramTemperatureImperial;
    }

    public void setMetric(TemperatureMetric paramTemperatureMetric)
    {
      this.metric = paramTemperatureMetric;
    }

    /**
     * Imperial temperature reading with Unit, UnitType and a double Value.
     */
    public static class TemperatureImperial
    {
      @JSONField(name="Unit")
      public String unit;

      @JSONField(name="UnitType")
      public int unitType;

      @JSONField(name="Value")
      public double value;

      public String getUnit()
      {
        return this.unit;
      }

      public int getUnittype()
      {
        return this.unitType;
      }

      public double getValue()
      {
        return this.value;
      }

      public void setUnit(String paramString)
      {
        this.unit = paramString;
      }

      public void setUnittype(int paramInt)
      {
        this.unitType = paramInt;
      }

      /**
       * Whole numbers only through this setter: setValue(68) stores 68.0.
       */
      public void setValue(int paramInt)
      {
        this.value = paramInt;
      }
    }

    /**
     * Metric temperature reading, same three fields.
     */
    public static class TemperatureMetric
    {
      @JSONField(name="Unit")
      public String unit;

      @JSONField(name="UnitType")
      public int unitType;

      @JSONField(name="Value")
      public double value;

      public String getUnit()
      {
        return this.unit;
      }

      public int getUnittype()
      {
        return this.unitType;
      }

      public double getValue()
      {
        return this.value;
      }

      public void setUnit(String paramString)
      {
        this.unit = paramString;
      }

      public void setUnittype(int paramInt)
      {
        this.unitType = paramInt;
      }

      /**
       * setValue(20) stores 20.0; a reading such as 20.4 must be assigned to the public value
       * field.
       */
      public void setValue(int paramInt)
      {
        this.value = paramInt;
      }
    }
  }

  /**
   * Three windows of temperature range, 6, 12 and 24 hours; each window splits into Maximum and
   * Minimum, and each of those into an Imperial and a Metric reading, so a number sits four
   * objects below this one.
   */
  public static class TemperatureSummary
  {
    /**
     * Window under "Past12HourRange"; null when absent.
     */
    @JSONField(name="Past12HourRange")
    public TemperatureRange12h past12HourRange;

    /**
     * Window under "Past24HourRange"; null when absent.
     */
    @JSONField(name="Past24HourRange")
    public TemperatureRange24h past24HourRange;

    /**
     * Window under "Past6HourRange"; null when absent.
     */
    @JSONField(name="Past6HourRange")
    public TemperatureRange6h past6HourRange;

    /**
     * Returns the 12-hour range; reaching a number takes getMaximum().getMetric().getValue(), each
     * step possibly null.
     */
    public TemperatureRange12h getPast12hourrange()
    {
      return this.past12HourRange;
    }

    public TemperatureRange24h getPast24hourrange()
    {
      return this.past24HourRange;
    }

    public TemperatureRange6h getPast6hourrange()
    {
      return this.past6HourRange;
    }

    public void setPast12hourrange(TemperatureRange12h paramTemperatureRange12h)
    {
      this.past12HourRange = paramTemperatureRange12h;
    }

    public void setPast24hourrange(TemperatureRange24h paramTemperatureRange24h)
    {
      this.past24HourRange = paramTemperatureRange24h;
    }

    public void setPast6hourrange(TemperatureRange6h paramTemperatureRange6h)
    {
      this.past6HourRange = paramTemperatureRange6h;
    }

    /**
     * Maximum and Minimum for the 12-hour window; the two are held independently and nothing
     * checks that the maximum is at least the minimum.
     */
    public static class TemperatureRange12h
    {
      /**
       * Highest reading under "Maximum".
       */
      @JSONField(name="Maximum")
      public CurrentConditions.TemperatureSummary.TemperatureRange12h.TemperatureRange12hMaxUnits maximum;

      /**
       * Lowest reading under "Minimum".
       */
      @JSONField(name="Minimum")
      public CurrentConditions.TemperatureSummary.TemperatureRange12h.TemperatureRange12hMinUnits minimum;

      public CurrentConditions.TemperatureSummary.TemperatureRange12h.TemperatureRange12hMaxUnits getMaximum()
      {
        return this.maximum;
      }

      public CurrentConditions.TemperatureSummary.TemperatureRange12h.TemperatureRange12hMinUnits getMinimum()
      {
        return this.minimum;
      }

      public void setMaximum(CurrentConditions.TemperatureSummary.TemperatureRange12h.TemperatureRange12hMaxUnits paramTemperatureRange12hMaxUnits)
      {
        this.maximum = paramTemperatureRange12hMaxUnits;
      }

      public void setMinimum(CurrentConditions.TemperatureSummary.TemperatureRange12h.TemperatureRange12hMinUnits paramTemperatureRange12hMinUnits)
      {
        this.minimum = paramTemperatureRange12hMinUnits;
      }

      /**
       * Imperial and Metric holder for the 12-hour maximum.
       */
      public static class TemperatureRange12hMaxUnits
      {
        @JSONField(name="Imperial")
        public CurrentConditions.TemperatureSummary.TemperatureRange12h.TemperatureRange12hMaxUnits.TemperatureRange12hMaxImperial imperial;

        @JSONField(name="Metric")
        public CurrentConditions.TemperatureSummary.TemperatureRange12h.TemperatureRange12hMaxUnits.TemperatureRange12hMaxMetric metric;

        public CurrentConditions.TemperatureSummary.TemperatureRange12h.TemperatureRange12hMaxUnits.TemperatureRange12hMaxImperial getImperial()
        {
          return this.imperial;
        }

        public CurrentConditions.TemperatureSummary.TemperatureRange12h.TemperatureRange12hMaxUnits.TemperatureRange12hMaxMetric getMetric()
        {
          return this.metric;
        }

        public void setImperial(CurrentConditions.TemperatureSummary.TemperatureRange12h.TemperatureRange12hMaxUnits.TemperatureRange12hMaxImperial paramTemperatureRange12hMaxImperial)
        {
          this.imperial = paramTemperatureRange12hMaxImperial;
        }

        public void setMetric(CurrentConditions.TemperatureSummary.TemperatureRange12h.TemperatureRange12hMaxUnits.TemperatureRange12hMaxMetric paramTemperatureRange12hMaxMetric)
        {
          this.metric = paramTemperatureRange12hMaxMetric;
        }

        /**
         * Imperial 12-hour maximum with Unit, UnitType and Value.
         */
        public static class TemperatureRange12hMaxImperial
        {
          @JSONField(name="Unit")
          public String unit;

          @JSONField(name="UnitType")
          public int unitType;

          @JSONField(name="Value")
          public double value;

          public String getUnit()
          {
            return this.unit;
          }

          public int getUnittype()
          {
            return this.unitType;
          }

          public double getValue()
          {
            return this.value;
          }

          public void setUnit(String paramString)
          {
            this.unit = paramString;
          }

          public void setUnittype(int paramInt)
          {
            this.unitType = paramInt;
          }

          /**
           * Int widened to double: setValue(72) stores 72.0.
           */
          public void setValue(int paramInt)
          {
            this.value = paramInt;
          }
        }

        /**
         * Metric 12-hour maximum, same three fields.
         */
        public static class TemperatureRange12hMaxMetric
        {
          @JSONField(name="Unit")
          public String unit;

          @JSONField(name="UnitType")
          public int unitType;

          @JSONField(name="Value")
          public double value;

          public String getUnit()
          {
            return this.unit;
          }

          public int getUnittype()
          {
            return this.unitType;
          }

          public double getValue()
          {
            return this.value;
          }

          public void setUnit(String paramString)
          {
            this.unit = paramString;
          }

          public void setUnittype(int paramInt)
          {
            this.unitType = paramInt;
          }

          /**
           * Stores the double as given: setValue(22.2) keeps 22.2.
           */
          public void setValue(double paramDouble)
          {
            this.value = paramDouble;
          }
        }
      }

      /**
       * Imperial and Metric holder for the 12-hour minimum; unlike the maximum, both of its
       * setters take an int.
       */
      public static class TemperatureRange12hMinUnits
      {
        @JSONField(name="Imperial")
        public CurrentConditions.TemperatureSummary.TemperatureRange12h.TemperatureRange12hMinUnits.TemperatureRange12hMinImperial imperial;

        @JSONField(name="Metric")
        public CurrentConditions.TemperatureSummary.TemperatureRange12h.TemperatureRange12hMinUnits.TemperatureRange12hMinMetric metric;

        public CurrentConditions.TemperatureSummary.TemperatureRange12h.TemperatureRange12hMinUnits.TemperatureRange12hMinImperial getImperial()
        {
          return this.imperial;
        }

        public CurrentConditions.TemperatureSummary.TemperatureRange12h.TemperatureRange12hMinUnits.TemperatureRange12hMinMetric getMetric()
        {
          return this.metric;
        }

        public void setImperial(CurrentConditions.TemperatureSummary.TemperatureRange12h.TemperatureRange12hMinUnits.TemperatureRange12hMinImperial paramTemperatureRange12hMinImperial)
        {
          this.imperial = paramTemperatureRange12hMinImperial;
        }

        public void setMetric(CurrentConditions.TemperatureSummary.TemperatureRange12h.TemperatureRange12hMinUnits.TemperatureRange12hMinMetric paramTemperatureRange12hMinMetric)
        {
          this.metric = paramTemperatureRange12hMinMetric;
        }

        /**
         * Imperial 12-hour minimum with Unit, UnitType and Value.
         */
        public static class TemperatureRange12hMinImperial
        {
          @JSONField(name="Unit")
          public String unit;

          @JSONField(name="UnitType")
          public int unitType;

          @JSONField(name="Value")
          public double value;

          public String getUnit()
          {
            return this.unit;
          }

          public int getUnittype()
          {
            return this.unitType;
          }

          public double getValue()
          {
            return this.value;
          }

          public void setUnit(String paramString)
          {
            this.unit = paramString;
          }

          public void setUnittype(int paramInt)
          {
            this.unitType = paramInt;
          }

          /**
           * setValue(55) stores 55.0.
           */
          public void setValue(int paramInt)
          {
            this.value = paramInt;
          }
        }

        /**
         * Metric 12-hour minimum, same three fields.
         */
        public static class TemperatureRange12hMinMetric
        {
          @JSONField(name="Unit")
          public String unit;

          @JSONField(name="UnitType")
          public int unitType;

          @JSONField(name="Value")
          public double value;

          public String getUnit()
          {
            return this.unit;
          }

          public int getUnittype()
          {
            return this.unitType;
          }

          public double getValue()
          {
            return this.value;
          }

          public void setUnit(String paramString)
          {
            this.unit = paramString;
          }

          public void setUnittype(int paramInt)
          {
            this.unitType = paramInt;
          }

          /**
           * Int widened: setValue(13) stores 13.0; a fractional minimum must go to the public
           * field.
           */
          public void setValue(int paramInt)
          {
            this.value = paramInt;
          }
        }
      }
    }

    /**
     * Maximum and Minimum for the 24-hour window, built like the 12-hour one but from its own
     * classes.
     */
    public static class TemperatureRange24h
    {
      @JSONField(name="Maximum")
      public CurrentConditions.TemperatureSummary.TemperatureRange24h.TemperatureRange24hMaxUnits maximum;

      @JSONField(name="Minimum")
      public CurrentConditions.TemperatureSummary.TemperatureRange24h.TemperatureRange24hMinUnits minimum;

      public CurrentConditions.TemperatureSummary.TemperatureRange24h.TemperatureRange24hMaxUnits getMaximum()
      {
        return this.maximum;
      }

      public CurrentConditions.TemperatureSummary.TemperatureRange24h.TemperatureRange24hMinUnits getMinimum()
      {
        return this.minimum;
      }

      public void setMaximum(CurrentConditions.TemperatureSummary.TemperatureRange24h.TemperatureRange24hMaxUnits paramTemperatureRange24hMaxUnits)
      {
        this.maximum = paramTemperatureRange24hMaxUnits;
      }

      public void setMinimum(CurrentConditions.TemperatureSummary.TemperatureRange24h.TemperatureRange24hMinUnits paramTemperatureRange24hMinUnits)
      {
        this.minimum = paramTemperatureRange24hMinUnits;
      }

      /**
       * Imperial and Metric holder for the 24-hour maximum.
       */
      public static class TemperatureRange24hMaxUnits
      {
        @JSONField(name="Imperial")
        public CurrentConditions.TemperatureSummary.TemperatureRange24h.TemperatureRange24hMaxUnits.TemperatureRange24hMaxImperial imperial;

        @JSONField(name="Metric")
        public CurrentConditions.TemperatureSummary.TemperatureRange24h.TemperatureRange24hMaxUnits.TemperatureRange24hMaxMetric metric;

        public CurrentConditions.TemperatureSummary.TemperatureRange24h.TemperatureRange24hMaxUnits.TemperatureRange24hMaxImperial getImperial()
        {
          return this.imperial;
        }

        public CurrentConditions.TemperatureSummary.TemperatureRange24h.TemperatureRange24hMaxUnits.TemperatureRange24hMaxMetric getMetric()
        {
          return this.metric;
        }

        public void setImperial(CurrentConditions.TemperatureSummary.TemperatureRange24h.TemperatureRange24hMaxUnits.TemperatureRange24hMaxImperial paramTemperatureRange24hMaxImperial)
        {
          this.imperial = paramTemperatureRange24hMaxImperial;
        }

        public void setMetric(CurrentConditions.TemperatureSummary.TemperatureRange24h.TemperatureRange24hMaxUnits.TemperatureRange24hMaxMetric paramTemperatureRange24hMaxMetric)
        {
          this.metric = paramTemperatureRange24hMaxMetric;
        }

        /**
         * Imperial 24-hour maximum with Unit, UnitType and Value.
         */
        public static class TemperatureRange24hMaxImperial
        {
          @JSONField(name="Unit")
          public String unit;

          @JSONField(name="UnitType")
          public int unitType;

          @JSONField(name="Value")
          public double value;

          public String getUnit()
          {
            return this.unit;
          }

          public int getUnittype()
          {
            return this.unitType;
          }

          public double getValue()
          {
            return this.value;
          }

          public void setUnit(String paramString)
          {
            this.unit = paramString;
          }

          public void setUnittype(int paramInt)
          {
            this.unitType = paramInt;
          }

          /**
           * setValue(80) stores 80.0.
           */
          public void setValue(int paramInt)
          {
            this.value = paramInt;
          }
        }

        /**
         * Metric 24-hour maximum, same three fields.
         */
        public static class TemperatureRange24hMaxMetric
        {
          @JSONField(name="Unit")
          public String unit;

          @JSONField(name="UnitType")
          public int unitType;

          @JSONField(name="Value")
          public double value;

          public String getUnit()
          {
            return this.unit;
          }

          public int getUnittype()
          {
            return this.unitType;
          }

          public double getValue()
          {
            return this.value;
          }

          public void setUnit(String paramString)
          {
            this.unit = paramString;
          }

          public void setUnittype(int paramInt)
          {
            this.unitType = paramInt;
          }

          /**
           * Double kept as given: setValue(26.7) stores 26.7.
           */
          public void setValue(double paramDouble)
          {
            this.value = paramDouble;
          }
        }
      }

      /**
       * Imperial and Metric holder for the 24-hour minimum.
       */
      public static class TemperatureRange24hMinUnits
      {
        @JSONField(name="Imperial")
        public CurrentConditions.TemperatureSummary.TemperatureRange24h.TemperatureRange24hMinUnits.TemperatureRange24hMinImperial imperial;

        @JSONField(name="Metric")
        public CurrentConditions.TemperatureSummary.TemperatureRange24h.TemperatureRange24hMinUnits.TemperatureRange24hMinMetric metric;

        public CurrentConditions.TemperatureSummary.TemperatureRange24h.TemperatureRange24hMinUnits.TemperatureRange24hMinImperial getImperial()
        {
          return this.imperial;
        }

        public CurrentConditions.TemperatureSummary.TemperatureRange24h.TemperatureRange24hMinUnits.TemperatureRange24hMinMetric getMetric()
        {
          return this.metric;
        }

        public void setImperial(CurrentConditions.TemperatureSummary.TemperatureRange24h.TemperatureRange24hMinUnits.TemperatureRange24hMinImperial paramTemperatureRange24hMinImperial)
        {
          this.imperial = paramTemperatureRange24hMinImperial;
        }

        public void setMetric(CurrentConditions.TemperatureSummary.TemperatureRange24h.TemperatureRange24hMinUnits.TemperatureRange24hMinMetric paramTemperatureRange24hMinMetric)
        {
          this.metric = paramTemperatureRange24hMinMetric;
        }

        /**
         * Imperial 24-hour minimum with Unit, UnitType and Value.
         */
        public static class TemperatureRange24hMinImperial
        {
          @JSONField(name="Unit")
          public String unit;

          @JSONField(name="UnitType")
          public int unitType;

          @JSONField(name="Value")
          public double value;

          public String getUnit()
          {
            return this.unit;
          }

          public int getUnittype()
          {
            return this.unitType;
          }

          public double getValue()
          {
            return this.value;
          }

          public void setUnit(String paramString)
          {
            this.unit = paramString;
          }

          public void setUnittype(int paramInt)
          {
            this.unitType = paramInt;
          }

          /**
           * Int widened: setValue(50) stores 50.0.
           */
          public void setValue(int paramInt)
          {
            this.value = paramInt;
          }
        }

        /**
         * Metric 24-hour minimum, same three fields.
         */
        public static class TemperatureRange24hMinMetric
        {
          @JSONField(name="Unit")
          public String unit;

          @JSONField(name="UnitType")
          public int unitType;

          @JSONField(name="Value")
          public double value;

          public String getUnit()
          {
            return this.unit;
          }

          public int getUnittype()
          {
            return this.unitType;
          }

          public double getValue()
          {
            return this.value;
          }

          public void setUnit(String paramString)
          {
            this.unit = paramString;
          }

          public void setUnittype(int paramInt)
          {
            this.unitType = paramInt;
          }

          /**
           * setValue(10.0) stores 10.0 unchanged.
           */
          public void setValue(double paramDouble)
          {
            this.value = paramDouble;
          }
        }
      }
    }

    /**
     * Maximum and Minimum for the 6-hour window, the shortest of the three.
     */
    public static class TemperatureRange6h
    {
      @JSONField(name="Maximum")
      public CurrentConditions.TemperatureSummary.TemperatureRange6h.TemperatureRange6hMaxUnits maximum;

      @JSONField(name="Minimum")
      public CurrentConditions.TemperatureSummary.TemperatureRange6h.TemperatureRange6hMinUnits minimum;

      public CurrentConditions.TemperatureSummary.TemperatureRange6h.TemperatureRange6hMaxUnits getMaximum()
      {
        return this.maximum;
      }

      public CurrentConditions.TemperatureSummary.TemperatureRange6h.TemperatureRange6hMinUnits getMinimum()
      {
        return this.minimum;
      }

      public void setMaximum(CurrentConditions.TemperatureSummary.TemperatureRange6h.TemperatureRange6hMaxUnits paramTemperatureRange6hMaxUnits)
      {
        this.maximum = paramTemperatureRange6hMaxUnits;
      }

      public void setMinimum(CurrentConditions.TemperatureSummary.TemperatureRange6h.TemperatureRange6hMinUnits paramTemperatureRange6hMinUnits)
      {
        this.minimum = paramTemperatureRange6hMinUnits;
      }

      /**
       * Imperial and Metric holder for the 6-hour maximum.
       */
      public static class TemperatureRange6hMaxUnits
      {
        @JSONField(name="Imperial")
        public CurrentConditions.TemperatureSummary.TemperatureRange6h.TemperatureRange6hMaxUnits.TemperatureRange6hMaxImperial imperial;

        @JSONField(name="Metric")
        public CurrentConditions.TemperatureSummary.TemperatureRange6h.TemperatureRange6hMaxUnits.TemperatureRange6hMaxMetric metric;

        public CurrentConditions.TemperatureSummary.TemperatureRange6h.TemperatureRange6hMaxUnits.TemperatureRange6hMaxImperial getImperial()
        {
          return this.imperial;
        }

        public CurrentConditions.TemperatureSummary.TemperatureRange6h.TemperatureRange6hMaxUnits.TemperatureRange6hMaxMetric getMetric()
        {
          return this.metric;
        }

        public void setImperial(CurrentConditions.TemperatureSummary.TemperatureRange6h.TemperatureRange6hMaxUnits.TemperatureRange6hMaxImperial paramTemperatureRange6hMaxImperial)
        {
          this.imperial = paramTemperatureRange6hMaxImperial;
        }

        public void setMetric(CurrentConditions.TemperatureSummary.TemperatureRange6h.TemperatureRange6hMaxUnits.TemperatureRange6hMaxMetric paramTemperatureRange6hMaxMetric)
        {
          this.metric = paramTemperatureRange6hMaxMetric;
        }

        /**
         * Imperial 6-hour maximum with Unit, UnitType and Value.
         */
        public static class TemperatureRange6hMaxImperial
        {
          @JSONField(name="Unit")
          public String unit;

          @JSONField(name="UnitType")
          public int unitType;

          @JSONField(name="Value")
          public double value;

          public String getUnit()
          {
            return this.unit;
          }

          public int getUnittype()
          {
            return this.unitType;
          }

          public double getValue()
          {
            return this.value;
          }

          public void setUnit(String paramString)
          {
            this.unit = paramString;
          }

          public void setUnittype(int paramInt)
          {
            this.unitType = paramInt;
          }

          /**
           * setValue(70) stores 70.0.
           */
          public void setValue(int paramInt)
          {
            this.value = paramInt;
          }
        }

        /**
         * Metric 6-hour maximum, same three fields.
         */
        public static class TemperatureRange6hMaxMetric
        {
          @JSONField(name="Unit")
          public String unit;

          @JSONField(name="UnitType")
          public int unitType;

          @JSONField(name="Value")
          public double value;

          public String getUnit()
          {
            return this.unit;
          }

          public int getUnittype()
          {
            return this.unitType;
          }

          public double getValue()
          {
            return this.value;
          }

          public void setUnit(String paramString)
          {
            this.unit = paramString;
          }

          public void setUnittype(int paramInt)
          {
            this.unitType = paramInt;
          }

          /**
           * Double kept as given: setValue(21.1) stores 21.1.
           */
          public void setValue(double paramDouble)
          {
            this.value = paramDouble;
          }
        }
      }

      /**
       * Imperial and Metric holder for the 6-hour minimum; both of its setters take an int.
       */
      public static class TemperatureRange6hMinUnits
      {
        @JSONField(name="Imperial")
        public CurrentConditions.TemperatureSummary.TemperatureRange6h.TemperatureRange6hMinUnits.TemperatureRange6hMinImperial imperial;

        @JSONField(name="Metric")
        public CurrentConditions.TemperatureSummary.TemperatureRange6h.TemperatureRange6hMinUnits.TemperatureRange6hMinMetric metric;

        public CurrentConditions.TemperatureSummary.TemperatureRange6h.TemperatureRange6hMinUnits.TemperatureRange6hMinImperial getImperial()
        {
          return this.imperial;
        }

        public CurrentConditions.TemperatureSummary.TemperatureRange6h.TemperatureRange6hMinUnits.TemperatureRange6hMinMetric getMetric()
        {
          return this.metric;
        }

        public void setImperial(CurrentConditions.TemperatureSummary.TemperatureRange6h.TemperatureRange6hMinUnits.TemperatureRange6hMinImperial paramTemperatureRange6hMinImperial)
        {
          this.imperial = paramTemperatureRange6hMinImperial;
        }

        public void setMetric(CurrentConditions.TemperatureSummary.TemperatureRange6h.TemperatureRange6hMinUnits.TemperatureRange6hMinMetric paramTemperatureRange6hMinMetric)
        {
          this.metric = paramTemperatureRange6hMinMetric;
        }

        /**
         * Imperial 6-hour minimum with Unit, UnitType and Value.
         */
        public static class TemperatureRange6hMinImperial
        {
          @JSONField(name="Unit")
          public String unit;

          @JSONField(name="UnitType")
          public int unitType;

          @JSONField(name="Value")
          public double value;

          public String getUnit()
          {
            return this.unit;
          }

          public int getUnittype()
          {
            return this.unitType;
          }

          public double getValue()
          {
            return this.value;
          }

          public void setUnit(String paramString)
          {
            this.unit = paramString;
          }

          public void setUnittype(int paramInt)
          {
            this.unitType = paramInt;
          }

          /**
           * setValue(60) stores 60.0.
           */
          public void setValue(int paramInt)
          {
            this.value = paramInt;
          }
        }

        /**
         * Metric 6-hour minimum, same three fields.
         */
        public static class TemperatureRange6hMinMetric
        {
          @JSONField(name="Unit")
          public String unit;

          @JSONField(name="UnitType")
          public int unitType;

          @JSONField(name="Value")
          public double value;

          public String getUnit()
          {
            return this.unit;
          }

          public int getUnittype()
          {
            return this.unitType;
          }

          public double getValue()
          {
            return this.value;
          }

          public void setUnit(String paramString)
          {
            this.unit = paramString;
          }

          public void setUnittype(int paramInt)
          {
            this.unitType = paramInt;
          }

          /**
           * Int widened: setValue(15) stores 15.0.
           */
          public void setValue(int paramInt)
          {
            this.value = paramInt;
          }
        }
      }
    }
  }

  /**
   * Imperial and Metric pair for visibility; the Imperial setter takes an int and the Metric one a
   * double.
   */
  public static class Visibility
  {
    @JSONField(name="Imperial")
    public VisibilityImperial imperial;

    @JSONField(name="Metric")
    public VisibilityMetric metric;

    public VisibilityImperial getImperial()
    {
      return this.imperial;
    }

    public VisibilityMetric getMetric()
    {
      return this.metric;
    }

    public void setImperial(VisibilityImperial paramVisibilityImperial)
    {
      this.imperial = paramVisibilityImperial;
    }

    public void setMetric(VisibilityMetric paramVisibilityMetric)
    {
      this.metric = paramVisibilityMetric;
    }

    /**
     * Imperial visibility reading with Unit, UnitType and Value.
     */
    public static class VisibilityImperial
    {
      @JSONField(name="Unit")
      public String unit;

      @JSONField(name="UnitType")
      public int unitType;

      @JSONField(name="Value")
      public double value;

      public String getUnit()
      {
        return this.unit;
      }

      public int getUnittype()
      {
        return this.unitType;
      }

      public double getValue()
      {
        return this.value;
      }

      public void setUnit(String paramString)
      {
        this.unit = paramString;
      }

      public void setUnittype(int paramInt)
      {
        this.unitType = paramInt;
      }

      /**
       * Widens the int: setValue(10) stores 10.0.
       */
      public void setValue(int paramInt)
      {
        this.value = paramInt;
      }
    }

    /**
     * Metric visibility reading, same three fields.
     */
    public static class VisibilityMetric
    {
      @JSONField(name="Unit")
      public String unit;

      @JSONField(name="UnitType")
      public int unitType;

      @JSONField(name="Value")
      public double value;

      public String getUnit()
      {
        return this.unit;
      }

      public int getUnittype()
      {
        return this.unitType;
      }

      public double getValue()
      {
        return this.value;
      }

      public void setUnit(String paramString)
      {
        this.unit = paramString;
      }

      public void setUnittype(int paramInt)
      {
        this.unitType = paramInt;
      }

      /**
       * setValue(16.1) stores 16.1 unchanged.
       */
      public void setValue(double paramDouble)
      {
        this.value = paramDouble;
      }
    }
  }

  /**
   * Groups a direction object and a speed object; unlike most members, the Imperial and Metric
   * split lives only inside speed.
   */
  public static class Wind
  {
    /**
     * Direction from "Direction": degrees plus two names.
     */
    @JSONField(name="Direction")
    public WindDirection direction;

    /**
     * Speed pair from "Speed"; null when absent.
     */
    @JSONField(name="Speed")
    public WindSpeed speed;

    public WindDirection getDirection()
    {
      return this.direction;
    }

    public WindSpeed getSpeed()
    {
      return this.speed;
    }

    public void setDirection(WindDirection paramWindDirection)
    {
      this.direction = paramWindDirection;
    }

    public void setSpeed(WindSpeed paramWindSpeed)
    {
      this.speed = paramWindSpeed;
    }

    /**
     * Direction as a double in "Degrees" and two text forms, "English" and "Localized"; the three
     * are set separately and nothing checks that they agree.
     */
    public static class WindDirection
    {
      /**
       * Numeric direction as a double; no range check, so any number the JSON holds is kept.
       */
      @JSONField(name="Degrees")
      public double degrees;

      /**
       * Text from the "English" key, kept as received.
       */
      @JSONField(name="English")
      public String english;

      /**
       * Text from the "Localized" key, independent of english.
       */
      @JSONField(name="Localized")
      public String localized;

      public double getDegrees()
      {
        return this.degrees;
      }

      public String getEnglish()
      {
        return this.english;
      }

      public String getLocalized()
      {
        return this.localized;
      }

      /**
       * Takes an int and widens it, so setDegrees(270) stores 270.0; fractional degrees must go to
       * the public field.
       */
      public void setDegrees(int paramInt)
      {
        this.degrees = paramInt;
      }

      public void setEnglish(String paramString)
      {
        this.english = paramString;
      }

      public void setLocalized(String paramString)
      {
        this.localized = paramString;
      }
    }

    /**
     * Imperial and Metric holder for wind speed; both of its setters take doubles.
     */
    public static class WindSpeed
    {
      @JSONField(name="Imperial")
      public WindSpeedImperial imperial;

      @JSONField(name="Metric")
      public WindSpeedMetric metric;

      public WindSpeedImperial getImperial()
      {
        return this.imperial;
      }

      public WindSpeedMetric getMetric()
      {
        return this.metric;
      }

      public void setImperial(WindSpeedImperial paramWindSpeedImperial)
      {
        this.imperial = paramWindSpeedImperial;
      }

      public void setMetric(WindSpeedMetric paramWindSpeedMetric)
      {
        this.metric = paramWindSpeedMetric;
      }

      /**
       * Imperial wind speed with Unit, UnitType and Value.
       */
      public static class WindSpeedImperial
      {
        @JSONField(name="Unit")
        public String unit;

        @JSONField(name="UnitType")
        public int unitType;

        @JSONField(name="Value")
        public double value;

        public String getUnit()
        {
          return this.unit;
        }

        public int getUnittype()
        {
          return this.unitType;
        }

        public double getValue()
        {
          return this.value;
        }

        public void setUnit(String paramString)
        {
          this.unit = paramString;
        }

        public void setUnittype(int paramInt)
        {
          this.unitType = paramInt;
        }

        /**
         * Keeps the double: setValue(12.5) stores 12.5.
         */
        public void setValue(double paramDouble)
        {
          this.value = paramDouble;
        }
      }

      /**
       * Metric wind speed, same three fields.
       */
      public static class WindSpeedMetric
      {
        @JSONField(name="Unit")
        public String unit;

        @JSONField(name="UnitType")
        public int unitType;

        @JSONField(name="Value")
        public double value;

        public String getUnit()
        {
          return this.unit;
        }

        public int getUnittype()
        {
          return this.unitType;
        }

        public double getValue()
        {
          return this.value;
        }

        public void setUnit(String paramString)
        {
          this.unit = paramString;
        }

        public void setUnittype(int paramInt)
        {
          this.unitType = paramInt;
        }

        /**
         * setValue(20.1) stores 20.1 unchanged.
         */
        public void setValue(double paramDouble)
        {
          this.value = paramDouble;
        }
      }
    }
  }

  /**
   * Imperial and Metric pair for wind chill; the Imperial setter takes an int and the Metric one a
   * double.
   */
  public static class WindChillTemperature
  {
    @JSONField(name="Imperial")
    public WindChillTemperatureImperial imperial;

    @JSONField(name="Metric")
    public WindChillTemperatureMetric metric;

    public WindChillTemperatureImperial getImperial()
    {
      return this.imperial;
    }

    public WindChillTemperatureMetric getMetric()
    {
      return this.metric;
    }

    public void setImperial(WindChillTemperatureImperial paramWindChillTemperatureImperial)
    {
      this.imperial = paramWindChillTemperatureImperial;
    }

    public void setMetric(WindChillTemperatureMetric paramWindChillTemperatureMetric)
    {
      this.metric = paramWindChillTemperatureMetric;
    }

    /**
     * Imperial wind-chill reading with Unit, UnitType and Value.
     */
    public static class WindChillTemperatureImperial
    {
      @JSONField(name="Unit")
      public String unit;

      @JSONField(name="UnitType")
      public int unitType;

      @JSONField(name="Value")
      public double value;

      public String getUnit()
      {
        return this.unit;
      }

      public int getUnittype()
      {
        return this.unitType;
      }

      public double getValue()
      {
        return this.value;
      }

      public void setUnit(String paramString)
      {
        this.unit = paramString;
      }

      public void setUnittype(int paramInt)
      {
        this.unitType = paramInt;
      }

      /**
       * Int widened: setValue(30) stores 30.0.
       */
      public void setValue(int paramInt)
      {
        this.value = paramInt;
      }
    }

    /**
     * Metric wind-chill reading, same three fields.
     */
    public static class WindChillTemperatureMetric
    {
      @JSONField(name="Unit")
      public String unit;

      @JSONField(name="UnitType")
      public int unitType;

      @JSONField(name="Value")
      public double value;

      public String getUnit()
      {
        return this.unit;
      }

      public int getUnittype()
      {
        return this.unitType;
      }

      public double getValue()
      {
        return this.value;
      }

      public void setUnit(String paramString)
      {
        this.unit = paramString;
      }

      public void setUnittype(int paramInt)
      {
        this.unitType = paramInt;
      }

      /**
       * setValue(-1.1) stores -1.1; negative values pass unchanged.
       */
      public void setValue(double paramDouble)
      {
        this.value = paramDouble;
      }
    }
  }

  /**
   * Wrapper that holds only a speed; its unit pair sits one level below, unlike Wind, which also
   * carries a direction.
   */
  public static class WindGust
  {
    /**
     * Gust speed from "Speed"; null when absent.
     */
    @JSONField(name="Speed")
    public WindGustSpeed speed;

    public WindGustSpeed getSpeed()
    {
      return this.speed;
    }

    public void setSpeed(WindGustSpeed paramWindGustSpeed)
    {
      this.speed = paramWindGustSpeed;
    }

    /**
     * Imperial and Metric holder for gust speed.
     */
    public static class WindGustSpeed
    {
      @JSONField(name="Imperial")
      public WindGustSpeedImperial imperial;

      @JSONField(name="Metric")
      public WindGustSpeedMetric metric;

      public WindGustSpeedImperial getImperial()
      {
        return this.imperial;
      }

      public WindGustSpeedMetric getMetric()
      {
        return this.metric;
      }

      public void setImperial(WindGustSpeedImperial paramWindGustSpeedImperial)
      {
        this.imperial = paramWindGustSpeedImperial;
      }

      public void setMetric(WindGustSpeedMetric paramWindGustSpeedMetric)
      {
        this.metric = paramWindGustSpeedMetric;
      }

      /**
       * Imperial gust speed with Unit, UnitType and Value.
       */
      public static class WindGustSpeedImperial
      {
        @JSONField(name="Unit")
        public String unit;

        @JSONField(name="UnitType")
        public int unitType;

        @JSONField(name="Value")
        public double value;

        public String getUnit()
        {
          return this.unit;
        }

        public int getUnittype()
        {
          return this.unitType;
        }

        public double getValue()
        {
          return this.value;
        }

        public void setUnit(String paramString)
        {
          this.unit = paramString;
        }

        public void setUnittype(int paramInt)
        {
          this.unitType = paramInt;
        }

        /**
         * Widens the int: setValue(25) stores 25.0.
         */
        public void setValue(int paramInt)
        {
          this.value = paramInt;
        }
      }

      /**
       * Metric gust speed, same three fields.
       */
      public static class WindGustSpeedMetric
      {
        @JSONField(name="Unit")
        public String unit;

        @JSONField(name="UnitType")
        public int unitType;

        @JSONField(name="Value")
        public double value;

        public String getUnit()
        {
          return this.unit;
        }

        public int getUnittype()
        {
          return this.unitType;
        }

        public double getValue()
        {
          return this.value;
        }

        public void setUnit(String paramString)
        {
          this.unit = paramString;
        }

        public void setUnittype(int paramInt)
        {
          this.unitType = paramInt;
        }

        /**
         * setValue(40.2) stores 40.2 unchanged.
         */
        public void setValue(double paramDouble)
        {
          this.value = paramDouble;
        }
      }
    }
  }

  /**
   * Imperial and Metric pair for the wet-bulb temperature.
   */
  public static class WetBulbTemperature
  {
    @JSONField(name="Imperial")
    public WetBulbTemperatureImperial imperial;

    @JSONField(name="Metric")
    public WetBulbTemperatureMetric metric;

    public WetBulbTemperatureImperial getImperial()
    {
      return this.imperial;
    }

    public WetBulbTemperatureMetric getMetric()
    {
      return this.metric;
    }

    public void setImperial(WetBulbTemperatureImperial paramWetBulbTemperatureImperial)
    {
      this.imperial = paramWetBulbTemperatureImperial;
    }

    public void setMetric(WetBulbTemperatureMetric paramWetBulbTemperatureMetric)
    {
      this.metric = paramWetBulbTemperatureMetric;
    }

    /**
     * Imperial wet-bulb reading with Unit, UnitType and Value.
     */
    public static class WetBulbTemperatureImperial
    {
      @JSONField(name="Unit")
      public String unit;

      @JSONField(name="UnitType")
      public int unitType;

      @JSONField(name="Value")
      public double value;

      public String getUnit()
      {
        return this.unit;
      }

      public int getUnittype()
      {
        return this.unitType;
      }

      public double getValue()
      {
        return this.value;
      }

      public void setUnit(String paramString)
      {
        this.unit = paramString;
      }

      public void setUnittype(int paramInt)
      {
        this.unitType = paramInt;
      }

      /**
       * Int widened: setValue(58) stores 58.0.
       */
      public void setValue(int paramInt)
      {
        this.value = paramInt;
      }
    }

    /**
     * Metric wet-bulb reading, same three fields.
     */
    public static class WetBulbTemperatureMetric
    {
      @JSONField(name="Unit")
      public String unit;

      @JSONField(name="UnitType")
      public int unitType;

      @JSONField(name="Value")
      public double value;

      public String getUnit()
      {
        return this.unit;
      }

      public int getUnittype()
      {
        return this.unitType;
      }

      public double getValue()
      {
        return this.value;
      }

      public void setUnit(String paramString)
      {
        this.unit = paramString;
      }

      public void setUnittype(int paramInt)
      {
        this.unitType = paramInt;
      }

      /**
       * setValue(14.4) stores 14.4 unchanged.
       */
      public void setValue(double paramDouble)
      {
        this.value = paramDouble;
      }
    }
  }

  /**
   * Imperial and Metric pair for the apparent temperature; the last nested type, laid out like the
   * other temperature pairs.
   */
  public static class ApparentTemperature
  {
    @JSONField(name="Imperial")
    public ApparentTemperatureImperial imperial;

    @JSONField(name="Metric")
    public ApparentTemperatureMetric metric;

    public ApparentTemperatureImperial getImperial()
    {
      return this.imperial;
    }

    public ApparentTemperatureMetric getMetric()
    {
      return this.metric;
    }

    public void setImperial(ApparentTemperatureImperial paramApparentTemperatureImperial)
    {
      this.imperial = paramApparentTemperatureImperial;
    }

    public void setMetric(ApparentTemperatureMetric paramApparentTemperatureMetric)
    {
      this.metric = paramApparentTemperatureMetric;
    }

    /**
     * Imperial apparent reading with Unit, UnitType and Value.
     */
    public static class ApparentTemperatureImperial
    {
      @JSONField(name="Unit")
      public String unit;

      @JSONField(name="UnitType")
      public int unitType;

      @JSONField(name="Value")
      public double value;

      public String getUnit()
      {
        return this.unit;
      }

      public int getUnittype()
      {
        return this.unitType;
      }

      public double getValue()
      {
        return this.value;
      }

      public void setUnit(String paramString)
      {
        this.unit = paramString;
      }

      public void setUnittype(int paramInt)
      {
        this.unitType = paramInt;
      }

      /**
       * Widens the int: setValue(77) stores 77.0.
       */
      public void setValue(int paramInt)
      {
        this.value = paramInt;
      }
    }

    /**
     * Metric apparent reading, same three fields.
     */
    public static class ApparentTemperatureMetric
    {
      @JSONField(name="Unit")
      public String unit;

      @JSONField(name="UnitType")
      public int unitType;

      @JSONField(name="Value")
      public double value;

      public String getUnit()
      {
        return this.unit;
      }

      public int getUnittype()
      {
        return this.unitType;
      }

      public double getValue()
      {
        return this.value;
      }

      public void setUnit(String paramString)
      {
        this.unit = paramString;
      }

      public void setUnittype(int paramInt)
      {
        this.unitType = paramInt;
      }

      /**
       * Double kept as given: setValue(25.0) stores 25.0.
       */
      public void setValue(double paramDouble)
      {
        this.value = paramDouble;
      }
    }
  }
}
