/*
 * Computes totals for a list of line items from a percentage discount, a percentage tax and an
 * optional customer balance, and returns amounts as two-decimal US-format strings.
 * calculateTotalPrice resets and fills the running tax and discount fields that getTotalTaxAmount
 * and getTotalDiscount read. Those getters therefore reflect only the most recent
 * calculateTotalPrice call and must come after it.
 */
package com.melvizo.domain.line_items;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class LineItemCalculation {

    private double totalTaxAmount = 0;
    private double totalDiscount = 0;

    /**
     * Example: one taxable item with price "10", quantity "2", discount 10, tax 5 and balance "5"
     * gives value 20, discount 2, tax (20-2)*5/100 = 0.9, item total 18.9, plus 5 balance, so the
     * result is "23.90". The balance is skipped when it is null or for a new schedule.
     */
    public String calculateTotalPrice(List<LineItem> list, double tax, double discount, String customerBalance, boolean isNewSchedule) {
        totalTaxAmount = 0;
        totalDiscount = 0;
        double totalPrice = 0;
        double balance=0;
        if(customerBalance!=null&&!isNewSchedule)
            balance=Double.parseDouble(customerBalance);

        for (LineItem item : list) {
            double value = Double.parseDouble(item.getPrice()) * Double.parseDouble(item.getQuantity());
            double discountValue = getDiscount(value, discount);
            totalDiscount = totalDiscount + discountValue;
            double taxValue = 0;
            if (item.getTaxable()) {
                taxValue = getTaxAmount(tax, value, discountValue);
            }
            totalTaxAmount = totalTaxAmount + taxValue;
            totalPrice = totalPrice + (value - discountValue + taxValue);
        }
        totalPrice = totalPrice + balance;
        return roundToTwoDecimalPlaces(totalPrice);
    }

    /**
     * Locale.US with grouping off keeps the output readable by Double.parseDouble, which
     * calculateTotalPriceWithCustomerBalance relies on when given a previous result.
     */
    public String roundToTwoDecimalPlaces(double price) {
        NumberFormat f = DecimalFormat.getNumberInstance(Locale.US);
        f.setMinimumFractionDigits(2);
        f.setMaximumFractionDigits(2);
        f.setGroupingUsed(false);
        f.setRoundingMode(RoundingMode.HALF_UP);
        return f.format(price);
    }

    public String calculateTotalPriceWithCustomerBalance(String totalPrice, String customerBalance, boolean isNewSchedule) {
        if(customerBalance==null ||isNewSchedule)
            customerBalance="0";
        double totalAmount = Double.parseDouble(totalPrice) + Double.parseDouble(customerBalance);
        return roundToTwoDecimalPlaces(totalAmount);
    }

    public String getTotalTaxAmount() {
        return roundToTwoDecimalPlaces(totalTaxAmount);
    }

    public String getTotalDiscount() {
        return roundToTwoDecimalPlaces(totalDiscount);
    }

    private double getDiscount(double value, double discount) {
        return (value * discount) / 100;
    }

    private double getTaxAmount(double taxPercentage, double value, double discount) {
        if (taxPercentage == 0) {
            return 0;
        }
        // Tax is charged on the amount left after the discount, not on the raw value.
        return ((value - discount) * taxPercentage) / 100;
    }


}
