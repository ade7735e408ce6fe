/*
 * Album model with three roles: a Room entity for the "albums" table keyed by id, a Gson target
 * where the JSON "_id" key fills tag, and a Parcelable for passing between Android components. The
 * two list fields go through ListStringConverter when stored in Room. first_track_id is @Ignore,
 * so Room never stores it, but it still travels in the parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order.
 */
package mx.jalriria.app.data.models;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import mx.jalriria.app.data.ListStringConverter;
import mx.jalriria.app.utils.Strings;

@Entity(tableName = "albums")
public class Album implements Parcelable {
    public int number_tracks;
    @PrimaryKey
    public Long id;
    public String released_at;
    public String cover;
    public String name;
    public String userId;

    @TypeConverters(ListStringConverter.class)
    public List<String> tracks;

    @SerializedName("_id")
    public String tag;

    @TypeConverters(ListStringConverter.class)
    public List<String> artist_names;

    @Ignore
    public String first_track_id;

    public Album() {
    }

    /**
     * Sets only the listed fields; released_at, tracks, tag, userId and first_track_id stay null.
     */
    public Album(Long id, int number_tracks, String name, String cover, List<String> artist_names) {
        this.id = id;
        this.number_tracks = number_tracks;
        this.name = name;
        this.cover = cover;
        this.artist_names = artist_names;
    }

    public List<String> getTracks() {
        return tracks;
    }

    public Long getId() {
        return id;
    }

    public int getTrackCount() {
        return number_tracks;
    }

    public String getCover() {
        return cover;
    }

    public String getName() {
        return name;
    }

    public String getReleasedAt() {
        return released_at;
    }

    /**
     * The joining format and the result for a null or empty artist_names list come from
     * Strings.listToString.
     */
    public String getArtistsName() {
        return Strings.listToString(artist_names);
    }

    public static Album fromTrack(Track track) {
        return new Album(-1L,-1, track.getFirstAlbum(), track.getAlbumCover(), track.getArtists());
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTracks(List<String> tracks) {
        this.tracks = tracks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.number_tracks);
        // id must be non-null before parcelling, because writeLong unboxes the Long and a null
        // would throw NullPointerException. fromTrack supplies -1.
        dest.writeLong(this.id);
        dest.writeString(this.released_at);
        dest.writeString(this.cover);
        dest.writeString(this.name);
        dest.writeString(this.userId);
        // writeStringList writes a marker for a null list, so createStringArrayList later returns
        // null rather than an empty list.
        dest.writeStringList(this.tracks);
        dest.writeStringList(this.artist_names);
        dest.writeString(this.first_track_id);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Reads back in exactly the writeToParcel order. Swapping two reads of the same type would
     * silently put values in the wrong fields.
     */
    protected Album(Parcel in) {
        this.number_tracks = in.readInt();
        this.id = in.readLong();
        this.released_at = in.readString();
        this.cover = in.readString();
        this.name = in.readString();
        this.userId = in.readString();
        this.tracks = in.createStringArrayList();
        this.artist_names = in.createStringArrayList();
        this.first_track_id = in.readString();
    }

    /**
     * Android requires this static CREATOR to rebuild an Album from a parcel. newArray only
     * allocates an empty typed array.
     */
    public static final Parcelable.Creator<Album> CREATOR = new Parcelable.Creator<Album>() {
        @Override
        public Album createFromParcel(Parcel source) {
            return new Album(source);
        }

        @Override
        public Album[] newArray(int size) {
            return new Album[size];
        }
    };
}
