/*
 * Holds a point's type and coordinate list. It passes them through a Parcel by writing the type,
 * then the list, and reading them back in that order.
 */
package mx.jalriria.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A GeoJSON point as the server stores a cinema's position: type "Point" and coordinates as
 * [longitude, latitude].
 */
public class Location implements Parcelable {

    public String type;
    public List<Double> coordinates;

    public Location() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeList(this.coordinates);
    }

    protected Location(Parcel in) {
        this.type = in.readString();
        // readList appends into an existing list, so a fresh ArrayList must be in place before
        // reading.
        this.coordinates = new ArrayList<>();
        // Double's class loader is handed to readList so the boxed coordinate values can be
        // unmarshalled.
        in.readList(this.coordinates, Double.class.getClassLoader());
    }

    public static final Parcelable.Creator<Location> CREATOR = new Parcelable.Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel source) {
            return new Location(source);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };
}
