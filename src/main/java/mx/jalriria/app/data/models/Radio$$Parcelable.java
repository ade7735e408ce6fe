/*
 * Serializes a Radio into an Android Parcel and rebuilds it, using Parceler's IdentityCollection
 * so that an instance seen twice is written once and then referred to by its key. The wrapper
 * holds one Radio. writeToParcel hands it to the static write, and CREATOR hands a fresh
 * IdentityCollection to the static read, whose result getParcel returns. write and read must walk
 * the fields in exactly the same order, because the Parcel stores values without names. Null lists
 * and the nullable id are marked with -1 ahead of their data.
 */
package mx.jalriria.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Radio$$Parcelable
    implements Parcelable, ParcelWrapper<mx.jalriria.app.data.models.Radio>
{

    /**
     * The wrapped Radio, set by the constructor or by CREATOR after reading, and returned by
     * getParcel.
     */
    private mx.jalriria.app.data.models.Radio radio$$0;
    public final static Radio$$Parcelable.Creator<Radio$$Parcelable> CREATOR = new Radio$$Parcelable.Creator<Radio$$Parcelable>() {


        public Radio$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts with an empty IdentityCollection, so back-references are
            // resolved only within one parcel.
            return new Radio$$Parcelable(mx.jalriria.app.data.models.Radio$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Radio$$Parcelable[] newArray(int size) {
            return new Radio$$Parcelable[size] ;
        }

    }
    ;

    public Radio$$Parcelable(mx.jalriria.app.data.models.Radio radio) {
        radio$$0 = radio;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        mx.jalriria.app.data.models.Radio$$Parcelable.write(radio$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(mx.jalriria.app.data.models.Radio radio, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an object not yet written. Any other value means this Radio was
        // already written in the same parcel, so only its key is emitted.
        int identity = identityMap .getKey(radio);
        if (identity != (-1)) {
            parcel .writeInt(identity);
        } else {
            // put assigns a new key, and that key goes first so that read can tell a fresh object
            // from a back-reference.
            parcel .writeInt(identityMap .put(radio));
            parcel .writeString(radio .name);
            parcel .writeString(radio .albumCover);
            parcel .writeString(radio .url);
            parcel .writeString(radio .albumName);
            parcel .writeInt((radio .downloadable) ? (1):(0));
            // A list is stored as its size followed by its entries, or as -1 alone for null. For
            // example, two albums give 2 and then both strings.
            if ((radio .albums) == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt((radio .albums .size()));
                for (String album : (radio .albums)) {
                    parcel .writeString(album);
                }
            }
            parcel .writeString(radio .notes);
            parcel .writeString(radio .link);
            parcel .writeInt((radio .showOptions) ? (1):(0));
            parcel .writeLong((radio .downloadId));
            parcel .writeString(radio .localUri);
            parcel .writeInt((radio .radio) ? (1):(0));
            parcel .writeLong((radio .duration));
            parcel .writeInt((radio .offline) ? (1):(0));
            if ((radio .artists) == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt((radio .artists .size()));
                for (String artist : (radio .artists)) {
                    parcel .writeString(artist);
                }
            }
            parcel .writeString(radio .youtubeId);
            // The boxed id needs its own marker: -1 for null, otherwise 1 followed by the long
            // value.
            if ((radio .id) == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeLong((radio .id));
            }
            parcel .writeString(radio .tag);
            parcel .writeString(radio .lowerQualityUrl);
            parcel .writeInt((radio .callerTune) ? (1):(0));
            parcel .writeInt((radio .thumbDown) ? (1):(0));
            parcel .writeInt((radio .advert) ? (1):(0));
            parcel .writeString(radio .userId);
            parcel .writeInt((radio .favorite) ? (1):(0));
            parcel .writeString(radio .callertunezId);
            parcel .writeInt(radio .status);
        }
    }

    public mx.jalriria.app.data.models.Radio getParcel() {
        return radio$$0;
    }

    public static mx.jalriria.app.data.models.Radio read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // A known key means this Radio was already built from this parcel. If the key is only
        // reserved, the object is still being built, which signals a reference loop that read
        // cannot finish.
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException((("An instance loop was detected whild building Parcelable and deseralization ")+("cannot continue.  This error is most likely due to using @ParcelConstructor ")+("or @ParcelFactory.")));
            } else {
                return ((mx.jalriria.app.data.models.Radio) identityMap .get(identity));
            }
        } else {
            // Reserves a slot, then reads the three constructor arguments first, because the
            // annotated constructor needs them before any other field can be assigned.
            int key = identityMap .reserve();
            String name = parcel .readString();
            String albumCover = parcel .readString();
            String url = parcel .readString();
            mx.jalriria.app.data.models.Radio radio = new mx.jalriria.app.data.models.Radio(name, albumCover, url);
            // The new object is registered under the reserved key as soon as it exists, before the
            // remaining fields are read.
            identityMap .put(key, radio);
            radio .albumName = parcel .readString();
            radio .downloadable = (parcel .readInt() == 1);
            int albumCount = parcel .readInt();
            ArrayList<String> albums;
            // A negative count restores null rather than an empty list, so null and empty stay
            // distinct across the round trip.
            if (albumCount < 0) {
                albums = null;
            } else {
                albums = (new ArrayList<String>(albumCount));
                for (int i = 0; i < albumCount; i++) {
                    String album;
                    album = parcel .readString();
                    albums .add(album);
                }
            }
            radio .albums = albums;
            radio .notes = parcel .readString();
            radio .link = parcel .readString();
            radio .showOptions = (parcel .readInt() == 1);
            radio .downloadId = parcel .readLong();
            radio .localUri = parcel .readString();
            radio .radio = (parcel .readInt() == 1);
            radio .duration = parcel .readLong();
            radio .offline = (parcel .readInt() == 1);
            int artistCount = parcel .readInt();
            ArrayList<String> artists;
            if (artistCount < 0) {
                artists = null;
            } else {
                artists = (new ArrayList<String>(artistCount));
                for (int i = 0; i < artistCount; i++) {
                    String artist;
                    artist = parcel .readString();
                    artists .add(artist);
                }
            }
            radio .artists = artists;
            radio .youtubeId = parcel .readString();
            // Any negative marker means a null id, and write only ever emits -1 or 1.
            int idMarker = parcel .readInt();
            Long id;
            if (idMarker < 0) {
                id = null;
            } else {
                id = parcel .readLong();
            }
            radio .id = id;
            radio .tag = parcel .readString();
            radio .lowerQualityUrl = parcel .readString();
            radio .callerTune = (parcel .readInt() == 1);
            radio .thumbDown = (parcel .readInt() == 1);
            radio .advert = (parcel .readInt() == 1);
            radio .userId = parcel .readString();
            radio .favorite = (parcel .readInt() == 1);
            radio .callertunezId = parcel .readString();
            radio .status = parcel .readInt();
            // Also stores the object under the key read from the parcel, so later back-references
            // in the same parcel return this instance.
            identityMap .put(identity, radio);
            return radio;
        }
    }

}
