// Stand-in for the engine's host activity: creates the engine and lets the subclass configure
// and clean it up.
package embedding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

public class EngineActivity extends Activity {
    private FlutterEngine engine;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = new FlutterEngine(this);
        configureEngine(engine);
    }

    @Override
    public void onDestroy() {
        cleanUpEngine(engine);
        super.onDestroy();
    }

    public FlutterEngine getEngine() {
        return engine;
    }

    public Context getContext() {
        return this;
    }

    public void configureEngine(FlutterEngine flutterEngine) {
    }

    public void cleanUpEngine(FlutterEngine flutterEngine) {
    }
}
