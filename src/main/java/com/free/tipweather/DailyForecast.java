package com.free.tipweather;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class DailyForecast implements Serializable {
    @JSONField(name = "AirAndPollen")
    public List<AirAndPollen> airAndPollen;
    @JSONField(name = "Date")
    public String date;
    @JSONField(name = "Day")
    public DayForecast day;
    @JSONField(name = "DegreeDaySummary")
    public DegreeDaySummary degreeDaySummary;
    @JSONField(name = "EpochDate")
    public long epochDate;
    @JSONField(name = "HoursOfSun")
    public double hoursOfSun;
    @JSONField(name = "Link")
    public String link;
    @JSONField(name = "MobileLink")
    public String mobileLink;
    @JSONField(name = "Moon")
    public Moon moon;
    @JSONField(name = "Night")
    public NightForecast night;
    @JSONField(name = "RealFeelTemperature")
    public RealFeelTemperature realFeelTemperature;
    @JSONField(name = "RealFeelTemperatureShade")
    public RealFeelShade realFeelTemperatureShade;
    @JSONField(name = "Sources")
    public List<String> sources;
    @JSONField(name = "Sun")
    public Sun sun;
    @JSONField(name = "Temperature")
    public Temperature temperature;

    /**
     * One pollutant or pollen entry. The text category and the numeric categoryValue are stored
     * side by side, and nothing here checks that they agree.
     */
    public static class AirAndPollen implements Serializable {
        @JSONField(name = "Category")
        public String category;
        @JSONField(name = "CategoryValue")
        public int categoryValue;
        @JSONField(name = "Name")
        public String name;
        @JSONField(name = "Type")
        public String type;
        @JSONField(name = "Value")
        public int value;

        public String getCategory() {
            return this.category;
        }

        /**
         * Accessors here lower-case every word after the first, so JavaBeans-based tools see the
         * property "categoryvalue", not "categoryValue". Renaming an accessor changes that
         * property name.
         */
        public int getCategoryvalue() {
            return this.categoryValue;
        }

        public String getName() {
            return this.name;
        }

        public String getType() {
            return this.type;
        }

        public int getValue() {
            return this.value;
        }

        public void setCategory(String category2) {
            this.category = category2;
        }

        public void setCategoryvalue(int categoryValue2) {
            this.categoryValue = categoryValue2;
        }

        public void setName(String name2) {
            this.name = name2;
        }

        public void setType(String type2) {
            this.type = type2;
        }

        public void setValue(int value2) {
            this.value = value2;
        }
    }

    /**
     * Maximum and minimum use two separate classes with identical fields, so one cannot be
     * assigned where the other is declared.
     */
    public static class RealFeelShade implements Serializable {
        @JSONField(name = "Maximum")
        public ShadeMaximumValue maximum;
        @JSONField(name = "Minimum")
        public ShadeMinimumValue minimum;

        /**
         * The unit is kept twice, as the text in unit and as the numeric code in unitType. Each
         * setter changes only its own field, so keeping the pair consistent is up to the caller.
         */
        public static class ShadeMinimumValue implements Serializable {
            @JSONField(name = "Unit")
            public String unit;
            @JSONField(name = "UnitType")
            public int unitType;
            @JSONField(name = "Value")
            public double value;

            public String getUnit() {
                return this.unit;
            }

            public int getUnittype() {
                return this.unitType;
            }

            public double getValue() {
                return this.value;
            }

            public void setUnit(String unit2) {
                this.unit = unit2;
            }

            public void setUnittype(int unitType2) {
                this.unitType = unitType2;
            }

            /**
             * Takes an int and widens it to the double field, so a value set through here is
             * always whole: setValue(3) stores 3.0. A fractional value such as 2.5 does not
             * compile against this setter and can only be written to the public field directly.
             */
            public void setValue(int value2) {
                this.value = value2;
            }
        }

        public static class ShadeMaximumValue implements Serializable {
            @JSONField(name = "Unit")
            public String unit;
            @JSONField(name = "UnitType")
            public int unitType;
            @JSONField(name = "Value")
            public double value;

            public String getUnit() {
                return this.unit;
            }

            public int getUnittype() {
                return this.unitType;
            }

            public double getValue() {
                return this.value;
            }

            public void setUnit(String unit2) {
                this.unit = unit2;
            }

            public void setUnittype(int unitType2) {
                this.unitType = unitType2;
            }

            /**
             * Int-only setter on a double field, the same as the shade minimum: setValue(40)
             * stores 40.0.
             */
            public void setValue(int value2) {
                this.value = value2;
            }
        }

        public ShadeMaximumValue getMaximum() {
            return this.maximum;
        }

        public ShadeMinimumValue getMinimum() {
            return this.minimum;
        }

        public void setMaximum(ShadeMaximumValue maximum2) {
            this.maximum = maximum2;
        }

        public void setMinimum(ShadeMinimumValue minimum2) {
            this.minimum = minimum2;
        }
    }

    /**
     * Mirrors NightForecast field for field but has its own nested types, so a DayIceAmount cannot
     * be passed where a NightIceAmount is expected. A field added to one of the two classes is not
     * picked up by the other, and both have to be edited to keep their shapes alike.
     */
    public static class DayForecast implements Serializable {
        @JSONField(name = "CloudCover")
        public int cloudCover;
        @JSONField(name = "HasPrecipitation")
        public boolean hasPrecipitation;
        @JSONField(name = "HoursOfIce")
        public int hoursOfIce;
        @JSONField(name = "HoursOfPrecipitation")
        public int hoursOfPrecipitation;
        @JSONField(name = "HoursOfRain")
        public int hoursOfRain;
        @JSONField(name = "HoursOfSnow")
        public int hoursOfSnow;
        @JSONField(name = "Ice")
        public DayIceAmount ice;
        @JSONField(name = "IceProbability")
        public int iceProbability;
        @JSONField(name = "Icon")
        public int icon;
        @JSONField(name = "IconPhrase")
        public String iconPhrase;
        @JSONField(name = "LongPhrase")
        public String longPhrase;
        @JSONField(name = "PrecipitationIntensity")
        public String precipitationIntensity;
        @JSONField(name = "PrecipitationProbability")
        public int precipitationProbability;
        @JSONField(name = "Rain")
        public DayRainAmount rain;
        @JSONField(name = "RainProbability")
        public int rainProbability;
        @JSONField(name = "ShortPhrase")
        public String shortPhrase;
        @JSONField(name = "Snow")
        public DaySnowAmount snow;
        @JSONField(name = "SnowProbability")
        public int snowProbability;
        @JSONField(name = "ThunderstormProbability")
        public int thunderstormProbability;
        @JSONField(name = "TotalLiquid")
        public DayLiquidAmount totalLiquid;
        @JSONField(name = "Wind")
        public DayWind wind;
        @JSONField(name = "WindGust")
        public DayWindGust windGust;

        public static class DayIceAmount implements Serializable {
            @JSONField(name = "Unit")
            public String unit;
            @JSONField(name = "UnitType")
            public int unitType;
            @JSONField(name = "Value")
            public double value;

            public String getUnit() {
                return this.unit;
            }

            public int getUnittype() {
                return this.unitType;
            }

            public double getValue() {
                return this.value;
            }

            public void setUnit(String unit2) {
                this.unit = unit2;
            }

            public void setUnittype(int unitType2) {
                this.unitType = unitType2;
            }

            /**
             * Accepts only whole amounts: setValue(1) stores 1.0. Fractional ice amounts have to
             * go to the field directly.
             */
            public void setValue(int value2) {
                this.value = value2;
            }
        }

        /**
         * Same unit and value shape as the ice, rain and snow amounts, but a distinct type, so
         * instances are not interchangeable with them.
         */
        public static class DayLiquidAmount implements Serializable {
            @JSONField(name = "Unit")
            public String unit;
            @JSONField(name = "UnitType")
            public int unitType;
            @JSONField(name = "Value")
            public double value;

            public String getUnit() {
                return this.unit;
            }

            public int getUnittype() {
                return this.unitType;
            }

            public double getValue() {
                return this.value;
            }

            public void setUnit(String unit2) {
                this.unit = unit2;
            }

            public void setUnittype(int unitType2) {
                this.unitType = unitType2;
            }

            /**
             * Unlike the ice, rain and snow amounts, this setter takes a double, so fractional
             * totals pass through unchanged.
             */
            public void setValue(double value2) {
                this.value = value2;
            }
        }

        public static class DayRainAmount implements Serializable {
            @JSONField(name = "Unit")
            public String unit;
            @JSONField(name = "UnitType")
            public int unitType;
            @JSONField(name = "Value")
            public double value;

            public String getUnit() {
                return this.unit;
            }

            public int getUnittype() {
                return this.unitType;
            }

            public double getValue() {
                return this.value;
            }

            public void setUnit(String unit2) {
                this.unit = unit2;
            }

            public void setUnittype(int unitType2) {
                this.unitType = unitType2;
            }

            /**
             * Accepts only whole amounts, unlike DayLiquidAmount.setValue, which takes a double.
             */
            public void setValue(int value2) {
                this.value = value2;
            }
        }

        public static class DaySnowAmount implements Serializable {
            @JSONField(name = "Unit")
            public String unit;
            @JSONField(name = "UnitType")
            public int unitType;
            @JSONField(name = "Value")
            public double value;

            public String getUnit() {
                return this.unit;
            }

            public int getUnittype() {
                return this.unitType;
            }

            public double getValue() {
                return this.value;
            }

            public void setUnit(String unit2) {
                this.unit = unit2;
            }

            public void setUnittype(int unitType2) {
                this.unitType = unitType2;
            }

            /**
             * Accepts only whole amounts: setValue(2) stores 2.0.
             */
            public void setValue(int value2) {
                this.value = value2;
            }
        }

        /**
         * Direction and speed are separate objects, and either can be null when its key is absent.
         */
        public static class DayWind implements Serializable {
            @JSONField(name = "Direction")
            public DayWindDirection direction;
            @JSONField(name = "Speed")
            public DayWindSpeed speed;

            public static class DayWindDirection implements Serializable {
                @JSONField(name = "Degrees")
                public double degrees;
                @JSONField(name = "English")
                public String english;
                @JSONField(name = "Localized")
                public String localized;

                public double getDegrees() {
                    return this.degrees;
                }

                public String getEnglish() {
                    return this.english;
                }

                public String getLocalized() {
                    return this.localized;
                }

                /**
                 * The field is a double but the setter accepts only whole degrees: setDegrees(225)
                 * stores 225.0. A bearing like 202.5 has to be assigned to the field directly.
                 */
                public void setDegrees(int degrees2) {
                    this.degrees = degrees2;
                }

                public void setEnglish(String english2) {
                    this.english = english2;
                }

                public void setLocalized(String localized2) {
                    this.localized = localized2;
                }
            }

            public static class DayWindSpeed implements Serializable {
                @JSONField(name = "Unit")
                public String unit;
                @JSONField(name = "UnitType")
                public int unitType;
                @JSONField(name = "Value")
                public double value;

                public String getUnit() {
                    return this.unit;
                }

                public int getUnittype() {
                    return this.unitType;
                }

                public double getValue() {
                    return this.value;
                }

                public void setUnit(String unit2) {
                    this.unit = unit2;
                }

                public void setUnittype(int unitType2) {
                    this.unitType = unitType2;
                }

                /**
                 * A double setter, so fractional speeds such as 12.9 pass through unchanged.
                 */
                public void setValue(double value2) {
                    this.value = value2;
                }
            }

            public DayWindDirection getDirection() {
                return this.direction;
            }

            public DayWindSpeed getSpeed() {
                return this.speed;
            }

            public void setDirection(DayWindDirection direction2) {
                this.direction = direction2;
            }

            public void setSpeed(DayWindSpeed speed2) {
                this.speed = speed2;
            }
        }

        /**
         * Same shape as DayWind but a separate type. A DayWind cannot be stored here.
         */
        public static class DayWindGust implements Serializable {
            @JSONField(name = "Direction")
            public DayWindGustDirection direction;
            @JSONField(name = "Speed")
            public DayWindGustSpeed speed;

            public static class DayWindGustDirection implements Serializable {
                @JSONField(name = "Degrees")
                public double degrees;
                @JSONField(name = "English")
                public String english;
                @JSONField(name = "Localized")
                public String localized;

                public double getDegrees() {
                    return this.degrees;
                }

                public String getEnglish() {
                    return this.english;
                }

                public String getLocalized() {
                    return this.localized;
                }

                /**
                 * Whole degrees only: setDegrees(90) stores 90.0.
                 */
                public void setDegrees(int degrees2) {
                    this.degrees = degrees2;
                }

                public void setEnglish(String english2) {
                    this.english = english2;
                }

                public void setLocalized(String localized2) {
                    this.localized = localized2;
                }
            }

            public static class DayWindGustSpeed implements Serializable {
                @JSONField(name = "Unit")
                public String unit;
                @JSONField(name = "UnitType")
                public int unitType;
                @JSONField(name = "Value")
                public double value;

                public String getUnit() {
                    return this.unit;
                }

                public int getUnittype() {
                    return this.unitType;
                }

                public double getValue() {
                    return this.value;
                }

                public void setUnit(String unit2) {
                    this.unit = unit2;
                }

                public void setUnittype(int unitType2) {
                    this.unitType = unitType2;
                }

                /**
                 * A double setter, so fractional gust speeds are kept as given.
                 */
                public void setValue(double value2) {
                    this.value = value2;
                }
            }

            public DayWindGustDirection getDirection() {
                return this.direction;
            }

            public DayWindGustSpeed getSpeed() {
                return this.speed;
            }

            public void setDirection(DayWindGustDirection direction2) {
                this.direction = direction2;
            }

            public void setSpeed(DayWindGustSpeed speed2) {
                this.speed = speed2;
            }
        }

        /**
         * Same lower-cased accessor naming as AirAndPollen. The bean property is "cloudcover", not
         * "cloudCover".
         */
        public int getCloudcover() {
            return this.cloudCover;
        }

        public int getHoursofice() {
            return this.hoursOfIce;
        }

        public int getHoursofprecipitation() {
            return this.hoursOfPrecipitation;
        }

        public int getHoursofrain() {
            return this.hoursOfRain;
        }

        public int getHoursofsnow() {
            return this.hoursOfSnow;
        }

        public DayIceAmount getIce() {
            return this.ice;
        }

        public int getIceprobability() {
            return this.iceProbability;
        }

        public int getIcon() {
            return this.icon;
        }

        public String getIconphrase() {
            return this.iconPhrase;
        }

        public String getLongphrase() {
            return this.longPhrase;
        }

        public String getPrecipitationIntensity() {
            return this.precipitationIntensity;
        }

        public int getPrecipitationprobability() {
            return this.precipitationProbability;
        }

        public DayRainAmount getRain() {
            return this.rain;
        }

        public int getRainprobability() {
            return this.rainProbability;
        }

        public String getShortphrase() {
            return this.shortPhrase;
        }

        public DaySnowAmount getSnow() {
            return this.snow;
        }

        public int getSnowprobability() {
            return this.snowProbability;
        }

        public int getThunderstormprobability() {
            return this.thunderstormProbability;
        }

        public DayLiquidAmount getTotalliquid() {
            return this.totalLiquid;
        }

        public DayWind getWind() {
            return this.wind;
        }

        public DayWindGust getWindgust() {
            return this.windGust;
        }

        /**
         * A boolean accessor with the "is" prefix, making the bean property "hasprecipitation".
         */
        public boolean isHasprecipitation() {
            return this.hasPrecipitation;
        }

        public void setCloudcover(int cloudCover2) {
            this.cloudCover = cloudCover2;
        }

        public void setHasprecipitation(boolean hasPrecipitation2) {
            this.hasPrecipitation = hasPrecipitation2;
        }

        public void setHoursofice(int hoursOfIce2) {
            this.hoursOfIce = hoursOfIce2;
        }

        public void setHoursofprecipitation(int hoursOfPrecipitation2) {
            this.hoursOfPrecipitation = hoursOfPrecipitation2;
        }

        public void setHoursofrain(int hoursOfRain2) {
            this.hoursOfRain = hoursOfRain2;
        }

        public void setHoursofsnow(int hoursOfSnow2) {
            this.hoursOfSnow = hoursOfSnow2;
        }

        public void setIce(DayIceAmount ice2) {
            this.ice = ice2;
        }

        public void setIceprobability(int iceProbability2) {
            this.iceProbability = iceProbability2;
        }

        public void setIcon(int icon2) {
            this.icon = icon2;
        }

        public void setIconphrase(String iconPhrase2) {
            this.iconPhrase = iconPhrase2;
        }

        public void setLongphrase(String longPhrase2) {
            this.longPhrase = longPhrase2;
        }

        public void setPrecipitationIntensity(String precipitationIntensity2) {
            this.precipitationIntensity = precipitationIntensity2;
        }

        public void setPrecipitationprobability(int precipitationProbability2) {
            this.precipitationProbability = precipitationProbability2;
        }

        public void setRain(DayRainAmount rain2) {
            this.rain = rain2;
        }

        public void setRainprobability(int rainProbability2) {
            this.rainProbability = rainProbability2;
        }

        public void setShortphrase(String shortPhrase2) {
            this.shortPhrase = shortPhrase2;
        }

        public void setSnow(DaySnowAmount snow2) {
            this.snow = snow2;
        }

        public void setSnowprobability(int snowProbability2) {
            this.snowProbability = snowProbability2;
        }

        public void setThunderstormprobability(int thunderstormProbability2) {
            this.thunderstormProbability = thunderstormProbability2;
        }

        public void setTotalliquid(DayLiquidAmount totalLiquid2) {
            this.totalLiquid = totalLiquid2;
        }

        public void setWind(DayWind wind2) {
            this.wind = wind2;
        }

        public void setWindgust(DayWindGust windGust2) {
            this.windGust = windGust2;
        }
    }

    /**
     * Cooling and heating totals are separate types with the same fields. Either is null when its
     * key is absent.
     */
    public static class DegreeDaySummary implements Serializable {
        @JSONField(name = "Cooling")
        public CoolingAmount cooling;
        @JSONField(name = "Heating")
        public HeatingAmount heating;

        public static class CoolingAmount implements Serializable {
            @JSONField(name = "Unit")
            public String unit;
            @JSONField(name = "UnitType")
            public int unitType;
            @JSONField(name = "Value")
            public double value;

            public String getUnit() {
                return this.unit;
            }

            public int getUnittype() {
                return this.unitType;
            }

            public double getValue() {
                return this.value;
            }

            public void setUnit(String unit2) {
                this.unit = unit2;
            }

            public void setUnittype(int unitType2) {
                this.unitType = unitType2;
            }

            /**
             * Accepts only whole values: setValue(4) stores 4.0.
             */
            public void setValue(int value2) {
                this.value = value2;
            }
        }

        public static class HeatingAmount implements Serializable {
            @JSONField(name = "Unit")
            public String unit;
            @JSONField(name = "UnitType")
            public int unitType;
            @JSONField(name = "Value")
            public double value;

            public String getUnit() {
                return this.unit;
            }

            public int getUnittype() {
                return this.unitType;
            }

            public double getValue() {
                return this.value;
            }

            public void setUnit(String unit2) {
                this.unit = unit2;
            }

            public void setUnittype(int unitType2) {
                this.unitType = unitType2;
            }

            /**
             * Accepts only whole values, the same as the cooling amount.
             */
            public void setValue(int value2) {
                this.value = value2;
            }
        }

        public CoolingAmount getCooling() {
            return this.cooling;
        }

        public HeatingAmount getHeating() {
            return this.heating;
        }

        public void setCooling(CoolingAmount cooling2) {
            this.cooling = cooling2;
        }

        public void setHeating(HeatingAmount heating2) {
            this.heating = heating2;
        }
    }

    /**
     * Rise and set are held both as strings and as epoch longs. Each is set on its own, with no
     * check that the pairs describe the same moment.
     */
    public static class Moon implements Serializable {
        @JSONField(name = "Age")
        public int age;
        /**
         * A long so values beyond the int range do not overflow.
         */
        @JSONField(name = "EpochRise")
        public long epochRise;
        @JSONField(name = "EpochSet")
        public long epochSet;
        @JSONField(name = "Phase")
        public String phase;
        @JSONField(name = "Rise")
        public String rise;
        @JSONField(name = "Set")
        public String set;

        public int getAge() {
            return this.age;
        }

        public long getEpochrise() {
            return this.epochRise;
        }

        public long getEpochset() {
            return this.epochSet;
        }

        public String getPhase() {
            return this.phase;
        }

        public String getRise() {
            return this.rise;
        }

        public String getSet() {
            return this.set;
        }

        public void setAge(int age2) {
            this.age = age2;
        }

        public void setEpochrise(long epochRise2) {
            this.epochRise = epochRise2;
        }

        public void setEpochset(long epochSet2) {
            this.epochSet = epochSet2;
        }

        public void setPhase(String phase2) {
            this.phase = phase2;
        }

        public void setRise(String rise2) {
            this.rise = rise2;
        }

        public void setSet(String set2) {
            this.set = set2;
        }
    }

    /**
     * Night half of the forecast, parallel to DayForecast with its own nested types. The two share
     * no code, so a change to one leaves the other as it was.
     */
    public static class NightForecast implements Serializable {
        @JSONField(name = "CloudCover")
        public int cloudCover;
        @JSONField(name = "HasPrecipitation")
        public boolean hasPrecipitation;
        @JSONField(name = "HoursOfIce")
        public int hoursOfIce;
        @JSONField(name = "HoursOfPrecipitation")
        public int hoursOfPrecipitation;
        @JSONField(name = "HoursOfRain")
        public int hoursOfRain;
        @JSONField(name = "HoursOfSnow")
        public int hoursOfSnow;
        @JSONField(name = "Ice")
        public NightIceAmount ice;
        @JSONField(name = "IceProbability")
        public int iceProbability;
        @JSONField(name = "Icon")
        public int icon;
        @JSONField(name = "IconPhrase")
        public String iconPhrase;
        @JSONField(name = "LongPhrase")
        public String longPhrase;
        @JSONField(name = "PrecipitationIntensity")
        public String precipitationIntensity;
        @JSONField(name = "PrecipitationProbability")
        public int precipitationProbability;
        @JSONField(name = "Rain")
        public NightRainAmount rain;
        @JSONField(name = "RainProbability")
        public int rainProbability;
        @JSONField(name = "ShortPhrase")
        public String shortPhrase;
        @JSONField(name = "Snow")
        public NightSnowAmount snow;
        @JSONField(name = "SnowProbability")
        public int snowProbability;
        @JSONField(name = "ThunderstormProbability")
        public int thunderstormProbability;
        @JSONField(name = "TotalLiquid")
        public NightLiquidAmount totalLiquid;
        @JSONField(name = "Wind")
        public NightWind wind;
        @JSONField(name = "WindGust")
        public NightWindGust windGust;

        public static class NightIceAmount implements Serializable {
            @JSONField(name = "Unit")
            public String unit;
            @JSONField(name = "UnitType")
            public int unitType;
            @JSONField(name = "Value")
            public double value;

            public String getUnit() {
                return this.unit;
            }

            public int getUnittype() {
                return this.unitType;
            }

            public double getValue() {
                return this.value;
            }

            public void setUnit(String unit2) {
                this.unit = unit2;
            }

            public void setUnittype(int unitType2) {
                this.unitType = unitType2;
            }

            /**
             * Accepts only whole amounts, the same as DayIceAmount.setValue.
             */
            public void setValue(int value2) {
                this.value = value2;
            }
        }

        public static class NightLiquidAmount implements Serializable {
            @JSONField(name = "Unit")
            public String unit;
            @JSONField(name = "UnitType")
            public int unitType;
            @JSONField(name = "Value")
            public double value;

            public String getUnit() {
                return this.unit;
            }

            public int getUnittype() {
                return this.unitType;
            }

            public double getValue() {
                return this.value;
            }

            public void setUnit(String unit2) {
                this.unit = unit2;
            }

            public void setUnittype(int unitType2) {
                this.unitType = unitType2;
            }

            /**
             * A double setter, so fractional liquid totals pass through unchanged, matching
             * DayLiquidAmount.
             */
            public void setValue(double value2) {
                this.value = value2;
            }
        }

        public static class NightRainAmount implements Serializable {
            @JSONField(name = "Unit")
            public String unit;
            @JSONField(name = "UnitType")
            public int unitType;
            @JSONField(name = "Value")
            public double value;

            public String getUnit() {
                return this.unit;
            }

            public int getUnittype() {
                return this.unitType;
            }

            public double getValue() {
                return this.value;
            }

            public void setUnit(String unit2) {
                this.unit = unit2;
            }

            public void setUnittype(int unitType2) {
                this.unitType = unitType2;
            }

            /**
             * Accepts only whole amounts: setValue(1) stores 1.0.
             */
            public void setValue(int value2) {
                this.value = value2;
            }
        }

        public static class NightSnowAmount implements Serializable {
            @JSONField(name = "Unit")
            public String unit;
            @JSONField(name = "UnitType")
            public int unitType;
            @JSONField(name = "Value")
            public double value;

            public String getUnit() {
                return this.unit;
            }

            public int getUnittype() {
                return this.unitType;
            }

            public double getValue() {
                return this.value;
            }

            public void setUnit(String unit2) {
                this.unit = unit2;
            }

            public void setUnittype(int unitType2) {
                this.unitType = unitType2;
            }

            /**
             * Accepts only whole amounts, the same as the rain setter above it.
             */
            public void setValue(int value2) {
                this.value = value2;
            }
        }

        public static class NightWind implements Serializable {
            @JSONField(name = "Direction")
            public NightWindDirection direction;
            @JSONField(name = "Speed")
            public NightWindSpeed speed;

            public static class NightWindDirection implements Serializable {
                @JSONField(name = "Degrees")
                public double degrees;
                @JSONField(name = "English")
                public String english;
                @JSONField(name = "Localized")
                public String localized;

                public double getDegrees() {
                    return this.degrees;
                }

                public String getEnglish() {
                    return this.english;
                }

                public String getLocalized() {
                    return this.localized;
                }

                /**
                 * Whole degrees only, as in the day wind: setDegrees(315) stores 315.0.
                 */
                public void setDegrees(int degrees2) {
                    this.degrees = degrees2;
                }

                public void setEnglish(String english2) {
                    this.english = english2;
                }

                public void setLocalized(String localized2) {
                    this.localized = localized2;
                }
            }

            public static class NightWindSpeed implements Serializable {
                @JSONField(name = "Unit")
                public String unit;
                @JSONField(name = "UnitType")
                public int unitType;
                @JSONField(name = "Value")
                public double value;

                public String getUnit() {
                    return this.unit;
                }

                public int getUnittype() {
                    return this.unitType;
                }

                public double getValue() {
                    return this.value;
                }

                public void setUnit(String unit2) {
                    this.unit = unit2;
                }

                public void setUnittype(int unitType2) {
                    this.unitType = unitType2;
                }

                /**
                 * A double setter, so fractional speeds are kept.
                 */
                public void setValue(double value2) {
                    this.value = value2;
                }
            }

            public NightWindDirection getDirection() {
                return this.direction;
            }

            public NightWindSpeed getSpeed() {
                return this.speed;
            }

            public void setDirection(NightWindDirection direction2) {
                this.direction = direction2;
            }

            public void setSpeed(NightWindSpeed speed2) {
                this.speed = speed2;
            }
        }

        public static class NightWindGust implements Serializable {
            @JSONField(name = "Direction")
            public NightWindGustDirection direction;
            @JSONField(name = "Speed")
            public NightWindGustSpeed speed;

            public static class NightWindGustDirection implements Serializable {
                @JSONField(name = "Degrees")
                public double degrees;
                @JSONField(name = "English")
                public String english;
                @JSONField(name = "Localized")
                public String localized;

                public double getDegrees() {
                    return this.degrees;
                }

                public String getEnglish() {
                    return this.english;
                }

                public String getLocalized() {
                    return this.localized;
                }

                /**
                 * Whole degrees only: setDegrees(180) stores 180.0.
                 */
                public void setDegrees(int degrees2) {
                    this.degrees = degrees2;
                }

                public void setEnglish(String english2) {
                    this.english = english2;
                }

                public void setLocalized(String localized2) {
                    this.localized = localized2;
                }
            }

            public static class NightWindGustSpeed implements Serializable {
                @JSONField(name = "Unit")
                public String unit;
                @JSONField(name = "UnitType")
                public int unitType;
                @JSONField(name = "Value")
                public double value;

                public String getUnit() {
                    return this.unit;
                }

                public int getUnittype() {
                    return this.unitType;
                }

                public double getValue() {
                    return this.value;
                }

                public void setUnit(String unit2) {
                    this.unit = unit2;
                }

                public void setUnittype(int unitType2) {
                    this.unitType = unitType2;
                }

                /**
                 * A double setter, so fractional gust speeds are kept.
                 */
                public void setValue(double value2) {
                    this.value = value2;
                }
            }

            public NightWindGustDirection getDirection() {
                return this.direction;
            }

            public NightWindGustSpeed getSpeed() {
                return this.speed;
            }

            public void setDirection(NightWindGustDirection direction2) {
                this.direction = direction2;
            }

            public void setSpeed(NightWindGustSpeed speed2) {
                this.speed = speed2;
            }
        }

        public int getCloudcover() {
            return this.cloudCover;
        }

        public int getHoursofice() {
            return this.hoursOfIce;
        }

        public int getHoursofprecipitation() {
            return this.hoursOfPrecipitation;
        }

        public int getHoursofrain() {
            return this.hoursOfRain;
        }

        public int getHoursofsnow() {
            return this.hoursOfSnow;
        }

        public NightIceAmount getIce() {
            return this.ice;
        }

        public int getIceprobability() {
            return this.iceProbability;
        }

        public int getIcon() {
            return this.icon;
        }

        public String getIconphrase() {
            return this.iconPhrase;
        }

        public String getLongphrase() {
            return this.longPhrase;
        }

        public String getPrecipitationIntensity() {
            return this.precipitationIntensity;
        }

        public int getPrecipitationprobability() {
            return this.precipitationProbability;
        }

        public NightRainAmount getRain() {
            return this.rain;
        }

        public int getRainprobability() {
            return this.rainProbability;
        }

        public String getShortphrase() {
            return this.shortPhrase;
        }

        public NightSnowAmount getSnow() {
            return this.snow;
        }

        public int getSnowprobability() {
            return this.snowProbability;
        }

        public int getThunderstormprobability() {
            return this.thunderstormProbability;
        }

        public NightLiquidAmount getTotalliquid() {
            return this.totalLiquid;
        }

        public NightWind getWind() {
            return this.wind;
        }

        public NightWindGust getWindgust() {
            return this.windGust;
        }

        public boolean isHasprecipitation() {
            return this.hasPrecipitation;
        }

        public void setCloudcover(int cloudCover2) {
            this.cloudCover = cloudCover2;
        }

        public void setHasprecipitation(boolean hasPrecipitation2) {
            this.hasPrecipitation = hasPrecipitation2;
        }

        public void setHoursofice(int hoursOfIce2) {
            this.hoursOfIce = hoursOfIce2;
        }

        public void setHoursofprecipitation(int hoursOfPrecipitation2) {
            this.hoursOfPrecipitation = hoursOfPrecipitation2;
        }

        public void setHoursofrain(int hoursOfRain2) {
            this.hoursOfRain = hoursOfRain2;
        }

        public void setHoursofsnow(int hoursOfSnow2) {
            this.hoursOfSnow = hoursOfSnow2;
        }

        public void setIce(NightIceAmount ice2) {
            this.ice = ice2;
        }

        public void setIceprobability(int iceProbability2) {
            this.iceProbability = iceProbability2;
        }

        public void setIcon(int icon2) {
            this.icon = icon2;
        }

        public void setIconphrase(String iconPhrase2) {
            this.iconPhrase = iconPhrase2;
        }

        public void setLongphrase(String longPhrase2) {
            this.longPhrase = longPhrase2;
        }

        public void setPrecipitationIntensity(String precipitationIntensity2) {
            this.precipitationIntensity = precipitationIntensity2;
        }

        public void setPrecipitationprobability(int precipitationProbability2) {
            this.precipitationProbability = precipitationProbability2;
        }

        public void setRain(NightRainAmount rain2) {
            this.rain = rain2;
        }

        public void setRainprobability(int rainProbability2) {
            this.rainProbability = rainProbability2;
        }

        public void setShortphrase(String shortPhrase2) {
            this.shortPhrase = shortPhrase2;
        }

        public void setSnow(NightSnowAmount snow2) {
            this.snow = snow2;
        }

        public void setSnowprobability(int snowProbability2) {
            this.snowProbability = snowProbability2;
        }

        public void setThunderstormprobability(int thunderstormProbability2) {
            this.thunderstormProbability = thunderstormProbability2;
        }

        public void setTotalliquid(NightLiquidAmount totalLiquid2) {
            this.totalLiquid = totalLiquid2;
        }

        public void setWind(NightWind wind2) {
            this.wind = wind2;
        }

        public void setWindgust(NightWindGust windGust2) {
            this.windGust = windGust2;
        }
    }

    /**
     * Maximum and minimum are separate types. Their value setters differ in parameter type, int
     * for the maximum and double for the minimum.
     */
    public static class RealFeelTemperature implements Serializable {
        @JSONField(name = "Maximum")
        public RealFeelMaximumValue maximum;
        @JSONField(name = "Minimum")
        public RealFeelMinimumValue minimum;

        public static class RealFeelMaximumValue implements Serializable {
            @JSONField(name = "Unit")
            public String unit;
            @JSONField(name = "UnitType")
            public int unitType;
            @JSONField(name = "Value")
            public double value;

            public String getUnit() {
                return this.unit;
            }

            public int getUnittype() {
                return this.unitType;
            }

            public double getValue() {
                return this.value;
            }

            public void setUnit(String unit2) {
                this.unit = unit2;
            }

            public void setUnittype(int unitType2) {
                this.unitType = unitType2;
            }

            /**
             * Takes an int while RealFeelMinimumValue.setValue takes a double. An argument like
             * 31.5 compiles for the minimum but not here, so through the setters only the minimum
             * can hold a fraction.
             */
            public void setValue(int value2) {
                this.value = value2;
            }
        }

        public static class RealFeelMinimumValue implements Serializable {
            @JSONField(name = "Unit")
            public String unit;
            @JSONField(name = "UnitType")
            public int unitType;
            @JSONField(name = "Value")
            public double value;

            public String getUnit() {
                return this.unit;
            }

            public int getUnittype() {
                return this.unitType;
            }

            public double getValue() {
                return this.value;
            }

            public void setUnit(String unit2) {
                this.unit = unit2;
            }

            public void setUnittype(int unitType2) {
                this.unitType = unitType2;
            }

            public void setValue(double value2) {
                this.value = value2;
            }
        }

        public RealFeelMaximumValue getMaximum() {
            return this.maximum;
        }

        public RealFeelMinimumValue getMinimum() {
            return this.minimum;
        }

        public void setMaximum(RealFeelMaximumValue maximum2) {
            this.maximum = maximum2;
        }

        public void setMinimum(RealFeelMinimumValue minimum2) {
            this.minimum = minimum2;
        }
    }

    /**
     * Same double form as Moon. The string and epoch fields are set independently and nothing
     * keeps them in agreement.
     */
    public static class Sun implements Serializable {
        @JSONField(name = "EpochRise")
        public long epochRise;
        @JSONField(name = "EpochSet")
        public long epochSet;
        @JSONField(name = "Rise")
        public String rise;
        @JSONField(name = "Set")
        public String set;

        public long getEpochrise() {
            return this.epochRise;
        }

        public long getEpochset() {
            return this.epochSet;
        }

        public String getRise() {
            return this.rise;
        }

        public String getSet() {
            return this.set;
        }

        public void setEpochrise(long epochRise2) {
            this.epochRise = epochRise2;
        }

        public void setEpochset(long epochSet2) {
            this.epochSet = epochSet2;
        }

        public void setRise(String rise2) {
            this.rise = rise2;
        }

        public void setSet(String set2) {
            this.set = set2;
        }
    }

    /**
     * Both value setters in this class take a double, so maximum and minimum can each be set to
     * fractional values without touching the fields directly.
     */
    public static class Temperature implements Serializable {
        @JSONField(name = "Maximum")
        public TemperatureMaximumValue maximum;
        @JSONField(name = "Minimum")
        public TemperatureMinimumValue minimum;

        public static class TemperatureMinimumValue implements Serializable {
            @JSONField(name = "Unit")
            public String unit;
            @JSONField(name = "UnitType")
            public int unitType;
            @JSONField(name = "Value")
            public double value;

            public String getUnit() {
                return this.unit;
            }

            public int getUnittype() {
                return this.unitType;
            }

            public double getValue() {
                return this.value;
            }

            public void setUnit(String unit2) {
                this.unit = unit2;
            }

            public void setUnittype(int unitType2) {
                this.unitType = unitType2;
            }

            public void setValue(double value2) {
                this.value = value2;
            }
        }

        public static class TemperatureMaximumValue implements Serializable {
            @JSONField(name = "Unit")
            public String unit;
            @JSONField(name = "UnitType")
            public int unitType;
            @JSONField(name = "Value")
            public double value;

            public String getUnit() {
                return this.unit;
            }

            public int getUnittype() {
                return this.unitType;
            }

            public double getValue() {
                return this.value;
            }

            public void setUnit(String unit2) {
                this.unit = unit2;
            }

            public void setUnittype(int unitType2) {
                this.unitType = unitType2;
            }

            public void setValue(double value2) {
                this.value = value2;
            }
        }

        public TemperatureMaximumValue getMaximum() {
            return this.maximum;
        }

        public TemperatureMinimumValue getMinimum() {
            return this.minimum;
        }

        public void setMaximum(TemperatureMaximumValue maximum2) {
            this.maximum = maximum2;
        }

        public void setMinimum(TemperatureMinimumValue minimum2) {
            this.minimum = minimum2;
        }
    }

    /**
     * Returns the stored reference, so a caller that adds or removes entries changes this
     * forecast's list.
     */
    public List<AirAndPollen> getAirandpollen() {
        return this.airAndPollen;
    }

    public String getDate() {
        return this.date;
    }

    public DayForecast getDay() {
        return this.day;
    }

    public DegreeDaySummary getDegreedaysummary() {
        return this.degreeDaySummary;
    }

    public long getEpochdate() {
        return this.epochDate;
    }

    public double getHoursofsun() {
        return this.hoursOfSun;
    }

    public String getLink() {
        return this.link;
    }

    public String getMobilelink() {
        return this.mobileLink;
    }

    public Moon getMoon() {
        return this.moon;
    }

    public NightForecast getNight() {
        return this.night;
    }

    public RealFeelTemperature getRealfeeltemperature() {
        return this.realFeelTemperature;
    }

    public RealFeelShade getRealfeeltemperatureshade() {
        return this.realFeelTemperatureShade;
    }

    public List<String> getSources() {
        return this.sources;
    }

    public Sun getSun() {
        return this.sun;
    }

    public Temperature getTemperature() {
        return this.temperature;
    }

    /**
     * Stores the caller's list as is. Later changes the caller makes to that list show up here.
     */
    public void setAirandpollen(List<AirAndPollen> airandpollen) {
        this.airAndPollen = airandpollen;
    }

    public void setDate(String date2) {
        this.date = date2;
    }

    public void setDay(DayForecast day2) {
        this.day = day2;
    }

    public void setDegreedaysummary(DegreeDaySummary degreedaysummary) {
        this.degreeDaySummary = degreedaysummary;
    }

    /**
     * Updates only the numeric date. The date string is left as it was.
     */
    public void setEpochdate(long epochdate) {
        this.epochDate = epochdate;
    }

    public void setHoursofsun(double hoursofsun) {
        this.hoursOfSun = hoursofsun;
    }

    public void setLink(String link2) {
        this.link = link2;
    }

    public void setMobilelink(String mobilelink) {
        this.mobileLink = mobilelink;
    }

    public void setMoon(Moon moon2) {
        this.moon = moon2;
    }

    public void setNight(NightForecast night2) {
        this.night = night2;
    }

    public void setRealfeeltemperature(RealFeelTemperature realfeeltemperature) {
        this.realFeelTemperature = realfeeltemperature;
    }

    public void setRealfeeltemperatureshade(RealFeelShade realfeeltemperatureshade) {
        this.realFeelTemperatureShade = realfeeltemperatureshade;
    }

    public void setSources(List<String> sources2) {
        this.sources = sources2;
    }

    public void setSun(Sun sun2) {
        this.sun = sun2;
    }

    public void setTemperature(Temperature temperature2) {
        this.temperature = temperature2;
    }
}
