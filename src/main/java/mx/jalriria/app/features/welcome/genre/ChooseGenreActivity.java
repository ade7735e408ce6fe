/*
 * Lets the user pick genres from a list fetched from the server and stores the choice as a
 * comma-separated id string in a preference. onCreate fetches the genres, pre-selects those whose
 * ids are already stored and shows them in the list. onNext saves the selection, then acts on the
 * launch type extra. It either sends the selection through UserService before navigating or goes
 * straight to the guide or home. The select-all button keeps its state as a Boolean tag that
 * onSelectAll flips.
 */
package mx.jalriria.app.features.welcome.genre;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.f2prateek.rx.preferences.Preference;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.common.views.FontButton;
import mx.jalriria.app.data.models.Genre;
import mx.jalriria.app.data.remote.model.BaseCallback;
import mx.jalriria.app.data.remote.model.GenresCallback;
import mx.jalriria.app.data.remote.services.GenreService;
import mx.jalriria.app.data.remote.services.UserService;
import mx.jalriria.app.injection.Injector;
import mx.jalriria.app.injection.qualitiers.OpenedGuide;
import mx.jalriria.app.injection.qualitiers.UserGenres;
import mx.jalriria.app.utils.callbacks.SimpleCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ChooseGenreActivity extends BaseActivity {
    public static final String ARG_CHOOSE_GENRE = "ARG_CHOOSE_GENRE";
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.btn_next) FontButton btnNext;
    @BindView(R.id.btn_select_all) FontButton btnSelectAll;

    @Inject GenreService genreService;
    @Inject UserService userService;
    @Inject @UserGenres Preference<String> userGenres;
    @Inject @OpenedGuide Preference<Boolean> openedGuide;
    @Inject Gson gson;
    private GenreSimpleAdapter simpleAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Injector.activityComponent(this).inject(this);
        setContentView(R.layout.activity_choose_genre);

        simpleAdapter = new GenreSimpleAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(simpleAdapter);
        // Must be set before any tap, because onSelectAll casts and unboxes this tag.
        btnSelectAll.setTag(false);

        final int type = getType();
        // Type 1 labels the button Save; type 2 and the default type 3 label it Next.
        btnNext.setText(type == 1 ? R.string.save: R.string.next);

        // Type 2 deletes any stored genres before the fetch, so userGenres.isSet() is false in the
        // callback and nothing starts selected.
        if (type == 2) {
            userGenres.delete();
        }

        showProgress();
        genreService.getGenres(new SimpleCallback<GenresCallback>() {
            @Override
            public void success(GenresCallback genresCallback, Response response) {
                hideProgress();
                // A failed or empty response only hides the progress; the list stays empty and no
                // message is shown.
                if (genresCallback.isSuccessful() && genresCallback.getGenres() != null) {
                    if (userGenres.isSet()) {
                        // The stored value is the comma-joined ids, so "3,7" becomes ["3", "7"],
                        // and each genre whose id is in that list starts selected.
                        List<String> genres = Arrays.asList(userGenres.get().split(","));
                        for (Genre genre: genresCallback.getGenres()) {
                            if (genres.contains(genre.getId())) {
                                genre.setSelected(true);
                            }
                        }
                    }
                    simpleAdapter.setDataSource(genresCallback.getGenres());
                    // Matches the button label and tag to whether the adapter reports every genre
                    // selected.
                    updateSelectAllButton(simpleAdapter.isSelectAll());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hideProgress();
                showMessage(R.string.msg_error_general);
            }
        });
    }

    // Types 1 and 2 send the selection to the server; any other type only stores it locally.
    public int getType() {
        // Defaults to 3 when the extra is absent, which takes the local-only path in onNext.
        return getIntent().getIntExtra(ARG_CHOOSE_GENRE, 3);
    }

    @OnClick(R.id.btn_select_all)
    public void onSelectAll() {
        // Flips the stored state: a tag of false means this tap selects all. The button and the
        // adapter then both follow the new value.
        boolean selectAll = !(Boolean) btnSelectAll.getTag();
        updateSelectAllButton(selectAll);
        simpleAdapter.selectAll(selectAll);
    }

    private void updateSelectAllButton(boolean selectAll) {
        btnSelectAll.setTag(selectAll);
        btnSelectAll.setText(selectAll ? R.string.deselect_all: R.string.select_all);
    }

    @OnClick(R.id.btn_next)
    public void onNext() {
        // Every type saves the selection locally first, so the server call below sends the value
        // just stored.
        userGenres.set(getSelectedGenres());

        final int type = getType();
        if (2 != type && 1 != type) {
            // On the local-only path, the guide opens if the opened-guide flag has never been set;
            // otherwise home opens.
            if (openedGuide.isSet()) {
                navigator.openHome();
            }
            else {
                navigator.openGuide();
            }
            finish();
        } else {
            showProgress();
            userService.sendGenres(userGenres.get(), new Callback<BaseCallback>() {
                @Override
                public void success(BaseCallback callback, Response response) {
                    hideProgress();
                    // On success, type 2 continues to the guide and type 1 to home, and the
                    // activity finishes. The server's message is shown whether or not the call
                    // reported success.
                    if (callback.isSuccessful()) {
                        if (2 == type) {
                            navigator.openGuide();
                        }
                        else {
                            navigator.openHomeTask();
                        }
                        finish();
                    }
                    showMessage(callback.getMessage());
                }

                @Override
                public void failure(RetrofitError error) {
                    hideProgress();
                    showMessage(R.string.msg_error_general);
                }
            });
        }
    }

    @NonNull
    private String getSelectedGenres() {
        StringBuilder builder = new StringBuilder();
        final ArrayList<Genre> genres = simpleAdapter.getSelectedGenres();
        // Joins ids with commas and no trailing separator, so ids 3 and 7 give "3,7". With no
        // selection the builder stays empty.
        for (int i = 0; i < genres.size(); i++) {
            if (i != 0) {
                builder.append(",");
            }
            builder.append(genres.get(i).getId());
        }
        return builder.toString();
    }
}
