/*
 * Builds an ActivityComponent for a given Context as a child of the application-wide component.
 */
package mx.jalriria.app.injection;

import android.content.Context;

import mx.jalriria.app.JalririaApp;
import mx.jalriria.app.injection.component.ActivityComponent;
import mx.jalriria.app.injection.module.ActivityModule;

/**
 * Static class that provides the {@link ActivityComponent}.
 */
public final class Injector {

    private Injector() {
        throw new AssertionError("No instances.");
    }

    public static ActivityComponent activityComponent(Context context) {
        return JalririaApp.get(context)
                .getComponent()
                .plus(new ActivityModule(context));
    }

}
