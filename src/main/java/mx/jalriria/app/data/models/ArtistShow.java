/*
 * Gson model of a show, with its location, start time and lists of artist and comedian names, that
 * can also be parcelled. Every field is @Expose, so a Gson instance that reads only exposed fields
 * still fills all of them. The Parcel constructor reads fields in exactly the order writeToParcel
 * writes them, and that order differs from the declaration order. The location is nested as its
 * own Parcelable.
 */
package mx.jalriria.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArtistShow implements Parcelable {

    @Expose
    @SerializedName("location")
    public ShowLocation location;
    @Expose
    @SerializedName("artist_name")
    public String artistName;
    @Expose
    @SerializedName("artist")
    public String artist;
    @Expose
    @SerializedName("created_at")
    public String createdAt;
    @Expose
    @SerializedName("start_at")
    public String startAt;
    @Expose
    @SerializedName("artist_id")
    public int artistId;
    /**
     * Filled from the JSON key "__v".
     */
    @Expose
    @SerializedName("__v")
    public int V;
    @Expose
    @SerializedName("name")
    public String name;
    /**
     * Two identifiers are kept apart: id comes from the JSON key "id" and _id from "_id"; both are
     * parcelled.
     */
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("image")
    public String image;
    @Expose
    @SerializedName("artist_names")
    public List<String> artistNames;
    @Expose
    @SerializedName("comedian_names")
    public List<String> comedianNames;
    @Expose
    @SerializedName("artists")
    public List<String> artists;
    @Expose
    @SerializedName("_id")
    public String _id;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a different order than they are declared. Any new field needs a
        // write here and a read at the matching position in the constructor.
        dest.writeString(this.image);
        dest.writeStringList(this.artistNames);
        dest.writeStringList(this.comedianNames);
        dest.writeString(this.artistName);
        dest.writeString(this.artist);
        dest.writeString(this.createdAt);
        dest.writeString(this.startAt);
        dest.writeInt(this.artistId);
        dest.writeStringList(this.artists);
        dest.writeInt(this.V);
        dest.writeString(this.name);
        // writeParcelable also records the class, and a null location is written as a null marker
        // that readParcelable turns back into null.
        dest.writeParcelable(this.location, flags);
        dest.writeString(this._id);
        dest.writeString(this.id);
        dest.writeString(this.description);
    }

    public ArtistShow() {
    }

    protected ArtistShow(Parcel in) {
        this.image = in.readString();
        this.artistNames = in.createStringArrayList();
        this.comedianNames = in.createStringArrayList();
        this.artistName = in.readString();
        this.artist = in.readString();
        this.createdAt = in.readString();
        this.startAt = in.readString();
        this.artistId = in.readInt();
        this.artists = in.createStringArrayList();
        this.V = in.readInt();
        this.name = in.readString();
        // ShowLocation's class loader is passed so readParcelable can find that class's CREATOR.
        this.location = in.readParcelable(ShowLocation.class.getClassLoader());
        this._id = in.readString();
        this.id = in.readString();
        this.description = in.readString();
    }

    /**
     * Android requires this static CREATOR to rebuild an ArtistShow from a parcel.
     */
    public static final Parcelable.Creator<ArtistShow> CREATOR = new Parcelable.Creator<ArtistShow>() {
        @Override
        public ArtistShow createFromParcel(Parcel source) {
            return new ArtistShow(source);
        }

        @Override
        public ArtistShow[] newArray(int size) {
            return new ArtistShow[size];
        }
    };
}
