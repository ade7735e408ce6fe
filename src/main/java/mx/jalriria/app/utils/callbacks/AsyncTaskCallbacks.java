package mx.jalriria.app.utils.callbacks;

/**
 * Interface used to perform callbacks in an background process with an AsyncTask.
 *
 */
public interface AsyncTaskCallbacks {

    /**
     * Call onPostExecute() from an AsyncTask.
     */
    void onPostExecute(String result);

}
