/*
 * Activity hosting a Flutter engine that forwards incoming deep-link URIs to Dart and registers
 * two factories with the engine. onCreate and onNewIntent both route their intent through
 * processIntent, which posts each URI to the UI thread. There deliverDeepLink sends the URI as an
 * openScreen call on the com.sahseh/adjust-deepLinking channel. configureEngine registers
 * factories under listTile and grid, and cleanUpEngine unregisters the same two names, so the two
 * lists must change together.
 */
package com.selriro.coupons;

import channel.CallChannel;
import channel.Messenger;

import platform.FactoryRegistry;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import sdk.ScreenHelper;

import io.flutter.embedding.engine.FlutterEngine;

import embedding.EngineActivity;

public final class MainActivity extends EngineActivity {
    /**
     * Any exception from engine lookup or the channel call is logged with its message and
     * swallowed, so a link that cannot be delivered is dropped instead of crashing the activity.
     */
    public static final void deliverDeepLink(MainActivity activity, Uri data) {
        try {
            FlutterEngine engine = activity.getEngine();
            Messenger messenger = engine.getDartExecutor().getBinaryMessenger();
            // A new CallChannel is made for each link. The Dart side must handle the method
            // openScreen on exactly this channel name, and it receives the URI as its string form.
            new CallChannel(messenger, "com.sahseh/adjust-deepLinking").invoke("openScreen", data.toString());
            Log.d("MainActivity", "Successfully invoked method channel for deep linking");
        } catch (Exception e) {
            Log.e("MainActivity", "Error invoking method channel: " + e.getMessage());
        }
    }

    /**
     * Serves both the launch intent (onCreate) and later ones (onNewIntent). Intents without data
     * are ignored, and each link is delivered on the main thread, where the engine takes calls.
     */
    public final void processIntent(Intent intent) {
        Uri data;
        if (intent == null) {
            return;
        }

        Log.d("MainActivity", " : processIntent() : " + intent.getData());
        if ((data = intent.getData()) != null) {
            runOnUiThread(() -> {
                deliverDeepLink(this, data);
            });
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // super runs first so the activity has applied the new configuration before the
        // orientation is logged and ScreenHelper's shared instance is notified.
        Log.d("MainActivity", " : onConfigurationChanged() : " + newConfig.orientation);
        ScreenHelper.Companion.getInstance().onConfigurationChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        processIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        processIntent(intent);
    }

    @Override
    public void configureEngine(FlutterEngine flutterEngine) {
        super.configureEngine(flutterEngine);

        // getContext() is read when the engine is configured, and each factory keeps the context
        // it was given.
        FactoryRegistry.register(flutterEngine, "listTile", new ListTileFactory(
                getContext()
        ));

        FactoryRegistry.register(flutterEngine, "grid", new GridFactory(
                getContext()
        ));
    }

    @Override
    public void cleanUpEngine(FlutterEngine flutterEngine) {
        super.cleanUpEngine(flutterEngine);
        FactoryRegistry.unregister(flutterEngine, "listTile");
        FactoryRegistry.unregister(flutterEngine, "grid");
    }
}
