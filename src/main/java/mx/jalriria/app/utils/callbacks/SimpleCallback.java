/*
 * Retrofit callback whose success does nothing and whose failure, for HTTP errors, reads the body
 * as BaseCallback and logs its message through Timber.
 */
package mx.jalriria.app.utils.callbacks;

import mx.jalriria.app.data.remote.model.BaseCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

public class SimpleCallback<V> implements Callback<V> {
    @Override
    public void success(V v, Response response) {

    }

    @Override
    public void failure(RetrofitError error) {
        // A body that cannot be read as BaseCallback throws, which is caught and logged with the
        // error's own message.
        try {
            if (error != null && error.getKind() == RetrofitError.Kind.HTTP) {
                BaseCallback ret = (BaseCallback) error.getBodyAs(BaseCallback.class);
                if (ret != null)
                    Timber.e(ret.getMessage());
            }
        } catch (Exception e) {
            Timber.e(error.getMessage(), "Something went wrong.");
        }
    }
}
