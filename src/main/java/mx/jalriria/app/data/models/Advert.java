/*
 * Holds one advert's timer, wait count, media links and country. generateAdsTracks turns the
 * advert into a Track that is flagged as an advert, so it can go where Track objects are expected.
 */
package mx.jalriria.app.data.models;

public class Advert  {
   int timer, wait_count;
   String audio;
   String link;
   String name;
   String picture;
   String country;

    public int getTimer() {
        return timer;
    }

    public String getAudio() {
        return audio;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getThumbnail() {
        return picture;
    }

    public int getWaitCount() {
        return wait_count;
    }

    public String getCountry() {
        return country;
    }

    public Track generateAdsTracks() {
        // The title is "Ad", the position after the audio is 0L, and the remaining arguments are
        // null. The link is copied onto the track after it is built.
        Track track = new Track(name,picture, "Ad", null,audio,0L,null);
        track.setAdvert(true);
        track.link = link;
        return track;
    }
}
