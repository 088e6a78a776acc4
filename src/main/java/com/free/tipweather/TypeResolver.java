package com.free.tipweather;

import java.lang.reflect.Type;

/**
 * Supplies a value for a given type.
 */
public interface TypeResolver<T> {

  /**
   * Returns the value for the given type.
   */
  T resolve(Type implementationType);

}
