/*
 * Describes one cinema's showing of a movie. It parcels the name, address, list of hours and
 * distance text in a fixed order that the Parcel constructor mirrors.
 */
package mx.jalriria.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A cinema showing a movie: the cinema's name and address, the show times and the distance text
 * from the user's location.
 */
public class Shows implements Parcelable {

    public String name;
    public String address;
    public List<String> hours;
    public String distance_text;

    public Shows() {
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public List<String> getHours() {
        return hours;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.address);
        // The hours are written as a string list so the constructor can rebuild them with
        // createStringArrayList, which creates a new ArrayList.
        dest.writeStringList(this.hours);
        dest.writeString(this.distance_text);
    }

    protected Shows(Parcel in) {
        this.name = in.readString();
        this.address = in.readString();
        // createStringArrayList returns null when a null list was written, so hours can be null
        // after unparceling.
        this.hours = in.createStringArrayList();
        this.distance_text = in.readString();
    }

    public static final Parcelable.Creator<Shows> CREATOR = new Parcelable.Creator<Shows>() {
        @Override
        public Shows createFromParcel(Parcel source) {
            return new Shows(source);
        }

        @Override
        public Shows[] newArray(int size) {
            return new Shows[size];
        }
    };
}
