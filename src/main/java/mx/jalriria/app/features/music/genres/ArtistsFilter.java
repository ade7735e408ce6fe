/*
 * Filters artists by a case-insensitive substring of their name, scanning the list given at
 * construction and publishing the matches to ArtistAdapter through setData. Following
 * android.widget.Filter, performFiltering runs on a worker thread and publishResults on the UI
 * thread.
 */
package mx.jalriria.app.features.music.genres;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import mx.jalriria.app.data.models.Artist;

public class ArtistsFilter extends Filter {
    private final ArtistAdapter artistAdapter;
    /**
     * The list every search scans; it is never modified here.
     */
    private final List<Artist> originalList;

    public ArtistsFilter(ArtistAdapter artistAdapter, List<Artist> originalList) {
        super();
        this.artistAdapter = artistAdapter;
        this.originalList = originalList;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // Each run builds a new result list. After publishing, the adapter holds that list, so a
        // later run never changes the rows it is showing.
        final List<Artist> filteredList = new ArrayList<>();
        final FilterResults results = new FilterResults();

        // An empty query copies the whole source, bringing back the full list.
        if (constraint.length() == 0) {
            filteredList.addAll(originalList);
        } else {
            // The query is lowercased and trimmed, so "  Ab " matches any name containing "ab" in
            // any case; names are lowercased but not trimmed.
            final String filterPattern = constraint.toString().toLowerCase().trim();

            for (final Artist artist : originalList) {
                if (artist.getName().toLowerCase().contains(filterPattern)) {
                    filteredList.add(artist);
                }
            }
        }
        results.values = filteredList;
        results.count = filteredList.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // Runs on the UI thread, where replacing the adapter's data and notifying it is allowed.
        artistAdapter.setData((List<Artist>) results.values);
    }
}
