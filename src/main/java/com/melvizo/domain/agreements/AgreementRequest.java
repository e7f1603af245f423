package com.melvizo.domain.agreements;

/**
 * Body sent to add or edit an agreement and read back from the server: the agreement wrapped
 * under the key "agreement".
 */
public class AgreementRequest {

    private Agreement agreement;

    public AgreementRequest(Agreement agreement) {
        this.agreement = agreement;
    }

    public Agreement getAgreement() {
        return agreement;
    }
}
