/*
 * Thin wrappers over Objects.requireNonNull that return the argument unchanged or throw
 * NullPointerException, the second one with the given message.
 */
package com.melvizo.data.utils.optional;

import java.util.Objects;

class Preconditions {
  public static <T> T checkNotNull(T data) {
    return Objects.requireNonNull(data);
  }

  public static <T> T checkNotNull(T data, String requireNonNull) {
    return Objects.requireNonNull(data, requireNonNull);
  }
}
