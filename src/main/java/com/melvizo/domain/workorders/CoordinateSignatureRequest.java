/*
 * Carries a customer signature and a technician signature as strings under customer_signature and
 * technician_signature, for Gson to write into a request body.
 */
package com.melvizo.domain.workorders;

import com.google.gson.annotations.SerializedName;

public class CoordinateSignatureRequest {

    @SerializedName("customer_signature")
    private String customerSignature;

    @SerializedName("technician_signature")
    private String technicianSignature;

    public CoordinateSignatureRequest() {
    }

    public CoordinateSignatureRequest(String customerSignature, String technicianSignature) {
        this.customerSignature = customerSignature;
        this.technicianSignature = technicianSignature;
    }

    public String getCustomerSignature() {
        return customerSignature;
    }

    public void setCustomerSignature(String customerSignature) {
        this.customerSignature = customerSignature;
    }

    public String getTechnicianSignature() {
        return technicianSignature;
    }

    public void setTechnicianSignature(String technicianSignature) {
        this.technicianSignature = technicianSignature;
    }
}
