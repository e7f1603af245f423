/*
 * Lets the user pick a target pest and enter a count, then returns them to the caller as a JSON
 * pests record. Tapping the pest field opens TargetPestsActivity with request code 18. Its result
 * arrives in the 'target_pest' extra, is parsed into targetPest, and its name is shown in the
 * field. The save menu item checks that a pest was picked and that the quantity is a whole number,
 * then sets RESULT_OK with a 'pests_record' extra and finishes. No result is set until a save
 * passes both checks, and the home button simply goes back.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.utils.Utils;
import com.melvizo.domain.workorders.device_inspection.PestsRecord;
import com.melvizo.domain.workorders.material_usages.TargetPest;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.workorders.TargetPestsActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

public class AddInspectionPestsActivity extends AbstractBaseActivity {

    @BindView(R.id.activityAddInspectionPestsToolbar)
    Toolbar toolbar;

    @BindView(R.id.activityAddInspectionPestsEtPest)
    TextInputEditText etPest;

    @BindView(R.id.activityAddInspectionPestsEtQuantity)
    TextInputEditText etQuantity;

    @BindView(R.id.activityAddInspectionPestsTilPest)
    TextInputLayout tilPest;

    @BindView(R.id.activityAddInspectionPestsTilQuantity)
    TextInputLayout tilQuantity;

    /**
     * Holds the last pest chosen on the selection screen. It stays null until a result arrives,
     * and save uses that null to tell that no pest was picked.
     */
    private TargetPest targetPest;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_inspection_pests;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injector().inject(this);
        setUpToolbar();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data intent leaves any earlier pest choice unchanged.
        if (data == null)
            return;

        switch (requestCode) {
            // 18 is the same request code that onEtPestClick passes to startActivityForResult.
            case 18:
                handleTargetPests(data);
                break;
            default:
                break;
        }
    }

    private void handleTargetPests(Intent data) {
        // Each new selection replaces the previous one. The field shows only the name, while the
        // saved record later takes the pest type id from this object.
        targetPest = new Gson().fromJson(data.getExtras().getString("target_pest"), TargetPest.class);
        etPest.setText(targetPest.getName());
    }


    private void handleDataForDeviceInspectionActivity(TargetPest targetPest) {
        if (targetPest != null) {
            PestsRecord pestsRecord = new PestsRecord();
            pestsRecord.setPestTypeId(targetPest.getPestTypeId());
            pestsRecord.setPestName(targetPest.getName());

            // An empty quantity stops the save with a field error, and no result is set.
            if (Utils.isEmpty(etQuantity.getText().toString())) {
                tilQuantity.setError(getString(R.string.please_select_quantity));
                return;
            }

            // parseInt rejects non-digit text and values outside the int range, such as
            // "3000000000", so the record only ever gets a valid int count. A successful parse
            // also clears any earlier quantity error.
            try {
                pestsRecord.setCount(Integer.parseInt(etQuantity.getText().toString()));
                tilQuantity.setError(null);
            } catch (NumberFormatException ex) {
                tilQuantity.setError("Invalid input, maximum allowed number exceeded.");
                return;
            }

            Intent resultIntent = new Intent();
            // The caller receives the record serialized with Gson under the 'pests_record' key.
            resultIntent.putExtra("pests_record", new Gson().toJson(pestsRecord));
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        } else
            tilPest.setError(getString(R.string.pest_invalid));
    }


    private void setUpToolbar() {
        toolbar.setTitle(R.string.add_inspection_pests);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.menu_save:
                handleDataForDeviceInspectionActivity(targetPest);
                break;
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }

        // Returns true for every item, including ones that match no case, so no selection falls
        // through to the superclass handling.
        return true;
    }

    @OnClick(R.id.activityAddInspectionPestsEtPest)
    void onEtPestClick() {
        Intent intent = new Intent(this, TargetPestsActivity.class);
        intent.putExtra("is_select", false);
        startActivityForResult(intent, 18);
    }
}
