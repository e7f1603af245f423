package com.melvizo.domain.core.optional;

/**
 * Package-private, so only classes in this package can call these checks.
 */
class Preconditions {
	/**
	 * Ensures that an object reference passed as a parameter to the calling method is not null.
	 *
	 * @param reference an object reference
	 * @return the non-null reference that was validated
	 * @throws NullPointerException if {@code reference} is null
	 */
	public static <T> T checkNotNull(T reference) {
		// The result is discarded; calling getClass() on null is what throws the
		// NullPointerException, with no message.
		reference.getClass();
		return reference;
	}

	/**
	 * Ensures that an object reference passed as a parameter to the calling method is not null.
	 *
	 * @param reference    an object reference
	 * @param errorMessage the exception message to use if the check fails
	 * @return the non-null reference that was validated
	 * @throws NullPointerException if {@code reference} is null
	 */
	public static <T> T checkNotNull(T reference, String errorMessage) {
		if (reference == null) {
			throw new NullPointerException(errorMessage);
		}
		return reference;
	}
}
