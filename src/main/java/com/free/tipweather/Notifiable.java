package com.free.tipweather;

/**
 * An item that can notify {@link Listener listeners} when events occur.
 */
public interface Notifiable {

  /**
   * A listener to be notified when a {@link Notifiable} emits an event.
   *
   * @param <T> The type of {@link Notifiable} by which the listener can be notified.
   */
  interface Listener<T extends Notifiable> {

    /**
     * Called with the item that emitted the event, typed as T.
     */
    void onEvent(T notifiable);

  }

}
