// Stand-in for Firebase Messaging's FirebaseMessagingService (not served at a support-library
// version). As in FCM, each intent started on the service is handled on a worker thread and the
// service stops itself when done: a "com.google.firebase.MESSAGING_EVENT" intent reaches
// onMessageReceived with a RemoteMessage of its extras, and a
// "com.google.firebase.messaging.NEW_TOKEN" intent reaches onNewToken with its "token" extra.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseMessagingService extends Service {
  private static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
  private static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

  private final ExecutorService executor = Executors.newSingleThreadExecutor();
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  @Override public IBinder onBind(Intent intent) {
    return null;
  }

  @Override public int onStartCommand(final Intent intent, int flags, final int startId) {
    executor.execute(new Runnable() {
      @Override public void run() {
        try {
          handleIntent(intent);
        } finally {
          mainHandler.post(new Runnable() {
            @Override public void run() {
              stopSelfResult(startId);
            }
          });
        }
      }
    });
    return START_NOT_STICKY;
  }

  private void handleIntent(Intent intent) {
    if (intent == null) return;
    if (ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
      onMessageReceived(new RemoteMessage(intent.getExtras()));
    } else if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
      onNewToken(intent.getStringExtra("token"));
    }
  }

  public void onMessageReceived(RemoteMessage remoteMessage) {
  }

  public void onNewToken(String token) {
  }

  @Override public void onDestroy() {
    executor.shutdown();
    super.onDestroy();
  }
}
