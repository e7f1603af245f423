/*
 * Search bar with a text input, a clear button and an optional sort button, all reporting to a
 * SearchViewListener. A keyboard action submits the query, and the clear button empties it. The
 * sort button's rotation doubles as its state, flipping the requested order on each tap. A
 * listener must be set before the user submits, clears or sorts, since these handlers call it
 * directly.
 */
package com.melvizo.fieldworkhq.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.melvizo.fieldworkhq.R;

public class SearchView extends RelativeLayout {
    private boolean shouldShowSort = false;

    @BindView(R.id.searchViewIvSort)
    ImageView ivSort;
    @BindView(R.id.searchViewIvClear)
    ImageView ivClear;
    @BindView(R.id.searchViewRlRoot)
    RelativeLayout rlRoot;
    @BindView(R.id.searchViewEtInput)
    EditText etInput;

    private SearchViewListener listener;

    public SearchView(Context context) {
        super(context);
        initUi();
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.SearchView, 0, 0);
        attributes.recycle();

        initUi();

        // The sort icon starts hidden for views built from XML. The one-argument constructor
        // leaves the icon as the layout defines it.
        displaySort(shouldShowSort);
    }

    private void initUi() {
        View view = inflate(getContext(), R.layout.search_view, this);
        ButterKnife.bind(view);

        setBackgroundResource(R.color.white);
        setElevation(ViewUtil.dpToPx(5));
    }

    public void displaySort(boolean shouldDisplay) {
        shouldShowSort = shouldDisplay;
        if (shouldDisplay)
            ivSort.setVisibility(VISIBLE);
        else
            ivSort.setVisibility(GONE);
    }

    @OnClick(R.id.searchViewIvClear)
    public void onSearchClear() {
        listener.onSearchCleared();
        etInput.setText("");
        ivClear.setVisibility(GONE);
        resetFocus();
    }

    @OnClick(R.id.searchViewIvSort)
    public void onSortClicked() {
        // A rotation of exactly 0 means not flipped. The first tap rotates the icon to 180 and
        // reports sortAscending true, and the next tap turns it back and reports false.
        if (ivSort.getRotation() == 0.0f) {
            ivSort.setRotation(180);
            listener.onSortClicked(true);
        } else {
            ivSort.setRotation(0f);
            listener.onSortClicked(false);
        }
    }

    public void resetSearchViewQuery() {
        // Unlike onSearchClear, this does not notify the listener. It also makes the clear icon
        // INVISIBLE, keeping its space, rather than GONE.
        etInput.setText("");
        etInput.clearFocus();
        ivClear.setVisibility(INVISIBLE);
    }

    public void resetSearchViewSortIcon() {
        ivSort.setRotation(0f);
    }

    @OnEditorAction(R.id.searchViewEtInput)
    protected boolean onSearchClick(int actionId) {
        // Any editor action submits, since actionId is not checked. The clear icon shows only for
        // non-empty text, and returning true consumes the action.
        ivClear.setVisibility(etInput.getText().toString().length() > 0 ? VISIBLE : GONE);
        listener.onSearchInputChanged(etInput.getText().toString());
        resetFocus();
        return true;
    }

    private void resetFocus() {
        ViewUtil.hideKeyboard(etInput, getContext());
        etInput.clearFocus();
        // Moving focus to the root takes it off the input, so the cursor leaves the field.
        rlRoot.requestFocus();
    }

    public void setListener(SearchViewListener listener) {
        this.listener = listener;
    }

    public String getSearchQuery(){
        return etInput.getText().toString();
    }

    public interface SearchViewListener {
        void onSearchInputChanged(String text);

        void onSearchCleared();

        void onSortClicked(boolean sortAscending);
    }
}
