/*
 * Holds a place's country, country code, route, address and coordinates, filled from JSON by Gson
 * and passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the six strings in one fixed order. CREATOR rebuilds instances through that constructor.
 */
package mx.jalriria.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Place implements Parcelable {
    public String country;

    @SerializedName("country_code")
    public String countryCode;

    public String route;

    public String address;

    public String lng;

    public String lat;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor exactly, and countryCode comes first,
        // unlike in the field declarations.
        dest.writeString(this.countryCode);
        dest.writeString(this.country);
        dest.writeString(this.route);
        dest.writeString(this.address);
        dest.writeString(this.lng);
        dest.writeString(this.lat);
    }

    public Place() {
    }

    /**
     * Reads in the same order writeToParcel wrote, because strings are matched only by position
     * and swapping two lines would silently put one value in another field.
     */
    protected Place(Parcel in) {
        this.countryCode = in.readString();
        this.country = in.readString();
        this.route = in.readString();
        this.address = in.readString();
        this.lng = in.readString();
        this.lat = in.readString();
    }

    public static final Parcelable.Creator<Place> CREATOR = new Parcelable.Creator<Place>() {
        @Override
        public Place createFromParcel(Parcel source) {
            return new Place(source);
        }

        @Override
        public Place[] newArray(int size) {
            return new Place[size];
        }
    };
}
