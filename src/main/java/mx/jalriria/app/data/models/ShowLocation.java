/*
 * Holds a location as region, locality, country and code, address, coordinates and location type,
 * read from JSON by Gson and passed between Android components as a Parcelable. All eight fields
 * are strings, written by writeToParcel and read back by the Parcel constructor in one shared
 * order. CREATOR rebuilds instances through that constructor.
 */
package mx.jalriria.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShowLocation implements Parcelable {

    @Expose
    @SerializedName("administrative_area_level_1")
    public String administrativeAreaLevel1;

    @Expose
    @SerializedName("locality")
    public String locality;

    @Expose
    @SerializedName("country")
    public String country;

    @Expose
    @SerializedName("country_code")
    public String countryCode;

    @Expose
    @SerializedName("address")
    public String address;

    /**
     * Coordinates stay as strings, so this class does no number parsing.
     */
    @Expose
    @SerializedName("lng")
    public String lng;

    @Expose
    @SerializedName("lat")
    public String lat;

    @Expose
    @SerializedName("location_type")
    public String locationType;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order (country code, country, address, lng, area, locality, lat, type)
        // differs from the declaration order. Only the match with the constructor below matters,
        // because strings are read back purely by position.
        dest.writeString(this.countryCode);
        dest.writeString(this.country);
        dest.writeString(this.address);
        dest.writeString(this.lng);
        dest.writeString(this.administrativeAreaLevel1);
        dest.writeString(this.locality);
        dest.writeString(this.lat);
        dest.writeString(this.locationType);
    }

    public ShowLocation() {
    }

    protected ShowLocation(Parcel in) {
        this.countryCode = in.readString();
        this.country = in.readString();
        this.address = in.readString();
        this.lng = in.readString();
        this.administrativeAreaLevel1 = in.readString();
        this.locality = in.readString();
        this.lat = in.readString();
        this.locationType = in.readString();
    }

    public static final Parcelable.Creator<ShowLocation> CREATOR = new Parcelable.Creator<ShowLocation>() {
        @Override
        public ShowLocation createFromParcel(Parcel source) {
            return new ShowLocation(source);
        }

        @Override
        public ShowLocation[] newArray(int size) {
            return new ShowLocation[size];
        }
    };
}//ShowLocation
