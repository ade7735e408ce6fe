/*
 * Carries a cast member's name and picture string between Android components by flattening both
 * into a Parcel and rebuilding them through CREATOR.
 */
package mx.jalriria.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An actor of a movie: name and picture URL.
 */
public class Cast implements Parcelable {

    public String name;
    public String picture;

    public Cast() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as name, then picture. The Parcel constructor reads them back in that
        // same order, so the two methods must change together.
        dest.writeString(this.name);
        dest.writeString(this.picture);
    }

    protected Cast(Parcel in) {
        this.name = in.readString();
        this.picture = in.readString();
    }

    public static final Parcelable.Creator<Cast> CREATOR = new Parcelable.Creator<Cast>() {
        @Override
        public Cast createFromParcel(Parcel source) {
            return new Cast(source);
        }

        @Override
        public Cast[] newArray(int size) {
            return new Cast[size];
        }
    };
}
