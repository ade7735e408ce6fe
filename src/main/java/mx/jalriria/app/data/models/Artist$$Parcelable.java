/*
 * Parceler wrapper that writes an Artist into an Android Parcel and rebuilds it, field by field.
 * An IdentityCollection numbers each Artist met during one pass. An instance seen again is written
 * as its number alone, and on reading that number returns the same object. write and read must
 * visit the fields in the same order. The nullable id and tracks list are each preceded by a
 * marker int, so null survives the round trip. CREATOR starts a fresh identity map for each
 * top-level read.
 */
package mx.jalriria.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Artist$$Parcelable implements Parcelable, ParcelWrapper<Artist> {

  private Artist artist$$0;

  public Artist$$Parcelable(Artist artist$$0) {
    this.artist$$0 = artist$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(artist$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(Artist artist$$1, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey yields -1 for an Artist not yet written in this pass. Only then are the fields
    // written, after the newly assigned key.
    int identity$$0 = identityMap$$0.getKey(artist$$1);
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
    } else {
      parcel$$3.writeInt(identityMap$$0.put(artist$$1));
      parcel$$3.writeString(artist$$1.image_small);
      parcel$$3.writeString(artist$$1.merchandise);
      parcel$$3.writeInt(artist$$1.albums_number);
      parcel$$3.writeInt(artist$$1.tracks_number);
      parcel$$3.writeString(artist$$1.name);
      // -1 marks a null id. 1 means a long value follows.
      if (artist$$1.id == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(1);
        parcel$$3.writeLong(artist$$1.id);
      }
      parcel$$3.writeString(artist$$1.history);
      parcel$$3.writeString(artist$$1.tag);
      parcel$$3.writeString(artist$$1.image_large);
      parcel$$3.writeString(artist$$1.userId);
      // -1 marks a null list. Otherwise the size is written, then each string. An empty list
      // writes 0 and no strings, so it reads back as an empty list.
      if (artist$$1.tracks == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(artist$$1.tracks.size());
        for (java.lang.String s$$0 : artist$$1.tracks) {
          parcel$$3.writeString(s$$0);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Artist getParcel() {
    return artist$$0;
  }

  public static Artist read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
    Artist artist$$2;
    // The first int is always the identity number written by write.
    int identity$$1 = parcel$$5.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved identity belongs to an Artist whose read has not finished. Meeting it again
      // means the object refers back to itself during construction, which cannot be resolved here.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Artist) identityMap$$1.get(identity$$1);
    }
    // A slot is reserved and the new Artist is registered before any field is read, so a nested
    // reference during the read finds it instead of recursing.
    int cyclicIdentity$$0 = identityMap$$1.reserve();
    artist$$2 = new Artist();
    identityMap$$1.put(cyclicIdentity$$0, artist$$2);
    artist$$2.image_small = parcel$$5.readString();
    artist$$2.merchandise = parcel$$5.readString();
    artist$$2.albums_number = parcel$$5.readInt();
    artist$$2.tracks_number = parcel$$5.readInt();
    artist$$2.name = parcel$$5.readString();
    int int$$0 = parcel$$5.readInt();
    // Any negative marker gives a null id. No long is consumed then, which keeps the following
    // reads aligned.
    artist$$2.id = (int$$0 < 0 ? null : parcel$$5.readLong());
    artist$$2.history = parcel$$5.readString();
    artist$$2.tag = parcel$$5.readString();
    artist$$2.image_large = parcel$$5.readString();
    artist$$2.userId = parcel$$5.readString();
    int int$$1 = parcel$$5.readInt();
    ArrayList<java.lang.String> list$$0;
    if (int$$1 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new ArrayList<java.lang.String>(int$$1);
      for (int int$$2 = 0; int$$2 < int$$1; int$$2++) {
        java.lang.String s$$1;
        s$$1 = parcel$$5.readString();
        list$$0.add(s$$1);
      }
    }
    artist$$2.tracks = list$$0;
    // Registers the object under the number taken from the parcel, so later occurrences of that
    // number return this same instance.
    identityMap$$1.put(identity$$1, artist$$2);
    return artist$$2;
  }

  public static final Parcelable.Creator<Artist$$Parcelable> CREATOR = new Parcelable.Creator<Artist$$Parcelable>() {
    @Override
    public Artist$$Parcelable createFromParcel(Parcel parcel$$6) {
      return new Artist$$Parcelable(read(parcel$$6, new IdentityCollection()));
    }

    @Override
    public Artist$$Parcelable[] newArray(int size) {
      return new Artist$$Parcelable[size];
    }
  };
}
