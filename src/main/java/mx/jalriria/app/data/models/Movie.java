/*
 * Parcelable movie model carrying images, links, genres, actors, ratings, venues and cast. Its
 * getters choose among the three image fields: getCover falls back to getThumbnail, which falls
 * back to image. getGenresString joins the genres for display. writeToParcel and the Parcel
 * constructor must handle the fields in the same order. Venues, cast and ratings are nested
 * parcelables read back through Shows.CREATOR, Cast.CREATOR and Rating's class loader.
 */
package mx.jalriria.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

import mx.jalriria.app.utils.Strings;

public class Movie implements Parcelable {

    public String id;
    public String thumbnail;
    public String image;
    public String cover;
    public String url,trailer,youtube_id;
    public String category;
    public boolean is_rated;
    public String title;
    public String link;
    public String pitch;
    public String duration;
    /**
     * The string rating and the ratings object are separate fields, and both are parcelled.
     */
    public String rating;
    public ArrayList<String> genres;
    public ArrayList<String> actors;
    public Rating ratings;
    public ArrayList<Shows> venues;
    public ArrayList<Cast> cast;
    public String created_on,updated_on;

    public void setLink(String link) {
        this.link = link;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbnail() {
        // Returns thumbnail unless it is null or empty, otherwise image, which may itself be null.
        return !TextUtils.isEmpty(thumbnail) ? thumbnail : image;
    }

    public String getCover() {
        // Chains three fallbacks: a non-blank cover first, then thumbnail, then image. With only
        // image set, both getters return image.
        return Strings.isNotBlank(cover) ? cover : getThumbnail();
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Joins the genres with ", ", skipping empty entries after the first kept one. For example,
     * ["Drama", "", "Action"] gives "Drama, Action", and ["", "Comedy"] gives "Comedy". A null or
     * empty list gives "". If every entry is null, r is null at the end and null is returned.
     */
    public String getGenresString(){
        String r = "";
        if(genres != null && !genres.isEmpty()){
            for (String genre : genres) {
                // While r is still empty or null, the current genre replaces it, even if that
                // genre is itself empty or null.
                if(TextUtils.isEmpty(r)){
                    r = genre;
                }else if(!TextUtils.isEmpty(genre)){
                    r += ", "+genre;
                }
            }
        }
        return r;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.thumbnail);
        dest.writeString(this.image);
        dest.writeString(this.cover);
        dest.writeString(this.category);
        dest.writeString(this.title);
        dest.writeString(this.link);
        dest.writeString(this.url);
        dest.writeString(this.trailer);
        dest.writeString(this.youtube_id);
        dest.writeStringList(this.genres);
        dest.writeString(this.pitch);
        dest.writeStringList(this.actors);
        dest.writeString(this.created_on);
        dest.writeString(this.updated_on);
        dest.writeString(this.duration);
        dest.writeString(this.rating);
        // writeTypedList needs Shows and Cast to be Parcelable. A null list is written as a marker
        // and reads back as null.
        dest.writeTypedList(this.venues);
        dest.writeTypedList(this.cast);
        dest.writeParcelable(this.ratings, flags);
        // is_rated goes last as a byte, 1 or 0. The reader treats any nonzero byte as true.
        dest.writeByte(this.is_rated ? (byte) 1 : (byte) 0);
    }

    public Movie() {
    }

    /**
     * Reads in the same order as writeToParcel. The lists go through createStringArrayList or
     * createTypedArrayList with the element CREATORs.
     */
    protected Movie(Parcel in) {
        this.id = in.readString();
        this.thumbnail = in.readString();
        this.image = in.readString();
        this.cover = in.readString();
        this.category = in.readString();
        this.title = in.readString();
        this.link = in.readString();
        this.url = in.readString();
        this.trailer = in.readString();
        this.youtube_id = in.readString();
        this.genres = in.createStringArrayList();
        this.pitch = in.readString();
        this.actors = in.createStringArrayList();
        this.created_on = in.readString();
        this.updated_on = in.readString();
        this.duration = in.readString();
        this.rating = in.readString();
        this.venues = in.createTypedArrayList(Shows.CREATOR);
        this.cast = in.createTypedArrayList(Cast.CREATOR);
        this.ratings = in.readParcelable(Rating.class.getClassLoader());
        this.is_rated = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Movie> CREATOR = new Parcelable.Creator<Movie>() {
        @Override
        public Movie createFromParcel(Parcel source) {
            return new Movie(source);
        }

        @Override
        public Movie[] newArray(int size) {
            return new Movie[size];
        }
    };
}
