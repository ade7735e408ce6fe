/*
 * Binds the six genre section views of GenresDetailsActivity from its layout and later clears
 * them. The one-argument constructor searches from the window's decor view. The two-argument
 * constructor lets the base binding run first, then finds each view by id and casts it. unbind may
 * run once and clears this class's references before the base ones.
 */
package mx.jalriria.app.features.music.genres;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity_ViewBinding;
import mx.jalriria.app.features.music.genres.views.GenreArtistsView;
import mx.jalriria.app.features.music.genres.views.GenreFeaturedSongsView;
import mx.jalriria.app.features.music.genres.views.GenreNewAlbumsView;
import mx.jalriria.app.features.music.genres.views.GenreNewReleasesView;
import mx.jalriria.app.features.music.genres.views.GenrePlaylistView;
import mx.jalriria.app.features.music.genres.views.GenreUndergroundView;

public class GenresDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private GenresDetailsActivity target;

  @UiThread
  public GenresDetailsActivity_ViewBinding(GenresDetailsActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GenresDetailsActivity_ViewBinding(GenresDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // field name is used in that error.
    target.genreFeaturedSongsView = Utils.findRequiredViewAsType(source, R.id.genre_featured_songs, "field 'genreFeaturedSongsView'", GenreFeaturedSongsView.class);
    target.genrePlaylistView = Utils.findRequiredViewAsType(source, R.id.genre_songs, "field 'genrePlaylistView'", GenrePlaylistView.class);
    target.genreArtists = Utils.findRequiredViewAsType(source, R.id.genre_artists, "field 'genreArtists'", GenreArtistsView.class);
    target.genreNewRelease = Utils.findRequiredViewAsType(source, R.id.genre_new_release, "field 'genreNewRelease'", GenreNewReleasesView.class);
    target.genreNewAlbums = Utils.findRequiredViewAsType(source, R.id.genre_new_albums, "field 'genreNewAlbums'", GenreNewAlbumsView.class);
    target.genreUnderground = Utils.findRequiredViewAsType(source, R.id.genre_underground, "field 'genreUnderground'", GenreUndergroundView.class);
  }

  @Override
  public void unbind() {
    GenresDetailsActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.genreFeaturedSongsView = null;
    target.genrePlaylistView = null;
    target.genreArtists = null;
    target.genreNewRelease = null;
    target.genreNewAlbums = null;
    target.genreUnderground = null;

    // The base class's fields are cleared last, after this class's own.
    super.unbind();
  }
}
