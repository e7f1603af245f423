package com.melvizo.domain.agreements;

/**
 * Reply body of a signature upload. Callers only check the status of the response, so it has no
 * members.
 */
public class SignatureImage {
}
