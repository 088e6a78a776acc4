/*
 * Which fields matter depends on action, a CityAction ordinal.
 */
package com.free.tipweather;

/**
 * A change to the stored cities, posted by the locations and search screens.
 */
public class CityEvent {
    /**
     * For DELETE, MAIN and SWAP from CityAdapter this is an empty City.
     */
    public City city;
    public int action;
    public int position;
    /**
     * Set for SWAP through setPositions; otherwise both stay 0, as position does for events that
     * never set it.
     */
    public int fromPosition;
    public int toPosition;

    public CityEvent(City city, int action) {
        this.city = city;
        this.action = action;
    }

    public City getCity() { return city; }

    public int getAction() { return action; }

    public int getPosition() { return position; }

    public void setPosition(int position) { this.position = position; }

    public int getFromPosition() { return fromPosition; }

    public int getToPosition() { return toPosition; }

    public void setPositions(int fromPosition, int toPosition) {
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
    }
}
