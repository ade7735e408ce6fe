/*
 * Describes a playlist (name, cover, id, track count, favorite flag, a numeric list id and track
 * ids) and carries it between Android components as a Parcelable. Each constructor fills only part
 * of the fields: the first leaves plistId at 0 and tracks null, and the second leaves cover and
 * tracks null. The track list is set only when an instance is rebuilt from a Parcel, so getTracks
 * can return null.
 */
package mx.jalriria.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Playlist implements Parcelable {

    private String name;
    private String cover;
    private String id;
    public int track_count;
    public boolean is_favorite;
    private int plistId;
    private ArrayList<String> tracks;

    public Playlist(String name, String cover, String id, int track_count) {
        this.name = name;
        this.id = id;
        this.track_count = track_count;
        this.cover = cover;
    }

    public Playlist(String name, String id, int track_count, int plistId) {
        this.name = name;
        this.id = id;
        this.track_count = track_count;
        this.plistId = plistId;
    }

    public String getCover() {
        return cover;
    }

    public String getName() {
        return name;
    }

    public int getTrackCount() {
        return track_count;
    }

    public String getId() {
        return id;
    }

    public ArrayList<String> getTracks() {
        return tracks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.cover);
        dest.writeString(this.id);
        dest.writeInt(this.track_count);
        // The favorite flag travels as a single byte, 1 or 0, and the constructor below treats any
        // non-zero byte as true.
        dest.writeByte(this.is_favorite ? (byte) 1 : (byte) 0);
        dest.writeInt(this.plistId);
        dest.writeStringList(this.tracks);
    }

    /**
     * Field order must mirror writeToParcel: the three strings, then the two ints around the
     * favorite byte, then the track list.
     */
    protected Playlist(Parcel in) {
        this.name = in.readString();
        this.cover = in.readString();
        this.id = in.readString();
        this.track_count = in.readInt();
        this.is_favorite = in.readByte() != 0;
        this.plistId = in.readInt();
        this.tracks = in.createStringArrayList();
    }

    public static final Parcelable.Creator<Playlist> CREATOR = new Parcelable.Creator<Playlist>() {
        @Override
        public Playlist createFromParcel(Parcel source) {
            return new Playlist(source);
        }

        @Override
        public Playlist[] newArray(int size) {
            return new Playlist[size];
        }
    };
}
