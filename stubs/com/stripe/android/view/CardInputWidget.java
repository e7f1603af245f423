/*
 * Stand-in for com.stripe.android.view.CardInputWidget of the card payment SDK (billing, not served
 * by Maven Central; not rebuilt): fields for card number, expiry (MM/YY) and CVC. getCardParams()
 * gives the card only when the number passes the Luhn check, the expiry is not past and the CVC has
 * 3-4 digits; otherwise null.
 */
package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.CardParams;

import java.util.Calendar;

public class CardInputWidget extends LinearLayout {

    private final EditText number;
    private final EditText expiry;
    private final EditText cvc;

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        number = field(context, "1234 1234 1234 1234", 3);
        expiry = field(context, "MM/YY", 1);
        cvc = field(context, "CVC", 1);
    }

    private EditText field(Context context, String hint, float weight) {
        EditText field = new EditText(context);
        field.setHint(hint);
        field.setInputType(InputType.TYPE_CLASS_DATETIME);
        field.setSingleLine();
        addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return field;
    }

    public CardParams getCardParams() {
        String digits = number.getText().toString().replaceAll("[\\s-]", "");
        String code = cvc.getText().toString().trim();
        String[] date = expiry.getText().toString().trim().split("/");
        if (!digits.matches("\\d{12,19}") || !passesLuhn(digits) || !code.matches("\\d{3,4}")
                || date.length != 2 || !date[0].trim().matches("\\d{1,2}") || !date[1].trim().matches("\\d{2}|\\d{4}")) {
            return null;
        }
        int month = Integer.parseInt(date[0].trim());
        int year = Integer.parseInt(date[1].trim());
        if (year < 100) year += 2000;
        Calendar now = Calendar.getInstance();
        int thisMonth = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1;
        if (month < 1 || month > 12 || year * 12 + month < thisMonth) return null;
        return new CardParams(digits, month, year, code);
    }

    private static boolean passesLuhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }
}
