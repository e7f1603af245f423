/*
 * Tests the totals from LineItemCalculation on a taxable line of 600 × 2 and an untaxed line of 5
 * × 1. The discount applies to every line, tax applies only to taxable lines after the discount,
 * and the customer balance is added unless the schedule is new.
 */
package com.melvizo.domain.line_items;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The totals shown on estimate, appointment and work order screens.
 */
public class LineItemCalculationTest {

    private static LineItem item(String price, String quantity, boolean taxable) {
        return LineItem.newBuilder().withPrice(price).withQuantity(quantity).withTaxable(taxable).build();
    }

    /**
     * The lines come to 1200 (taxable) and 5 (untaxed), 1205 in all.
     */
    private final List<LineItem> items = Arrays.asList(item("600", "2", true), item("5", "1", false));

    @Test
    public void discountsEveryLineAndTaxesOnlyTaxableLinesAfterDiscount() {
        LineItemCalculation calculation = new LineItemCalculation();

        // 1200 - 120 + 8% of 1080, plus 5 - 0.50 untaxed
        assertEquals("1170.90", calculation.calculateTotalPrice(items, 8, 10, null, false));
        // The 8% applies to 1200 − 120 = 1080, which gives 86.40.
        assertEquals("86.40", calculation.getTotalTaxAmount());
        // 10% of 1200 plus 10% of 5 gives 120 + 0.50.
        assertEquals("120.50", calculation.getTotalDiscount());
    }

    @Test
    public void customerBalanceIsAddedExceptOnANewSchedule() {
        LineItemCalculation calculation = new LineItemCalculation();

        // With no tax or discount, the total is 1205 + 5.50 = 1210.50, and the last argument true
        // leaves the balance out.
        assertEquals("1210.50", calculation.calculateTotalPrice(items, 0, 0, "5.50", false));
        assertEquals("1205.00", calculation.calculateTotalPrice(items, 0, 0, "5.50", true));
        // The balance "5.5" adds the same as "5.50", and a null balance adds nothing.
        assertEquals("1210.50", calculation.calculateTotalPriceWithCustomerBalance("1205.00", "5.5", false));
        assertEquals("1205.00", calculation.calculateTotalPriceWithCustomerBalance("1205.00", null, false));
    }
}
