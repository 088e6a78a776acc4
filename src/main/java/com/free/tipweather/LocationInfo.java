/*
 * Holds a location record read with fastjson. Each field is bound to a capitalized JSON key
 * through its @JSONField name, and the two nested classes carry the administrative area and the
 * country, each with its own ID and localized name. The getters and setters only read and write
 * the public fields.
 */
package com.free.tipweather;

import com.alibaba.fastjson.annotation.JSONField;

public class LocationInfo {

    /**
     * The annotation name, not the Java field name, picks the JSON key that fills this field, so
     * renaming the field keeps the mapping while changing the annotation changes which key is
     * read.
     */
    @JSONField(name = "AdministrativeArea")
    public AdministrativeArea administrativeArea;
    @JSONField(name = "Country")
    public Country country;

    @JSONField(name = "Key")
    public String key;

    @JSONField(name = "LocalizedName")
    public String localizedName;

    /**
     * This is a primitive int, so a missing "Rank" key leaves 0 rather than null; the same holds
     * for version.
     */
    @JSONField(name = "Rank")
    public int rank;

    @JSONField(name = "Type")
    public String type;
    @JSONField(name = "Version")
    public int version;

    /**
     * Accessor names lowercase every word after the first (getAdministrativearea), unlike the
     * field spelling, so callers must use these exact names.
     */
    public AdministrativeArea getAdministrativearea() {
        return this.administrativeArea;
    }

    public void setAdministrativearea(AdministrativeArea administrativearea) {
        this.administrativeArea = administrativearea;
    }

    public Country getCountry() {
        return this.country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLocalizedname() {
        return this.localizedName;
    }

    public void setLocalizedname(String localizedname) {
        this.localizedName = localizedname;
    }

    public int getRank() {
        return this.rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getVersion() {
        return this.version;
    }

    public void setVersion(int version) {
        this.version = version;
    }


    /**
     * Nested value for the "AdministrativeArea" object, filled from its "ID" and "LocalizedName"
     * keys.
     */
    public static class AdministrativeArea {
        @JSONField(name = "ID")
        public String id;

        @JSONField(name = "LocalizedName")
        public String localizedName;
        public String getId() {
            return this.id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLocalizedname() {
            return this.localizedName;
        }

        public void setLocalizedname(String localizedname) {
            this.localizedName = localizedname;
        }
    }


    /**
     * Same shape as AdministrativeArea, filled from the "Country" object.
     */
    public static class Country {
        @JSONField(name = "ID")
        public String id;
        @JSONField(name = "LocalizedName")
        public String localizedName;


        public String getId() {
            return this.id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLocalizedname() {
            return this.localizedName;
        }

        public void setLocalizedname(String localizedname) {
            this.localizedName = localizedname;
        }
    }
}
