/*
 * Base for an AsyncTask whose background step yields a String. Subclasses supply the URL, its
 * query string, the request settings and how a result string becomes an object.
 */
package app.tracking;

import android.content.Context;
import android.os.AsyncTask;

/**
 * A request run off the main thread: doInBackground makes it, onPostExecute gets its result on
 * the main thread.
 */
public abstract class NetworkTask extends AsyncTask<Void, Void, String> {
    public final Context context;

    public NetworkTask(Context context) {
        this.context = context;
    }

    public abstract String buildQueryParams();

    public abstract String getUrl();

    public abstract RequestConfig createRequestConfig();

    public abstract Object handleResult(String result);
}
