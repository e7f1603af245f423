/*
 * Lists payments one page at a time and opens or returns the one tapped. onCreate reads the
 * "select_payment" flag, attaches a scroll listener that requests further pages, and asks the
 * presenter for page 1. The presenter replies through displayPayments. The first batch creates the
 * adapter, and later batches are appended to that same list. A tap either hands the payment back
 * to the caller as JSON or opens PaymentDetailsActivity with it.
 */
package com.melvizo.fieldworkhq.payments;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.melvizo.domain.payments.Payment;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.utils.EmptyView;
import com.melvizo.fieldworkhq.utils.EndlessRecyclerViewScrollListener;
import com.melvizo.presentation.payments.PaymentsPresenter;
import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class PaymentsActivity extends AbstractBaseActivity
        implements PaymentsPresenter.View, PaymentsAdapter.Communicator {

    @BindView(R.id.activityPaymentsToolbar)
    Toolbar toolbar;

    @BindView(R.id.activityPaymentsRv)
    RecyclerView rvPayments;

    @BindView(R.id.activityPaymentsSrl)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.activityPaymentsEmptyView)
    EmptyView emptyView;

    @Inject
    PaymentsPresenter presenter;

    private PaymentsAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Stays false unless the caller passes "select_payment" as true. In that case a tap ends this
     * screen with the payment instead of opening its details.
     */
    private boolean isSelectPayment = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        injector().inject(this);

        presenter.setView(this);

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("select_payment")) {
            isSelectPayment = getIntent().getExtras().getBoolean("select_payment");
        }

        setUpToolbar();

        // This must run before the first load. createAdapter installs the linearLayoutManager
        // created here, and that field is still null until this has run.
        setUpEndlessScrollListener();

        presenter.loadPayments(1);

        // Pull-to-refresh starts the list and paging over and requests page 1 again.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // With the adapter nulled, the next displayPayments builds a new adapter from page 1
            // instead of appending page 1 to the old rows.
            adapter = null;
            // Removing the old listener drops its page count, so the new listener starts again and
            // only the new one requests pages.
            rvPayments.clearOnScrollListeners();
            setUpEndlessScrollListener();
            presenter.loadPayments(1);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        presenter.dispose();
    }

    private void setUpEndlessScrollListener() {
        // A new manager is made on every call. Because createAdapter installs whichever manager is
        // current, after a refresh the list and the new listener share the same one.
        linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);

        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The listener counts pages from 1, as the presenter does, so its next page is asked for.
                presenter.loadPayments(page);
            }
        };

        rvPayments.addOnScrollListener(scrollListener);
    }

    private void setUpToolbar() {
        toolbar.setTitle(R.string.payments);
        setSupportActionBar(toolbar);

        // Throws NullPointerException if no action bar is present after setSupportActionBar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void displayPayments(List<Payment> payments) {
        // adapter is null only for the first batch after onCreate or after a pull-to-refresh.
        if (adapter == null) {
            createAdapter(payments);
        } else {
            addDataToAdapter(payments);
        }

        // This depends on the accumulated list, not only on the batch just received.
        emptyView.setEnabled(adapter.getPayments().isEmpty());
    }

    private void createAdapter(List<Payment> payments) {
        // The adapter keeps this list object itself, and later batches are added into it through
        // getPayments.
        adapter = new PaymentsAdapter(getApplicationContext(), payments);
        adapter.setCommunicator(this);

        rvPayments.setLayoutManager(linearLayoutManager);
        rvPayments.setAdapter(adapter);
    }

    private void addDataToAdapter(List<Payment> payments) {
        // For example, 20 rows followed by a 20-item page gives 40 rows. notifyDataSetChanged then
        // rebinds every visible row.
        adapter.getPayments().addAll(payments);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRefreshing() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onPaymentClick(Payment payment) {
        // In select mode the caller receives RESULT_OK with the payment and this screen closes.
        // Otherwise the details screen opens on top.
        if (isSelectPayment) {
            Intent intent = new Intent();
            intent.putExtra("payment", new Gson().toJson(payment, Payment.class));
            setResult(RESULT_OK, intent);
            finish();
        } else {
            Intent intent = new Intent(getApplicationContext(), PaymentDetailsActivity.class);
            // Uses the same "payment" key and Gson form that PaymentDetailsActivity parses on
            // start.
            intent.putExtra("payment", new Gson().toJson(payment, Payment.class));
            startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payments;
    }
}
