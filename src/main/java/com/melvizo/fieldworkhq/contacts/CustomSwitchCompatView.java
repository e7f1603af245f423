/*
 * A compound view made of a title, a summary and a switch, set up from XML attributes. The
 * constructor reads the title and summary string resources and the starting checked state,
 * inflates view_custom_switch_compat into itself, binds its children, and applies those values.
 * Tapping anywhere on the root toggles the switch. After that, the checked state is read and
 * written on the switch itself, not on the stored starting value.
 */
package com.melvizo.fieldworkhq.contacts;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvizo.fieldworkhq.R;

public class CustomSwitchCompatView extends RelativeLayout {

    private final boolean isChecked;
    private final int titleRes;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.summary)
    TextView tvSummary;
    @BindView(R.id.switch_compat)
    SwitchCompat scSwitch;
    private final int summaryRes;

    public CustomSwitchCompatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attributes are read before init runs, because init displays them right after
        // inflating.
        final TypedArray attributes = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.CustomSwitchCompatView,
                0, 0);

        // Attribute indices within the CustomSwitchCompatView styleable
        titleRes = attributes.getResourceId(2, R.string.not_available);
        summaryRes = attributes.getResourceId(1, R.string.not_available);
        isChecked = attributes.getBoolean(0, false);

        // Recycling hands the TypedArray back for reuse, so it must not be read after this point.
        attributes.recycle();

        init();
    }

    @OnClick(R.id.root)
    public void onRootClick() {
        scSwitch.toggle();
    }

    private void init() {
        LayoutInflater inflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Passing this as the root attaches the inflated layout and returns this view, so the bind
        // below targets CustomSwitchCompatView itself.
        View rootView = inflater.inflate(R.layout.view_custom_switch_compat, this);

        ButterKnife.bind(rootView);

        tvTitle.setText(titleRes);
        tvSummary.setText(summaryRes);
        scSwitch.setChecked(isChecked);
    }

    /**
     * Reports the switch's live state, which can differ from the isChecked field once the user has
     * toggled it.
     */
    public boolean isChecked() {
        return scSwitch.isChecked();
    }

    public void setChecked(boolean checked) {
        scSwitch.setChecked(checked);
    }

    public SwitchCompat getSwitch() {
        return scSwitch;
    }
}
