/*
 * Plain holder pairing a network name with a code and a phone number, all passed to its only
 * constructor.
 */
package mx.jalriria.app.data.models;

public class NetworkTune {
    public String network;
    public String code;
    public String phone;

    public NetworkTune(String network, String code, String phone) {
        this.network = network;
        this.code = code;
        this.phone = phone;
    }
}
