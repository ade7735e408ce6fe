/*
 * Artist record in three roles: a Room entity for the "artists" table keyed by id, a Gson target
 * where JSON "_id" fills tag, and a Parceler @Parcel bean whose public fields Artist$$Parcelable
 * reads and writes directly. Room uses the no-argument constructor, and the other two constructors
 * are @Ignore so Room skips them.
 */
package mx.jalriria.app.data.models;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import mx.jalriria.app.data.ListStringConverter;

import org.parceler.Parcel;

@Parcel
@Entity(tableName = "artists")
public class Artist {
    public String history;
    public String image_large;
    public String merchandise;
    @SerializedName("_id")
    public String tag;
    public int albums_number, tracks_number;
    public String name;
    @PrimaryKey
    public Long id;
    public String image_small;


    /**
     * Room stores this list through ListStringConverter, since it cannot store a List<String>
     * column on its own.
     */
    @TypeConverters(ListStringConverter.class)
    public List<String> tracks;
    public String userId;

    /**
     * Artist$$Parcelable.read calls this constructor before filling the fields, so it has to stay
     * public and take no arguments.
     */
    public Artist() {
    }

    @Ignore
    public Artist(String name) {
        this.name = name;
    }

    /**
     * thumbnailURL goes into image_small, which getThumbnail returns; image_large is left null.
     */
    @Ignore
    public Artist(String name, String thumbnailURL, Long artistId, int numberOfAlbums,
                  int trackCount) {
        this.id = artistId;
        this.name = name;
        this.image_small = thumbnailURL;
        this.albums_number = numberOfAlbums;
        this.tracks_number = trackCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAlbumCount() {
        return albums_number;
    }

    public int getTrackCount() {
        return tracks_number;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumbnail() {
        return image_small;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<String> getTracks() {
        return tracks;
    }

    public void setTracks(List<String> tracks) {
        this.tracks = tracks;
    }

}
