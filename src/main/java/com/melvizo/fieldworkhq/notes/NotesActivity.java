/*
 * Lists a customer's notes, optionally narrowed to one service location, in a paged RecyclerView
 * with search, sort and refresh, and opens NoteDetailsActivity to add or edit a note. Each reload
 * path resets the endless-scroll listener and drops the adapter, then asks NotesPresenter for a
 * page using the current SORT and search query. The presenter answers through displayNotes, which
 * builds a new adapter when none exists and otherwise appends to the existing one. onResume runs a
 * full refresh, so changes saved on the details screen appear on return.
 */
package com.melvizo.fieldworkhq.notes;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.domain.notes.Note;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.utils.EmptyView;
import com.melvizo.fieldworkhq.utils.EndlessRecyclerViewScrollListener;
import com.melvizo.fieldworkhq.utils.SearchView;
import com.melvizo.fieldworkhq.utils.ViewUtil;
import com.melvizo.presentation.notes.NotesPresenter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

public class NotesActivity extends AbstractBaseActivity implements NotesPresenter.View,
        NotesAdapter.NotesAdapterListener,
        EmptyView.EmptyListener,
        SearchView.SearchViewListener {

    @BindView(R.id.activityNotesToolbar)
    Toolbar toolbar;
    @BindView(R.id.activityNotesRv)
    RecyclerView rvNotes;
    @BindView(R.id.activityNotesEmptyView)
    EmptyView emptyView;
    @BindView(R.id.activityNotesFab)
    FloatingActionButton fab;
    @BindView(R.id.activityNoteSrl)
    SwipeRefreshLayout srlNotes;
    @BindView(R.id.activityNotesSv)
    SearchView svSearch;

    private LinearLayoutManager linearLayoutManager;
    private EndlessRecyclerViewScrollListener endlessScrollListener;
    private NotesAdapter adapter;

    private int customerId;
    private Integer serviceLocationId;
    /**
     * The same list object the adapter holds, so the positions reported by onAdapterClick index
     * the rows on screen.
     */
    private List<Note> notes;
    private MenuItem menuItemRefresh;
    /**
     * Sort direction sent with every request. It is "desc" by default and after the empty view is
     * tapped, and "asc" only after an ascending sort click.
     */
    private String SORT = "desc";

    @Inject
    NotesPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injector().inject(this);
        presenter.setView(this);
        setUpToolbar();

        // Defaults to 0 when no customer id was passed.
        customerId = getIntent().getIntExtra("customer_id", 0);
        // Left null when absent, so both the requests and the details screen get no service
        // location.
        if (getIntent().getExtras().containsKey("service_location_id"))
            serviceLocationId = getIntent().getExtras().getInt("service_location_id");

        svSearch.displaySort(true);
        svSearch.setListener(this);
        emptyView.setListener(this);
        setUpEndlessScrollListener();
        rvNotes.addOnScrollListener(endlessScrollListener);
        srlNotes.setOnRefreshListener(this::refresh);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_refresh, menu);
        menuItemRefresh = menu.findItem(R.id.refresh);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.refresh)
            refresh();

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideKeypad();
        // Reloads from page 1 each time the screen comes to the front, for example after
        // NoteDetailsActivity finishes.
        refresh();
    }

    @Override
    protected void dispose() {
        super.dispose();
        presenter.dispose();
    }

    private void refresh() {
        // Dropping the adapter reference makes the next displayNotes build a fresh adapter instead
        // of appending page 1 to the old rows; the old adapter stays on screen until that happens.
        adapter = null;
        endlessScrollListener.resetState();
        presenter.getNotes(customerId, serviceLocationId, 1, SORT, getSearchQuery());
    }

    private void setUpToolbar() {
        toolbar.setTitle(R.string.notes);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notes;
    }

    @Override
    public void showRefreshing() {
        // The swipe layout is enabled only while loading and is disabled again in hideRefreshing.
        // The refresh menu item is disabled for the same span.
        srlNotes.setEnabled(true);
        srlNotes.setRefreshing(true);
        ViewUtil.setMenuItemEnabled(menuItemRefresh, false);
    }

    @Override
    public void hideRefreshing() {
        srlNotes.setEnabled(false);
        srlNotes.setRefreshing(false);
        ViewUtil.setMenuItemEnabled(menuItemRefresh, true);
    }

    @Override
    public void displayNotes(List<Note> notes) {
        // The empty view's state follows the page just received, enabled when that page holds no
        // notes.
        emptyView.setEnabled(notes.isEmpty());

        if (adapter == null) {
            rvNotes.setLayoutManager(linearLayoutManager);
            adapter = new NotesAdapter(notes);
            adapter.setListener(this);
            rvNotes.setAdapter(adapter);
        } else {
            // Later pages are appended to the adapter's own list: a first page of 20 notes
            // followed by a page 2 of 20 leaves 40 rows. This relies on the first page's list
            // being modifiable.
            adapter.getNotes().addAll(notes);
            adapter.notifyDataSetChanged();
        }
        this.notes = adapter.getNotes();
    }

    @Override
    public void hideAddingNotesUserIsReadOnly() {
        fab.hide();
    }

    @Override
    public void displayEmptyView() {
        emptyView.setEnabled(true);
    }

    @Override
    public void clearAdapter() {
        if (adapter != null) {
            // Acts only when an adapter exists. It detaches the adapter and resets paging, so the
            // next page received starts a new adapter.
            adapter.notifyDataSetChanged();
            adapter = null;
            endlessScrollListener.resetState();
            rvNotes.setAdapter(null);
        }
    }

    @Override
    public void onAdapterClick(int position) {
        Note note = notes.get(position);
        // The note travels as JSON in the "note" extra, which NoteDetailsActivity parses back and
        // treats as an edit.
        String json = new Gson().toJson(note, Note.class);
        Intent intent = new Intent(getApplicationContext(), NoteDetailsActivity.class);
        intent.putExtra("note", json);
        intent.putExtra("customer_id", customerId);
        // The extra is added only when a service location is set, so the details screen otherwise
        // keeps it null.
        if (serviceLocationId != null)
            intent.putExtra("service_location_id", serviceLocationId);
        startActivity(intent);
    }

    @OnClick(R.id.activityNotesFab)
    void onAddNoteClick() {
        // No "note" extra is added, so NoteDetailsActivity opens in add mode.
        Intent intent = new Intent(getApplicationContext(), NoteDetailsActivity.class);
        intent.putExtra("customer_id", customerId);
        if (serviceLocationId != null)
            intent.putExtra("service_location_id", serviceLocationId);
        startActivity(intent);
    }

    private String getSearchQuery() {
        return svSearch.getSearchQuery();
    }

    @Override
    public void onEmptyViewClick() {
        // Tapping the empty view restores descending sort, resets the search query and sort icon,
        // and requests page 1 again.
        endlessScrollListener.resetState();
        SORT = "desc";
        endlessScrollListener.resetState();
        svSearch.resetSearchViewQuery();
        svSearch.resetSearchViewSortIcon();
        presenter.getNotes(customerId, serviceLocationId, 1, SORT, getSearchQuery());
    }

    private void setUpEndlessScrollListener() {
        linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        // Requests the next page as the user scrolls. Page numbers come from
        // EndlessRecyclerViewScrollListener, and resetState returns them to its starting page.
        endlessScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                presenter.getNotes(customerId, serviceLocationId, page, SORT, getSearchQuery());
            }
        };
    }

    @Override
    public void onSearchInputChanged(String input) {
        endlessScrollListener.resetState();
        clearAdapter();
        // getCurrentPage is read right after resetState, so this requests whatever first page that
        // reset sets.
        presenter.getNotes(customerId, serviceLocationId, endlessScrollListener.getCurrentPage(),
                SORT, getSearchQuery());
        hideKeypad();
    }

    @Override
    public void onSearchCleared() {
        endlessScrollListener.resetState();
        svSearch.resetSearchViewQuery();
        clearAdapter();
        presenter.getNotes(customerId, serviceLocationId, endlessScrollListener.getCurrentPage(),
                SORT, getSearchQuery());
    }

    @Override
    public void onSortClicked(boolean isAscending) {
        endlessScrollListener.resetState();

        // The flag from the search view maps to "asc" when true and "desc" otherwise, and the list
        // is then reloaded from the reset page.
        if (isAscending)
            SORT = "asc";
        else
            SORT = "desc";

        clearAdapter();
        presenter.getNotes(customerId, serviceLocationId, endlessScrollListener.getCurrentPage(),
                SORT, getSearchQuery());
    }
}
