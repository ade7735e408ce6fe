/*
 * Converts a Track to and from an Android Parcel so it can be passed between components.
 * writeToParcel and CREATOR hand off to the static write and read methods, and each top-level call
 * starts with a fresh IdentityCollection. That collection gives an integer key to every Track it
 * meets, so an instance seen again is written as its key alone and read back as the same object.
 * write and read visit the same fields in the same order. A field added, removed or moved in one
 * must be changed the same way in the other, or every later value is read from the wrong position.
 */
package mx.jalriria.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Track$$Parcelable
    implements Parcelable, ParcelWrapper<Track>
{

    /**
     * The wrapped instance; getParcel returns it unchanged and writeToParcel serializes it.
     */
    private Track track;

    public static final Parcelable.Creator<Track$$Parcelable> CREATOR = new Parcelable.Creator<Track$$Parcelable>() {


        @Override
        public Track$$Parcelable createFromParcel(Parcel parcel) {
            // A new identity map for each top-level read means shared references are restored only
            // within this one parcel.
            return new Track$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Track$$Parcelable[] newArray(int size) {
            return new Track$$Parcelable[size] ;
        }

    }
    ;

    public Track$$Parcelable(Track track) {
        this.track = track;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(track, parcel, flags, new IdentityCollection());
    }

    public static void write(Track track, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey yields -1 for a Track not yet written in this pass. Any other value means it was
        // written earlier, so only its key goes into the parcel.
        int identity = identityMap .getKey(track);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            // put records the instance and returns its new key, which read later uses to recognise
            // back-references to it.
            parcel .writeInt(identityMap .put(track));
            parcel .writeString(track.albumName);
            parcel .writeInt(track.downloadable ? 1 : 0);
            // A list is written as a count followed by each element. A count of -1 marks a null
            // list, so read can tell null apart from empty.
            if (track.albums == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(track.albums.size());
                for (String album : track.albums) {
                    parcel .writeString(album);
                }
            }
            parcel .writeString(track.notes);
            parcel .writeString(track.link);
            parcel .writeInt(track.showOptions ? 1 : 0);
            parcel .writeLong(track.downloadId);
            parcel .writeString(track.localUri);
            parcel .writeString(track.albumCover);
            parcel .writeInt(track.radio ? 1 : 0);
            parcel .writeLong(track.duration);
            parcel .writeInt(track.offline ? 1 : 0);
            if (track.artists == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(track.artists.size());
                for (String artist : track.artists) {
                    parcel .writeString(artist);
                }
            }
            parcel .writeString(track.youtubeId);
            // The nullable Long id is written as a marker int: -1 for null, or 1 followed by the
            // value.
            if (track.id == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeLong(track.id);
            }
            parcel .writeString(track.tag);
            parcel .writeString(track.lowerQualityUrl);
            parcel .writeInt(track.callerTune ? 1 : 0);
            parcel .writeInt(track.thumbDown ? 1 : 0);
            parcel .writeInt(track.advert ? 1 : 0);
            parcel .writeString(track.userId);
            parcel .writeString(track.url);
            parcel .writeString(track.name);
            parcel .writeInt(track.favorite ? 1 : 0);
            parcel .writeString(track.callertunezId);
            parcel .writeInt(track.status);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Track getParcel() {
        return track;
    }

    public static Track read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A key already in the map means this Track was read earlier in the same parcel, so the
        // stored instance is shared and no fields are read.
        if (identityMap.containsKey(identity)) {
            // A reserved key whose object is still being built shows a reference cycle that cannot
            // be resolved, so reading stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Track) identityMap.get(identity));
        } else {
            // The new instance is registered under a reservation before its fields are read, so
            // nested references met while reading can find it.
            int reservation = identityMap.reserve();
            Track track = new Track();
            identityMap.put(reservation, track);
            track.albumName = parcel.readString();
            track.downloadable = parcel.readInt() == 1;
            int albumCount = parcel.readInt();
            ArrayList<String> albums;
            // A negative count restores null. Otherwise, for example, a count of 2 reads the next
            // two strings into a list of size 2.
            if (albumCount < 0) {
                albums = null;
            } else {
                albums = new ArrayList<String>(albumCount);
                for (int i = 0; i < albumCount; i++) {
                    String album = parcel.readString();
                    albums .add(album);
                }
            }
            track.albums = albums;
            track.notes = parcel.readString();
            track.link = parcel.readString();
            track.showOptions = parcel.readInt() == 1;
            track.downloadId = parcel.readLong();
            track.localUri = parcel.readString();
            track.albumCover = parcel.readString();
            track.radio = parcel.readInt() == 1;
            track.duration = parcel.readLong();
            track.offline = parcel.readInt() == 1;
            int artistCount = parcel.readInt();
            ArrayList<String> artists;
            if (artistCount < 0) {
                artists = null;
            } else {
                artists = new ArrayList<String>(artistCount);
                for (int i = 0; i < artistCount; i++) {
                    String artist = parcel.readString();
                    artists .add(artist);
                }
            }
            track.artists = artists;
            track.youtubeId = parcel.readString();
            // A negative marker means the id was null and no long follows; otherwise the next long
            // is the id.
            int idMarker = parcel.readInt();
            Long id;
            if (idMarker < 0) {
                id = null;
            } else {
                id = parcel.readLong();
            }
            track.id = id;
            track.tag = parcel.readString();
            track.lowerQualityUrl = parcel.readString();
            track.callerTune = parcel.readInt() == 1;
            track.thumbDown = parcel.readInt() == 1;
            track.advert = parcel.readInt() == 1;
            track.userId = parcel.readString();
            track.url = parcel.readString();
            track.name = parcel.readString();
            track.favorite = parcel.readInt() == 1;
            track.callertunezId = parcel.readString();
            track.status = parcel.readInt();
            // The finished instance is also stored under the key read from the parcel, which
            // matches the key write assigned, so later references to that key resolve to it.
            identityMap.put(identity, track);
            return track;
        }
    }

}
