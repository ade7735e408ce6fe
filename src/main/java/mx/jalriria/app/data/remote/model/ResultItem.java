/*
 * Holds one row for a mixed list: a type fixed at construction, plus optional header, artist,
 * album and track fields set afterwards. Nothing ties the type to which field is filled, so a
 * reader should check the field that matches getType.
 */
package mx.jalriria.app.data.remote.model;

import mx.jalriria.app.data.models.Album;
import mx.jalriria.app.data.models.Artist;
import mx.jalriria.app.data.models.Track;

/**
 * One row of the search list. A null type marks a section header; the setters chain.
 */
public class ResultItem {
    /**
     * The type is final and set only by the constructor, so a row's kind cannot change after
     * creation.
     */
    private final ResultType type;
    private String header;
    private Artist artistItem;
    private Album album;
    private Track trackItem;

    public ResultItem(ResultType type) {
        this.type = type;
    }

    public ResultType getType() {
        return type;
    }

    public String getHeader() {
        return header;
    }

    /**
     * Returning this lets a row be built in one expression, for example new
     * ResultItem(ResultType.TRACK).setTrackItem(track).
     */
    public ResultItem setHeader(String header) {
        this.header = header;
        return this;
    }

    public Artist getArtistItem() {
        return artistItem;
    }

    public ResultItem setArtistItem(Artist artistItem) {
        this.artistItem = artistItem;
        return this;
    }

    public Album getAlbum() {
        return album;
    }

    public ResultItem setAlbum(Album album) {
        this.album = album;
        return this;
    }

    public Track getTrackItem() {
        return trackItem;
    }

    public ResultItem setTrackItem(Track trackItem) {
        this.trackItem = trackItem;
        return this;
    }
}
