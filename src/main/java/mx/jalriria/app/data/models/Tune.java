/*
 * Holds a tune record whose fields are all strings. It appears as an expandable parent row with a
 * single child and travels between components as a Parcelable. The comma-separated codes,
 * short_codes, networks and MCCMNC strings are split when asked for, and getNetworkList pairs
 * three of them into NetworkTune entries. The protected Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, pattern included, so the two must change together.
 */
package mx.jalriria.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mx.jalriria.app.utils.Strings;

public class Tune implements ParentListItem, Parcelable {
    public String ID;
    public String rank;
    public String tune_name;
    public String artiste_id;
    public String artiste_name;
    public String cut;
    public String Album;
    public String path;
    public String gid;
    public String timesDownloaded;
    public String lastDownloaded;
    public String hasMusic;
    public String music_id;
    public String country_id;
    public String codes;
    public String short_codes;
    public String networks;
    public String MCCMNC;
    /**
     * Format for media locations: path, a type folder, gid and an extension. It is parceled too,
     * so the receiving side uses the sender's pattern.
     */
    String pattern = "%s/%s/%s%s";

    protected Tune(Parcel in) {
        ID = in.readString();
        rank = in.readString();
        tune_name = in.readString();
        artiste_id = in.readString();
        artiste_name = in.readString();
        cut = in.readString();
        Album = in.readString();
        path = in.readString();
        gid = in.readString();
        timesDownloaded = in.readString();
        lastDownloaded = in.readString();
        hasMusic = in.readString();
        music_id = in.readString();
        country_id = in.readString();
        codes = in.readString();
        short_codes = in.readString();
        networks = in.readString();
        MCCMNC = in.readString();
        pattern = in.readString();
    }

    public Tune() {

    }

    @Nullable
    public String getCodes() {
        return codes;
    }

    @Nullable
    public String getShortcodes() {
        return short_codes;
    }

    /**
     * Returns null, not an empty array, when the source is blank according to Strings.isBlank. The
     * three split methods below behave the same way.
     */
    public String[] getMCCMNC() {
        if (!Strings.isBlank(MCCMNC)) {
            return MCCMNC.split(",");
        }
        return null;
    }

    public String[] getShortCodesArray() {
        if (!Strings.isBlank(short_codes)) {
            return short_codes.split(",");
        }
        return null;
    }

    public String[] getCodesArray() {
        if (!Strings.isBlank(codes)) {
            return codes.split(",");
        }
        return null;
    }

    public String[] getNetworkNames() {
        if (!Strings.isBlank(networks)) {
            return networks.split(",");
        }
        return null;
    }

    /**
     * Returns an empty list when any of the three lists is null. Entries pair up by position and
     * stop at the shortest list, and any index with an empty part is skipped. For example, names
     * A,B with codes 1,2,3 and short codes x, give one entry (A,1,x), because split drops the
     * trailing empty string.
     */
    public ArrayList<NetworkTune> getNetworkList() {
        ArrayList<NetworkTune> networks = new ArrayList<>();
        String[] networkNames = getNetworkNames();
        String[] networkCodes = getCodesArray();
        String[] networkShortCodes = getShortCodesArray();

        if (networkNames == null || networkShortCodes == null || networkCodes == null) {
            return networks;
        }

        int length = Math.min(Math.min(networkNames.length, networkCodes.length), networkShortCodes.length);

        for (int i = 0; i < length; i++) {
            if (!TextUtils.isEmpty(networkNames[i]) && !TextUtils.isEmpty(networkCodes[i]) && !TextUtils.isEmpty(networkShortCodes[i])) {
                networks.add(new NetworkTune(networkNames[i], networkCodes[i], networkShortCodes[i]));
            }
        }
        return networks;
    }

    @Nullable
    public String getNetworks() {
        return networks;
    }

    @Nullable
    public String getName() {
        return tune_name;
    }

    public String getTitle() {
        return tune_name;
    }

    public String getId() {
        return ID;
    }

    public String getArtist() {
        return artiste_name;
    }

    public String getArtistId() {
        return artiste_id;
    }

    public String getPath() {
        return path;
    }

    public String getAlbum() {
        return Album;
    }

    public String getGid() {
        return gid;
    }

    /**
     * With path p and gid g this gives p/jpg/g.jpg, and getUrl gives p/mp3/g.mp3.
     */
    public String getThumb() {
        return String.format(Locale.ENGLISH, pattern, path, "jpg", gid, ".jpg");
    }

    public String getUrl() {
        return String.format(Locale.ENGLISH, pattern, path, "mp3", gid, ".mp3");
    }

    @Override
    public List<?> getChildItemList() {
        // Builds a new list on each call, holding one Child that points back to this tune.
        List<Child> children = new ArrayList<>();
        children.add(new Child(this));
        return children;
    }

    /**
     * The field order must match the Parcel constructor exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(rank);
        dest.writeString(tune_name);
        dest.writeString(artiste_id);
        dest.writeString(artiste_name);
        dest.writeString(cut);
        dest.writeString(Album);
        dest.writeString(path);
        dest.writeString(gid);
        dest.writeString(timesDownloaded);
        dest.writeString(lastDownloaded);
        dest.writeString(hasMusic);
        dest.writeString(music_id);
        dest.writeString(country_id);
        dest.writeString(codes);
        dest.writeString(short_codes);
        dest.writeString(networks);
        dest.writeString(MCCMNC);
        dest.writeString(pattern);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Tune> CREATOR = new Creator<Tune>() {
        @Override
        public Tune createFromParcel(Parcel in) {
            return new Tune(in);
        }

        @Override
        public Tune[] newArray(int size) {
            return new Tune[size];
        }
    };

    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }

    /**
     * Wraps a Tune so it can serve as the single expandable child row.
     */
    public static class Child {
        Tune item;

        public Child(Tune item) {
            this.item = item;
        }

        public Tune getItem() {
            return item;
        }
    }
}
