/*
 * Holds one agreement record as a mutable bean that Gson maps to and from snake_case JSON keys
 * through @SerializedName, and that code can also assemble through the nested Builder. The Builder
 * collects values in its own fields, and build() hands the Builder to the private constructor,
 * which copies each value through the matching setter. A built object and one filled by setters
 * therefore end up in the same state. Any field the builder never receives keeps its Java default:
 * null for boxed and reference types, 0 for int and false for boolean. Dates, the renewal fee and
 * the production value are kept as raw strings, with no parsing or validation here.
 */
package com.melvizo.domain.agreements;

import com.melvizo.domain.customers.graph.Graph;
import com.melvizo.domain.workorders.pdf.Attachment;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Agreement {

    /**
     * Boxed, so an agreement that has no id yet can carry null here; the builder's int overload
     * boxes its argument into this same field.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    @SerializedName("floor_plan")
    private Graph graph;

    /**
     * Primitive, so a JSON object without a status key leaves it at 0 rather than null. It is a
     * separate value from the string agreementStatus below, and nothing here keeps the two in
     * step.
     */
    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("agreement_status")
    private String agreementStatus;

    @Expose
    @SerializedName("agreement_type")
    private String agreementType;

    /**
     * The JSON key service_agreement_id does not match the field name, so renaming the field is
     * harmless but changing the annotation changes the wire format. A missing key leaves 0.
     */
    @Expose
    @SerializedName("service_agreement_id")
    private int agreementTypeId;

    /**
     * Primitive like serviceLocationId, so 0 is what a missing key or an unset builder field
     * produces.
     */
    @Expose
    @SerializedName("customer_id")
    private int customerId;

    @Expose
    @SerializedName("customer_name")
    private String customerName;

    @Expose
    @SerializedName("service_location_id")
    private int serviceLocationId;

    @Expose
    @SerializedName("service_location_name")
    private String serviceLocationName;

    /**
     * Kept as the raw string from JSON. No date parsing or format check happens in this class, and
     * the same holds for updatedAt, agreementDate and renewalDate.
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    @Expose
    @SerializedName("agreement_date")
    private String agreementDate;

    @Expose
    @SerializedName("renewal_date")
    private String renewalDate;

    /**
     * Primitive boolean, so absent or never set means false.
     */
    @Expose
    @SerializedName("renews")
    private boolean renews;

    /**
     * Stored as text, not as a number, so any arithmetic on the fee needs the caller to parse it
     * first.
     */
    @Expose
    @SerializedName("renewal_fee")
    private String renewalFee;

    /**
     * Boxed, unlike customerId, so it can hold null where customerId falls back to 0. The same
     * holds for marketingId, initialServiceId and recurringServiceId.
     */
    @Expose
    @SerializedName("sales_representative_id")
    private Integer salesRepresentativeId;

    @Expose
    @SerializedName("sales_representative")
    private String salesRepresentative;

    @Expose
    @SerializedName("marketing_id")
    private Integer marketingId;

    @Expose
    @SerializedName("marketing_source")
    private String marketingSource;

    @Expose
    @SerializedName("initial_service_id")
    private Integer initialServiceId;

    @Expose
    @SerializedName("recurring_service_id")
    private Integer recurringServiceId;

    /**
     * Plain string passed through unchanged; this class never interprets the image or the
     * coordinates string below it.
     */
    @Expose
    @SerializedName("signature_image")
    private String signatureImage;

    @Expose
    @SerializedName("signature_coordinates")
    private String signatureCoordinates;

    /**
     * Boxed Double, but its getter returns a primitive double. The field can hold null from JSON
     * or from the builder, while reading it through the getter cannot return null.
     */
    @SerializedName("initial_total")
    private Double initialTotal;

    @SerializedName("initial_discount")
    private Double initialDiscount;

    @SerializedName("initial_tax_amount")
    private Double initialTaxAmount;

    @SerializedName("initial_amount_due")
    private Double initialAmountDue;

    /**
     * Boxed Boolean, so null, true and false are all storable; isInitialPaid unboxes it.
     */
    @SerializedName("initial_paid")
    private Boolean initialPaid;

    @SerializedName("diagram_id")
    private Integer diagramId;

    /**
     * Holds whatever list reference it is given, so the list is shared with the caller, not
     * copied.
     */
    @SerializedName("available_statuses")
    private List<AgreementStatus> availableStatuses;

    /**
     * Package-private, like pdfFormId, userSignatureId and attachment, so classes in
     * com.melvizo.domain.agreements can read or assign these four directly without going through
     * the accessors.
     */
    @SerializedName("production_value")
    String productionValue;

    @SerializedName("pdf_form_id")
    Integer pdfFormId;

    @SerializedName("user_signature_id")
    Integer userSignatureId;

    @SerializedName("attachment")
    Attachment attachment;
    /**
     * Leaves every field at its default. Gson can instantiate the class through this no-arg
     * constructor before filling fields from JSON.
     */
    public Agreement() {
    }

    /**
     * Copies every builder field through the public setter. Because the setters only assign, the
     * order of these calls has no effect. A field added to both Agreement and Builder also needs a
     * line here; without it, built objects silently keep that field's default.
     */
    private Agreement(Builder builder) {
        setId(builder.id);
        setStatus(builder.status);
        setAgreementStatus(builder.agreementStatus);
        setAgreementType(builder.agreementType);
        setAgreementTypeId(builder.agreementTypeId);
        setCustomerId(builder.customerId);
        setCustomerName(builder.customerName);
        setServiceLocationId(builder.serviceLocationId);
        setServiceLocationName(builder.serviceLocationName);
        setCreatedAt(builder.createdAt);
        setUpdatedAt(builder.updatedAt);
        setAgreementDate(builder.agreementDate);
        setRenewalDate(builder.renewalDate);
        setRenews(builder.renews);
        setRenewalFee(builder.renewalFee);
        setSalesRepresentativeId(builder.salesRepresentativeId);
        setSalesRepresentative(builder.salesRepresentative);
        setMarketingId(builder.marketingId);
        setMarketingSource(builder.marketingSource);
        setInitialServiceId(builder.initialServiceId);
        setRecurringServiceId(builder.recurringServiceId);
        setSignatureCoordinates(builder.signatureCoordinates);
        setSignatureImage(builder.signatureImage);
        setInitialTotal(builder.initialTotal);
        setInitialDiscount(builder.initialDiscount);
        setInitialTaxAmount(builder.initialTaxAmount);
        setInitialAmountDue(builder.initialAmountDue);
        setInitialPaid(builder.initialPaid);
        setDiagramId(builder.diagramId);
        setGraph(builder.graph);
        setAvailableStatuses(builder.availableStatuses);
        setProductionValue(builder.productionValue);
        setPdfFormId(builder.pdfFormId);
        setAttachment(builder.attachment);
        setUserSignatureId(builder.userSignatureId);
    }

    /**
     * Only way to obtain a Builder, since its constructor is private. Each call returns a fresh
     * builder with all defaults, so builders are never shared.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public Integer getId() {
        return id;
    }

    public Graph getGraph() {
        return graph;
    }

    public void setGraph(Graph graph) {
        this.graph = graph;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSignatureImage(String signatureImage) {
        this.signatureImage = signatureImage;
    }

    public String getSignatureImage() {
        return signatureImage;
    }

    public String getAgreementStatus() {
        return agreementStatus;
    }

    public void setAgreementStatus(String agreementStatus) {
        this.agreementStatus = agreementStatus;
    }

    public String getAgreementType() {
        return agreementType;
    }

    public void setAgreementType(String agreementType) {
        this.agreementType = agreementType;
    }

    public int getAgreementTypeId() {
        return agreementTypeId;
    }

    public void setAgreementTypeId(int agreementTypeId) {
        this.agreementTypeId = agreementTypeId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public int getServiceLocationId() {
        return serviceLocationId;
    }

    public String getSignatureCoordinates() {
        return signatureCoordinates;
    }

    public void setSignatureCoordinates(String signatureCoordinates) {
        this.signatureCoordinates = signatureCoordinates;
    }

    public void setServiceLocationId(int serviceLocationId) {
        this.serviceLocationId = serviceLocationId;
    }

    public String getServiceLocationName() {
        return serviceLocationName;
    }

    public void setServiceLocationName(String serviceLocationName) {
        this.serviceLocationName = serviceLocationName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getAgreementDate() {
        return agreementDate;
    }

    public void setAgreementDate(String agreementDate) {
        this.agreementDate = agreementDate;
    }

    public String getRenewalDate() {
        return renewalDate;
    }

    /**
     * Returns double while the field is a Double, so Java unboxes it. If the total is null (never
     * set, built via the Double overload with null, or missing from JSON) this throws
     * NullPointerException. initialDiscount and initialTaxAmount below behave the same way.
     */
    public double getInitialTotal() {
        return initialTotal;
    }

    public void setInitialTotal(Double initialTotal) {
        this.initialTotal = initialTotal;
    }

    public double getInitialDiscount() {
        return initialDiscount;
    }

    public void setInitialDiscount(Double initialDiscount) {
        this.initialDiscount = initialDiscount;
    }

    public double getInitialTaxAmount() {
        return initialTaxAmount;
    }

    public void setInitialTaxAmount(Double initialTaxAmount) {
        this.initialTaxAmount = initialTaxAmount;
    }

    /**
     * Unlike the three getters above, this returns the boxed Double, so callers can get null back
     * and must handle it.
     */
    public Double getInitialAmountDue() {
        return initialAmountDue;
    }

    public void setInitialAmountDue(Double initialAmountDue) {
        this.initialAmountDue = initialAmountDue;
    }

    /**
     * Unboxes the Boolean field, so a null initialPaid throws NullPointerException instead of
     * returning false.
     */
    public boolean isInitialPaid() {
        return initialPaid;
    }

    public void setInitialPaid(Boolean initialPaid) {
        this.initialPaid = initialPaid;
    }

    public void setRenewalDate(String renewalDate) {
        this.renewalDate = renewalDate;
    }

    public boolean isRenews() {
        return renews;
    }

    public void setRenews(boolean renews) {
        this.renews = renews;
    }

    public String getRenewalFee() {
        return renewalFee;
    }

    public void setRenewalFee(String renewalFee) {
        this.renewalFee = renewalFee;
    }

    public Integer getSalesRepresentativeId() {
        return salesRepresentativeId;
    }

    public void setSalesRepresentativeId(Integer salesRepresentativeId) {
        this.salesRepresentativeId = salesRepresentativeId;
    }

    public String getSalesRepresentative() {
        return salesRepresentative;
    }

    public void setSalesRepresentative(String salesRepresentative) {
        this.salesRepresentative = salesRepresentative;
    }

    public Integer getMarketingId() {
        return marketingId;
    }

    public void setMarketingId(Integer marketingId) {
        this.marketingId = marketingId;
    }

    public String getMarketingSource() {
        return marketingSource;
    }

    public void setMarketingSource(String marketingSource) {
        this.marketingSource = marketingSource;
    }

    public Integer getInitialServiceId() {
        return initialServiceId;
    }

    public void setInitialServiceId(Integer initialServiceId) {
        this.initialServiceId = initialServiceId;
    }

    public Integer getRecurringServiceId() {
        return recurringServiceId;
    }

    public void setRecurringServiceId(Integer recurringServiceId) {
        this.recurringServiceId = recurringServiceId;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show up in this object and in
     * any other holder of the same list.
     */
    public List<AgreementStatus> getAvailableStatuses() {
        return availableStatuses;
    }

    public void setAvailableStatuses(List<AgreementStatus> availableStatuses) {
        this.availableStatuses = availableStatuses;
    }

    public String getProductionValue() {
        return productionValue;
    }

    public void setProductionValue(String productionValue) {
        this.productionValue = productionValue;
    }

    public Integer getDiagramId() {
        return diagramId;
    }

    public void setDiagramId(Integer diagramId) {
        this.diagramId = diagramId;
    }

    public void setPdfFormId(Integer pdfFormId) {
        this.pdfFormId = pdfFormId;
    }

    public void setAttachment(Attachment attachment) {
        this.attachment = attachment;
    }

    public Attachment getAttachment() {
        return attachment;
    }

    public void setUserSignatureId(Integer userSignatureId) {
        this.userSignatureId = userSignatureId;
    }

    public Integer getUserSignatureId() {
        return userSignatureId;
    }

    /**
     * Mirrors Agreement's fields. Each with-method stores its argument and returns this for
     * chaining, and a later call for the same field overwrites an earlier one. For example,
     * newBuilder().withId(5).withRenews(true).build() gives id 5, renews true, status 0 and a null
     * customerName.
     */
    public static final class Builder {
        private Integer id;
        private int status;
        private String agreementStatus;
        private String agreementType;
        private int agreementTypeId;
        private int customerId;
        private String customerName;
        private int serviceLocationId;
        private String serviceLocationName;
        private String createdAt;
        private String updatedAt;
        private String agreementDate;
        private String renewalDate;
        private boolean renews;
        private String renewalFee;
        private Integer salesRepresentativeId;
        private String salesRepresentative;
        private Integer marketingId;
        private String marketingSource;
        private Integer initialServiceId;
        private Integer recurringServiceId;
        private String signatureImage;
        private String signatureCoordinates;
        private Double initialTotal;
        private Double initialDiscount;
        private Double initialTaxAmount;
        private Double initialAmountDue;
        private Boolean initialPaid;
        private Integer diagramId;
        private Graph graph;
        private List<AgreementStatus> availableStatuses;
        private String productionValue;
        private Integer pdfFormId;

        private Integer userSignatureId;

        private Attachment attachment;
        /**
         * Private, so instances come only from Agreement.newBuilder().
         */
        private Builder() {
        }

        /**
         * Primitive overload: the value is autoboxed into the Double field and so can never be
         * null. Use the Double overload further down to pass null.
         */
        public Builder withInitialTotal(double initialTotal) {
            this.initialTotal = initialTotal;
            return this;
        }

        public Builder withInitialDiscount(double initialDiscount) {
            this.initialDiscount = initialDiscount;
            return this;
        }

        public Builder withInitialTaxAmount(double initialTaxAmount) {
            this.initialTaxAmount = initialTaxAmount;
            return this;
        }

        /**
         * Primitive overload, autoboxed into the Boolean field, so it always stores true or false,
         * never null.
         */
        public Builder withInitialPaid(boolean initialPaid) {
            this.initialPaid = initialPaid;
            return this;
        }

        /**
         * A call such as withId(null) binds to this Integer overload. A call with an int literal
         * such as withId(7) binds to the int overload below, which boxes to the same stored value.
         */
        public Builder withId(Integer id) {
            this.id = id;
            return this;
        }

        public Builder withId(int id) {
            this.id = id;
            return this;
        }

        public Builder withStatus(int status) {
            this.status = status;
            return this;
        }

        public Builder withAgreementStatus(String agreementStatus) {
            this.agreementStatus = agreementStatus;
            return this;
        }

        public Builder withAgreementType(String agreementType) {
            this.agreementType = agreementType;
            return this;
        }

        public Builder withAgreementTypeId(int agreementTypeId) {
            this.agreementTypeId = agreementTypeId;
            return this;
        }

        public Builder withCustomerId(int customerId) {
            this.customerId = customerId;
            return this;
        }

        public Builder withCustomerName(String customerName) {
            this.customerName = customerName;
            return this;
        }

        public Builder withServiceLocationId(int serviceLocationId) {
            this.serviceLocationId = serviceLocationId;
            return this;
        }

        public Builder withServiceLocationName(String serviceLocationName) {
            this.serviceLocationName = serviceLocationName;
            return this;
        }

        public Builder withCreatedAt(String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder withUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public Builder withAgreementDate(String agreementDate) {
            this.agreementDate = agreementDate;
            return this;
        }

        public Builder withRenewalDate(String renewalDate) {
            this.renewalDate = renewalDate;
            return this;
        }

        public Builder withRenews(boolean renews) {
            this.renews = renews;
            return this;
        }

        public Builder withRenewalFee(String renewalFee) {
            this.renewalFee = renewalFee;
            return this;
        }

        public Builder withSalesRepresentativeId(Integer salesRepresentativeId) {
            this.salesRepresentativeId = salesRepresentativeId;
            return this;
        }

        /**
         * Same pairing as withId: an int argument picks this overload and is boxed, while null or
         * an Integer picks the one above.
         */
        public Builder withSalesRepresentativeId(int salesRepresentativeId) {
            this.salesRepresentativeId = salesRepresentativeId;
            return this;
        }

        public Builder withSalesRepresentative(String salesRepresentative) {
            this.salesRepresentative = salesRepresentative;
            return this;
        }

        public Builder withMarketingId(Integer marketingId) {
            this.marketingId = marketingId;
            return this;
        }

        public Builder withMarketingSource(String marketingSource) {
            this.marketingSource = marketingSource;
            return this;
        }

        public Builder withInitialServiceId(Integer initialServiceId) {
            this.initialServiceId = initialServiceId;
            return this;
        }

        public Builder withRecurringServiceId(Integer recurringServiceId) {
            this.recurringServiceId = recurringServiceId;
            return this;
        }

        public Builder withSignatureCoordinates(String signatureCoordinates) {
            this.signatureCoordinates = signatureCoordinates;
            return this;
        }

        public Builder withSignatureImage(String signatureImage) {
            this.signatureImage = signatureImage;
            return this;
        }

        /**
         * Accepts null, which leaves the built object's total null; getInitialTotal then throws
         * when called on that object.
         */
        public Builder withInitialTotal(Double initialTotal) {
            this.initialTotal = initialTotal;
            return this;
        }

        public Builder withInitialDiscount(Double initialDiscount) {
            this.initialDiscount = initialDiscount;
            return this;
        }

        public Builder withInitialTaxAmount(Double initialTaxAmount) {
            this.initialTaxAmount = initialTaxAmount;
            return this;
        }

        public Builder withInitialAmountDue(Double initialAmountDue) {
            this.initialAmountDue = initialAmountDue;
            return this;
        }

        public Builder withInitialPaid(Boolean initialPaid) {
            this.initialPaid = initialPaid;
            return this;
        }

        public Builder withDiagramId(Integer diagramId) {
            this.diagramId = diagramId;
            return this;
        }

        public Builder withGraph(Graph graph) {
            this.graph = graph;
            return this;
        }

        /**
         * Stores the list reference without copying it, so the built Agreement shares the list
         * with the caller.
         */
        public Builder withAvailableStatuses(List<AgreementStatus> availableStatuses) {
            this.availableStatuses = availableStatuses;
            return this;
        }

        public Builder withProductionValue(String productionValue) {
            this.productionValue = productionValue;
            return this;
        }

        public Builder withPdfFormId(Integer pdfFormId) {
            this.pdfFormId = pdfFormId;
            return this;
        }

        public Builder withAttachment(Attachment attachment) {
            this.attachment = attachment;
            return this;
        }

        public Builder withUserSignatureId(Integer userSignatureId) {
            this.userSignatureId = userSignatureId;
            return this;
        }

        /**
         * Can be called more than once. Each call returns a new Agreement, but graph,
         * availableStatuses and attachment are the same objects in every result.
         */
        public Agreement build() {
            return new Agreement(this);
        }
    }
}
