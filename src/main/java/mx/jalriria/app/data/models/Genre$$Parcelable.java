/*
 * Wraps a Genre as a Parcelable by writing an integer identity key followed by its id, name and
 * selected flag. Each writeToParcel or createFromParcel call gets a fresh IdentityCollection. That
 * collection maps genre instances to keys, so an instance met again within one pass is written as
 * just its key. On reading, that key returns the same object. getParcel hands back the wrapped
 * genre.
 */
package mx.jalriria.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Genre. write and read handle the fields in the same order; a change to
 * one must be made to the other.
 */
public class Genre$$Parcelable
    implements Parcelable, ParcelWrapper<Genre>
{

    private Genre genre;

    public static final Parcelable.Creator<Genre$$Parcelable> CREATOR = new Parcelable.Creator<Genre$$Parcelable>() {


        @Override
        public Genre$$Parcelable createFromParcel(Parcel parcel) {
            return new Genre$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Genre$$Parcelable[] newArray(int size) {
            return new Genre$$Parcelable[size] ;
        }

    }
    ;

    public Genre$$Parcelable(Genre genre) {
        this.genre = genre;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(genre, parcel, flags, new IdentityCollection());
    }

    public static void write(Genre genre, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A genre already written to this parcel is emitted as its key alone.
        int identity = identityMap .getKey(genre);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(genre));
            parcel .writeString(genre.id);
            parcel .writeString(genre.name);
            // The boolean is stored as 1 or 0, and read treats only exactly 1 as true.
            parcel .writeInt(genre.selected ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Genre getParcel() {
        return genre;
    }

    public static Genre read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A key already seen returns the instance built for it, without reading any fields from
        // the parcel.
        if (identityMap.containsKey(identity)) {
            // A reserved key means that instance is still being built, so reaching it again is
            // reported as an instance loop.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Genre) identityMap.get(identity));
        } else {
            // The new genre is registered under a reserved slot before its fields are read. A
            // reference back to it during the read is then caught as reserved. Once filled, the
            // genre is stored under the key that was read from the parcel.
            int reservation = identityMap.reserve();
            Genre genre = new Genre();
            identityMap.put(reservation, genre);
            genre.id = parcel.readString();
            genre.name = parcel.readString();
            genre.selected = parcel.readInt() == 1;
            identityMap.put(identity, genre);
            return genre;
        }
    }

}
