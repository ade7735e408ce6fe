/*
 * Gson and Parcelable model of a cinema with its address, distance and name, plus nested Place and
 * Location objects. The Parcel constructor must mirror the write order in writeToParcel. Both
 * nested objects are written with writeParcelable, so a null place or location comes back as null.
 */
package mx.jalriria.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Cinema implements Parcelable {

    public Place place;
    public String address;
    public String id;
    /**
     * A primitive double, so it is 0.0 when the JSON has no distance and is always written to the
     * parcel.
     */
    public double distance;
    public String distance_text;
    public String name;
    public Location location;
    public String alias;
    /**
     * Only the two timestamps rename JSON keys. The other fields use their Java names as keys.
     */
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("created_at")
    public String createdAt;

    public Cinema() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeDouble(this.distance);
        dest.writeString(this.name);
        dest.writeString(this.alias);
        dest.writeString(this.distance_text);
        // Nested parcelables are read back with their own class loaders so their CREATORs can be
        // found.
        dest.writeParcelable(this.location, flags);
        dest.writeString(this.id);
        dest.writeParcelable(this.place, flags);
        dest.writeString(this.updatedAt);
        dest.writeString(this.createdAt);
    }

    /**
     * The order of reads matches the writes one for one: address, distance, name, alias,
     * distance_text, location, id, place, then the two timestamps.
     */
    protected Cinema(Parcel in) {
        this.address = in.readString();
        this.distance = in.readDouble();
        this.name = in.readString();
        this.alias = in.readString();
        this.distance_text = in.readString();
        this.location = in.readParcelable(Location.class.getClassLoader());
        this.id = in.readString();
        this.place = in.readParcelable(Place.class.getClassLoader());
        this.updatedAt = in.readString();
        this.createdAt = in.readString();
    }

    public static final Parcelable.Creator<Cinema> CREATOR = new Parcelable.Creator<Cinema>() {
        @Override
        public Cinema createFromParcel(Parcel source) {
            return new Cinema(source);
        }

        @Override
        public Cinema[] newArray(int size) {
            return new Cinema[size];
        }
    };
}
