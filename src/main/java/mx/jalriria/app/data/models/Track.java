/*
 * Describes one playable item that is stored as a Room row in the tracks table, parsed from JSON
 * with Gson and passed between components through Parceler. Fields marked @Ignore stay out of the
 * table, so they hold only in-memory or JSON values. @SerializedName maps snake_case JSON keys,
 * and it maps the JSON key _id to tag rather than to id. Equality and hashing use only the numeric
 * id. The derived methods sort the item by its boolean flags and pick the first album or artist
 * for display.
 */
package mx.jalriria.app.data.models;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import mx.jalriria.app.data.ListStringConverter;
import mx.jalriria.app.utils.Strings;

import org.parceler.Parcel;

@Entity(tableName = "tracks")
@Parcel
public class Track {
    /**
     * Named values for the status field, from 0 to 4; nothing in this class checks that status
     * holds one of them.
     */
    public static final int STATUS_NONE = 0;
    public static final int STATUS_PENDING = 1;
    public static final int STATUS_DOWNLOADING = 2;
    public static final int STATUS_OFFLINE = 3;
    public static final int STATUS_FAILED = 4;
    /**
     * Room primary key, boxed so it can be null. equals and hashCode treat two null ids as
     * matching.
     */
    public @PrimaryKey Long id;
    public String name;
    public String url;

    public String localUri;

    public String userId;

    public String link;
    public String notes;
    public boolean offline;

    public int status;
    public long downloadId;

    /**
     * Starts as true under every constructor here, and Room does not store it.
     */
    @Ignore
    public boolean downloadable = true;

    @SerializedName("album_name")
    public String albumName;

    public long duration;
    @Ignore
    public boolean advert;
    @Ignore
    public boolean callerTune;
    @Ignore
    public boolean radio;

    @Ignore
    public boolean favorite;

    @Ignore
    public boolean thumbDown;
    @Ignore
    public boolean showOptions;

    /**
     * The JSON key _id lands here, not in the numeric id that serves as the table key.
     */
    @SerializedName("_id")
    public String tag;

    @SerializedName("album_cover")
    public String albumCover;

    @SerializedName("lower_quality_url")
    public String lowerQualityUrl;

    @SerializedName("youtube_id")
    public String youtubeId;

    @Ignore
    @SerializedName("callertunez_id")
    public String callertunezId;

    /**
     * Stored in a single column through ListStringConverter, as is albums below.
     */
    @TypeConverters(ListStringConverter.class)
    public List<String> artists;

    @TypeConverters(ListStringConverter.class)
    public List<String> albums;

    public void setAdvert(boolean advert) {
        this.advert = advert;
    }

    public void setAlbumCover(final String albumCover) {
        this.albumCover = albumCover;
    }

    public void setAlbumName(final String albumName) {
        this.albumName = albumName;
    }

    public void setAlbums(final List<String> albums) {
        this.albums = albums;
    }

    public void setArtists(final List<String> artists) {
        this.artists = artists;
    }

    public void setCallerTune(final boolean callerTune) {
        this.callerTune = callerTune;
    }

    public void setCallertunezId(final String callertunezId) {
        this.callertunezId = callertunezId;
    }

    public void setDownloadId(final long downloadId) {
        this.downloadId = downloadId;
    }

    public void setDownloadable(final boolean downloadable) {
        this.downloadable = downloadable;
    }

    public void setDuration(final long duration) {
        this.duration = duration;
    }

    public void setFavorite(final boolean favorite) {
        this.favorite = favorite;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setLink(final String link) {
        this.link = link;
    }

    public void setLocalUri(final String localUri) {
        this.localUri = localUri;
    }

    public void setLowerQualityUrl(final String lowerQualityUrl) {
        this.lowerQualityUrl = lowerQualityUrl;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setNotes(final String notes) {
        this.notes = notes;
    }

    public void setOffline(final boolean offline) {
        this.offline = offline;
    }

    public void setRadio(final boolean radio) {
        this.radio = radio;
    }

    public void setShowOptions(final boolean showOptions) {
        this.showOptions = showOptions;
    }

    public void setStatus(final int status) {
        this.status = status;
    }

    public void setTag(final String tag) {
        this.tag = tag;
    }

    public void setThumbDown(final boolean thumbDown) {
        this.thumbDown = thumbDown;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    public void setUserId(final String userId) {
        this.userId = userId;
    }

    public void setYoutubeId(final String youtubeId) {
        this.youtubeId = youtubeId;
    }

    @Override
    public String toString() {
        // Reads every instance field through its getter, including the list fields.
        return "Track(id=" + this.getId() + ", name=" + this.getName() + ", url=" + this.getUrl() + ", localUri=" + this.getLocalUri() + ", userId=" + this.getUserId() + ", link=" + this.getLink() + ", notes=" + this.getNotes() + ", offline=" + this.isOffline() + ", status=" + this.getStatus() + ", downloadId=" + this.getDownloadId() + ", duration=" + this.getDuration() + ", advert=" + this.isAdvert() + ", callerTune=" + this.isCallerTune() + ", downloadable=" + this.isDownloadable() + ", radio=" + this.isRadio() + ", favorite=" + this.isFavorite() + ", thumbDown=" + this.isThumbDown() + ", showOptions=" + this.isShowOptions() + ", tag=" + this.getTag() + ", albumCover=" + this.getAlbumCover() + ", albumName=" + this.getAlbumName() + ", lowerQualityUrl=" + this.getLowerQualityUrl() + ", youtubeId=" + this.getYoutubeId() + ", callertunezId=" + this.getCallertunezId() + ", artists=" + this.getArtists() + ", albums=" + this.getAlbums() + ")";
    }

    public Long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getUrl() {
        return this.url;
    }

    public String getLocalUri() {
        return this.localUri;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getLink() {
        return this.link;
    }

    public String getNotes() {
        return this.notes;
    }

    public boolean isOffline() {
        return this.offline;
    }

    public int getStatus() {
        return this.status;
    }

    public long getDownloadId() {
        return this.downloadId;
    }

    public long getDuration() {
        return this.duration;
    }

    public boolean isAdvert() {
        return this.advert;
    }

    public boolean isCallerTune() {
        return this.callerTune;
    }

    public Track() {
    }

    /**
     * Builds a radio item. Because radio is set, isSong returns false while isTracks still returns
     * true.
     */
    public Track(final String name, final String albumCover, final String url) {
        this.name = name;
        this.albumCover = albumCover;
        this.url = url;
        this.radio = true;
    }

    /**
     * Builds a regular song with metadata. The flags keep their defaults, so isSong is true unless
     * a flag is set later.
     */
    public Track(final String name, final String albumCover, final String albumName, final List<String> artists, final String url, final long duration, final String youtubeId) {
        this.name = name;
        this.albumCover = albumCover;
        this.url = url;
        this.albumName = albumName;
        this.artists = artists;
        this.duration = duration;
        this.youtubeId = youtubeId;
    }

    public boolean isDownloadable() {
        return downloadable;
    }

    public boolean isRadio() {
        return radio;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public boolean isThumbDown() {
        return thumbDown;
    }

    public boolean isShowOptions() {
        return showOptions;
    }

    public String getTag() {
        return tag;
    }

    public String getAlbumCover() {
        return albumCover;
    }

    public String getAlbumName() {
        return albumName;
    }

    public String getLowerQualityUrl() {
        return lowerQualityUrl;
    }

    public String getYoutubeId() {
        return youtubeId;
    }

    public String getCallertunezId() {
        return callertunezId;
    }

    public List<String> getArtists() {
        return artists;
    }

    public List<String> getAlbums() {
        return albums;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Track track = (Track) obj;

        // Only ids are compared, so two tracks whose ids are both null count as equal whatever
        // their other fields hold.
        return id != null ? id.equals(track.id) : track.id == null;
    }

    /**
     * True for any non-null url, including an empty one; valid below also rejects a zero-length
     * url.
     */
    public boolean isPlayable() {
        return url != null;
    }

    /**
     * Returns an empty string rather than null when there is no album, so callers can display the
     * result directly; getFirstArtist does the same for artists.
     */
    public String getFirstAlbum() {
        return albums != null && albums.size() > 0 ? albums.get(0) : "";
    }

    public boolean isHasAlbum() {
        return albums != null && albums.size() > 0;
    }

    public String getFirstArtist() {
        return artists != null && artists.size() > 0 ? artists.get(0) : "";
    }

    /**
     * Joins all artists through Strings.listToString.
     */
    public String getArtistsName() {
        return Strings.listToString(artists);
    }

    /**
     * A song is neither a caller tune, an advert nor radio. For example, a track with only radio
     * set gives false here but true from isTracks.
     */
    public boolean isSong() {
        return !callerTune && !advert && !radio;
    }

    public boolean isTracks() {
        return !callerTune && !advert;
    }

    /**
     * TextUtils.isEmpty treats both null and zero length as empty.
     */
    public boolean valid() {
        return !TextUtils.isEmpty(url);
    }

    @Override
    public int hashCode() {
        // Matches equals: every track with a null id hashes to 0.
        return id != null ? id.hashCode() : 0;
    }
}
