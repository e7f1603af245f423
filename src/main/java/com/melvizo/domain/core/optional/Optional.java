package com.melvizo.domain.core.optional;

/**
 * A value that may be absent: of(x) holds a non-null x, absent() holds nothing. get() on an absent
 * value throws IllegalStateException.
 */
public final class Optional<T> {

	private static final Optional<Object> ABSENT = new Optional<>(null);

	private final T reference;

	private Optional(T reference) {
		this.reference = reference;
	}

	@SuppressWarnings("unchecked")
	public static <T> Optional<T> absent() {
		return (Optional<T>) ABSENT;
	}

	public static <T> Optional<T> of(T reference) {
		return new Optional<>(Preconditions.checkNotNull(reference));
	}

	public boolean isPresent() {
		return reference != null;
	}

	public T get() {
		if (reference == null) {
			throw new IllegalStateException("Optional.get() cannot be called on an absent value");
		}
		return reference;
	}
}
