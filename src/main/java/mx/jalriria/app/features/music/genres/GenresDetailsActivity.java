/*
 * Shows one genre's details screen, made of six section views that are each bound to the Genre
 * unwrapped from the ARG_GENRE extra. It also reports the opened genre together with the device
 * location. onCreate injects, unwraps, inflates and binds views in that order, then reports the
 * play and binds five sections once; the playlist section is bound again on every onStart. A null
 * genre skips all binding and the report. The search action opens SearchActivity, whether through
 * its action view or as a menu item.
 */
package mx.jalriria.app.features.music.genres;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import hugo.weaving.DebugLog;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;
import mx.jalriria.app.data.models.Genre;
import mx.jalriria.app.data.remote.services.GenreService;
import mx.jalriria.app.features.music.genres.views.GenreArtistsView;
import mx.jalriria.app.features.music.genres.views.GenreFeaturedSongsView;
import mx.jalriria.app.features.music.genres.views.GenreNewAlbumsView;
import mx.jalriria.app.features.music.genres.views.GenreNewReleasesView;
import mx.jalriria.app.features.music.genres.views.GenrePlaylistView;
import mx.jalriria.app.features.music.genres.views.GenreUndergroundView;
import mx.jalriria.app.features.search.SearchActivity;
import mx.jalriria.app.utils.Navigator;
import mx.jalriria.app.utils.JalririaLocation;
import mx.jalriria.app.utils.callbacks.SimpleCallback;

import org.parceler.Parcels;

public class GenresDetailsActivity extends BaseActivity {

   @BindView(R.id.genre_songs) GenrePlaylistView genrePlaylistView;
   @BindView(R.id.genre_artists) GenreArtistsView genreArtists;
   @BindView(R.id.genre_featured_songs) GenreFeaturedSongsView genreFeaturedSongsView;
   @BindView(R.id.genre_new_release) GenreNewReleasesView genreNewRelease;
   @BindView(R.id.genre_new_albums) GenreNewAlbumsView genreNewAlbums;
   @BindView(R.id.genre_underground) GenreUndergroundView genreUnderground;

   private Genre genre;
   @Inject
   GenreService genreService;
   @Inject Navigator navigator;
   @Inject JalririaLocation location;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Injection must come before countGenre below, which uses genreService and location.
      activityComponent().inject(this);
      this.genre = Parcels.unwrap(getIntent().getParcelableExtra("ARG_GENRE"));
      setContentView(R.layout.activity_genres_details);
      // Views are bound after setContentView and before getData, which calls into them.
      ButterKnife.bind(this);
      countGenre();
      getData();
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      // Inflate the menu; this adds items to the action bar if it is present.
      getMenuInflater().inflate(R.menu.search, menu);
      MenuItem item = menu.findItem(R.id.search);
      // The search item uses a custom action view, which takes the clicks itself, so it gets its
      // own listener; onOptionsItemSelected handles the same id as well.
      item.getActionView().setOnClickListener(view -> startActivity(new Intent(GenresDetailsActivity.this, SearchActivity.class)));
      return super.onCreateOptionsMenu(menu);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      int id = item.getItemId();
      if (id == R.id.search) {
         startActivity(new Intent(this, SearchActivity.class));
         return true;
      }
      return super.onOptionsItemSelected(item);
   }

   @Override
   @DebugLog protected void onStart() {
      super.onStart();
      // Runs on every start, so the playlist section is rebound each time the screen becomes
      // visible again, unlike the sections bound in getData.
      if (genre == null) return;
      genrePlaylistView.bindGenre(genre);
   }

   @Override @DebugLog protected void onResume() {
      super.onResume();
   }

   @Override @DebugLog protected void onStop() {
      super.onStop();
   }

   private void getData() {
      if (genre == null) return;
      genreFeaturedSongsView.bindGenre(genre);
      genreArtists.bindGenre(genre);
      genreNewRelease.bindGenre(genre);
      genreNewAlbums.bindGenre(genre);
      genreUnderground.bindGenre(genre);
   }

   @Override
   public void setupViews() {
      setSupportActionBar(toolbar);
      setBackButtonEnabled();
      // With no genre the title keeps the text it already has.
      if (genre != null) title.setText(genre.getName());
   }

    public void countGenre(){
        if (genre == null) return;
        // The boxed Double values from location are passed on as they are, with the genre id and
        // the fixed platform string "android".
        Double latitude=location.getLatitude();
        Double longitude=location.getLongitude();
        genreService.playedGenre(genre.getId(), latitude, longitude, "android", new SimpleCallback<>());
    }
}
