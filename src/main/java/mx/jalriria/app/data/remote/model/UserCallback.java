package mx.jalriria.app.data.remote.model;

import mx.jalriria.app.data.models.User;

/**
 * Answer of sign-in, sign-up and profile calls; token is the access token sent after sign-in.
 */
public class UserCallback extends BaseCallback {
    public User user;
    public String token;

    public User getUser() {
        return user;
    }

    public String getToken() {
        return token;
    }
}
