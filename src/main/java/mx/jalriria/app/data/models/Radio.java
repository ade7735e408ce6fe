/*
 * Describes a live radio station as a Track that Parceler can serialize, and maps each station in
 * Channels to its fixed stream address. The constructor sets the name, cover and stream url and
 * marks the track as radio. getLiveStreamUri is a static lookup that returns the stream url for a
 * given channel.
 */
package mx.jalriria.app.data.models;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class Radio extends Track {

    public static enum Channels {
        NAIJAFM,
        RADIOTWOTHIRTYFOUR,
        CLASSICFM,
        COOLFM,
        INSPIRATION,
        RADIOCONTINENTAL,
        RAINBOW,
        SMOOTH,
        TOPRADIO,
        THEBEAT,
        WAZOBIALAGOS,
        HOTFM,
        GHANA,
        BRILA
    }

    /**
     * Parceler's reader calls this constructor with the first three strings in the parcel, then
     * assigns every other field from the parcel afterwards, including the radio flag.
     */
    @ParcelConstructor
    public Radio(String name, String albumCover, String url) {
        this.name       = name;
        this.albumCover = albumCover;
        this.url        = url;
        setRadio(true);
    }

    /**
     * Each of the fourteen Channels constants has a case, so null is returned only if a constant
     * is added without one. A null channel throws NullPointerException at the switch.
     */
    public static String getLiveStreamUri(Channels channel) {
        String uri = null;
        switch (channel) {
            case NAIJAFM:
                uri = "http://icy2.abacast.com/megalectrics-naijafmmp3-32";
                break;
            case RADIOTWOTHIRTYFOUR:
                uri = "http://174.37.16.73:8080/Live";
                break;
            case CLASSICFM:
                uri = "http://icy2.abacast.com/megalectrics-classicfm-32";
                break;
            case COOLFM:
                uri = "http://icestream.coolwazobiainfo.com:8000/coolfm-lagos";
                break;
            case INSPIRATION:
                uri = "http://67.228.150.175:8550/;";
                break;
            case RADIOCONTINENTAL:
                uri = "http://67.228.150.175:8890/;";
                break;
            case RAINBOW:
                uri = "http://icy3.abacast.com/rainbow-rainbowaac-48";
                break;
            case SMOOTH:
                uri = "http://ss1.metrong.net:8000/smoothlivefm128";
                break;
            case TOPRADIO:
                uri = "http://67.228.150.175:8460/;";
                break;
            case THEBEAT:
                uri = "http://icy2.abacast.com/megalectrics-thebeat-32";
                break;
            case WAZOBIALAGOS:
                uri = "http://icestream.coolwazobiainfo.com:8000/wazobia-lagos";
                break;
            case HOTFM:
                uri = "http://97.74.73.104:9974/;";
                break;
            case GHANA:
                uri = "http://radioservers.biz:9946/;stream.mp3";
                break;
            case BRILA:
                uri = "http://ice31.securenetsystems.net/BRILAFM";
                break;
        }
        return uri;
    }
}//Radio
