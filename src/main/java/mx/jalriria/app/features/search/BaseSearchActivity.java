/*
 * Provides the shared search screen. An action-bar search field waits for typing to pause, then
 * passes the query to a subclass through handleSearch, while switching between a loader, a result
 * list and an empty placeholder. onCreateOptionsMenu builds and expands the field, and its text
 * listener writes the shared query field and restarts the debounce timer. The timer's onFinish
 * reads that field back and calls handleSearch. Nothing here hides the loader after handleSearch
 * is called, so a subclass's search must do that when it completes.
 */
package mx.jalriria.app.features.search;

import android.app.SearchManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.SearchEvent;

import java.util.List;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.common.views.Progress;
import mx.jalriria.app.utils.Strings;
import mx.jalriria.app.utils.Utils;

public abstract class BaseSearchActivity extends BaseActivity {

    @BindView(R.id.search_placeholder)
    LinearLayout placeholder;
    @BindView(R.id.loading)
    Progress loader;
    @BindView(R.id.list)
    RecyclerView recyclerView;

    @BindViews({android.R.id.summary, android.R.id.title})
    List<TextView> texts;

    private String query;
    private SearchView mSearchView;

    // Debounces typing: the search runs once the query has been unchanged for 800 ms
    private CountDownTimer countDownTimer = new CountDownTimer(800, 800) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (!TextUtils.isEmpty(query)) {
                // Each query that reaches the timer's end is logged as a search analytics event
                // before the subclass receives it.
                SearchEvent searchEvent = new SearchEvent();
                searchEvent.putQuery(query);
                Answers.getInstance().logSearch(searchEvent);
                handleSearch(query);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout that holds the placeholder, loader, list and text views bound to the
        // fields above.
        setContentView(R.layout.activity_search);
    }

    @Override
    public void setupViews() {
        hideLogoIcon();
        title.setText(R.string.search);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        // The loader starts hidden and is shown only once non-blank text is typed.
        loader.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Any drag or fling hides the soft keyboard so it does not cover results; the idle
                // state is skipped, so the keyboard is not dismissed again when scrolling stops.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    View view = getCurrentFocus();
                    // getCurrentFocus returns null when no view has focus, and without a view
                    // there is no window token to pass.
                    if (view != null) {
                        inputManager.hideSoftInputFromWindow(
                                view.getWindowToken(), 0);
                    }
                }
            }


        });
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.search_widget, menu);
        setSearchView(menu);
        final MenuItem item = menu.findItem(R.id.search);
        // Expanding the item opens the search field at once, so the user can type without first
        // tapping the icon.
        item.expandActionView();
        return true;
    }

    private void setSearchView(Menu menu) {
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        mSearchView = (SearchView) menu.findItem(R.id.search).getActionView();
        // The text field is reached through the SearchView's internal layout hierarchy
        LinearLayout l1 = (LinearLayout) mSearchView.getChildAt(0);
        // These child indices must match the support SearchView's internal layout; if it differs,
        // the casts fail at runtime.
        LinearLayout l2 = (LinearLayout) l1.getChildAt(2);
        LinearLayout l3 = (LinearLayout) l2.getChildAt(1);
        SearchView.SearchAutoComplete searchTextView = (SearchView.SearchAutoComplete) l3.getChildAt(0);
        searchTextView.setHintTextColor(Color.parseColor("#c5c5c5"));
        searchTextView.setHint(R.string.search_hint);
        searchTextView.setTextColor(getResources().getColor(R.color.buttons_yellow));
        // The no-suggestions flag turns off keyboard word suggestions for plain text entry.
        searchTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        searchTextView.setTypeface(Utils.getFont(this, true));
        // Links the field to the searchable configuration declared for this activity's component.
        mSearchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        SearchView.OnQueryTextListener listener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting only drops focus, which closes the keyboard; the search itself comes
                // from the text-change debounce, not from submit.
                mSearchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing "a" then "ab" 300 ms later: the first change starts the 800 ms timer, the
                // second cancels and restarts it, so handleSearch("ab") runs once, about 1100 ms
                // after the first key.
                if (Strings.isNotBlank(newText)) {
                    query = newText;
                    countDownTimer.cancel();
                    countDownTimer.start();
                    // While the timer runs, the loader is shown and both the list and the
                    // placeholder are hidden.
                    loader.start();
                    loader.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    placeholder.setVisibility(View.GONE);
                } else {
                    // Blank text cancels any pending search and returns to the placeholder with an
                    // emptied list; query keeps its last value, but the timer that would read it
                    // is stopped.
                    countDownTimer.cancel();
                    recyclerView.setVisibility(View.GONE);
                    placeholder.setVisibility(View.VISIBLE);
                    clearAll();
                    loader.stop();
                    loader.setVisibility(View.GONE);
                }
                return true;
            }
        };
        mSearchView.setOnQueryTextListener(listener);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow set in setupViews acts like back, including the slide-down exit animation.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public abstract void handleSearch(String query);

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Plays no enter animation and slide_down as the exit animation of this screen.
        overridePendingTransition(0, R.anim.slide_down);
    }

    public List<TextView> getTexts() {
        return texts;
    }

    /**
     * mSearchView exists only after onCreateOptionsMenu has run, hence the null check.
     */
    public void clearFocus() {
        if (mSearchView != null) {
            mSearchView.clearFocus();
        }
    }

    public abstract void clearAll();
}
