/*
 * Wraps the user info found under data. Its id and full name can be parcelled as a UserInfo.
 */
package mx.jalriria.app.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Instagram user answer. UserInfo travels as the ARG_INSTAGRAM extra of the Instagram sign-in
 * result.
 */
public class InstagramResponse {
    public UserInfo data;

    public static class UserInfo implements Parcelable {
        public String id;
        /**
         * Gson fills fullName from the full_name key, so renaming the field keeps the mapping
         * while this annotation stays.
         */
        @SerializedName("full_name")
        public String fullName;

        public UserInfo() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // id is written before fullName, and the Parcel constructor reads them in that order,
            // so the two must change together.
            dest.writeString(this.id);
            dest.writeString(this.fullName);
        }

        protected UserInfo(Parcel in) {
            this.id = in.readString();
            this.fullName = in.readString();
        }

        /**
         * CREATOR is the static field Android reads to rebuild a UserInfo, and to make arrays of
         * it, when unparceling.
         */
        public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
            @Override
            public UserInfo createFromParcel(Parcel source) {
                return new UserInfo(source);
            }

            @Override
            public UserInfo[] newArray(int size) {
                return new UserInfo[size];
            }
        };
    }
}
