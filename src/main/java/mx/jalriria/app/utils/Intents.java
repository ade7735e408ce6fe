package mx.jalriria.app.utils;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import mx.jalriria.app.R;

public final class Intents {

    private Intents() {
    }

    /**
     * Starts the intent only when some app can handle it; otherwise says so in a toast instead of
     * throwing ActivityNotFoundException.
     */
    public static void maybeStartActivity(Context context, Intent intent) {
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, R.string.msg_no_app_for_intent, Toast.LENGTH_SHORT).show();
        }
    }
}
