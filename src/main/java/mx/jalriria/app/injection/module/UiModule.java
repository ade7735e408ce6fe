/*
 * Declares activity-scoped bindings: a Navigator built from the activity Context, and a
 * DialogBuilder that takes that Context plus the Navigator binding, so a Navigator must be
 * resolvable wherever a DialogBuilder is injected.
 */
package mx.jalriria.app.injection.module;

import android.content.Context;

import dagger.Provides;

import mx.jalriria.app.features.base.DialogBuilder;
import mx.jalriria.app.injection.qualitiers.ActivityContext;
import mx.jalriria.app.injection.qualitiers.PerActivity;
import mx.jalriria.app.utils.Navigator;

@dagger.Module
public class UiModule {


    @Provides
    @PerActivity
    public Navigator provideNavigator(@ActivityContext Context context) {
        return new Navigator(context);
    }

    @Provides
    @PerActivity
    public DialogBuilder provideDialogBuilder(@ActivityContext Context context,Navigator navigator) {
        return new DialogBuilder(context,navigator);
    }

}
