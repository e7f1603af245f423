package com.melvizo.domain.agreements;

/**
 * One agreement status offered by the server: its display name, its numeric value and whether
 * it is preselected for a new agreement.
 */
public class AgreementStatus {

    private String name;
    private int value;
    private boolean defaultStatus;

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public boolean isDefaultStatus() {
        return defaultStatus;
    }
}
