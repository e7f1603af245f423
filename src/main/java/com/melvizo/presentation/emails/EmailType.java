/*
 * Document kinds an email can be about, turned into API strings by Utils.getEmailType.
 */
package com.melvizo.presentation.emails;

public enum EmailType {
    ESTIMATE,
    WORK_ORDER,
    INVOICE,
    AGREEMENT
}
