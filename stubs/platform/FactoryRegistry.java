// Stand-in for the ads plugin's registry of native ad factories, kept per engine.
package platform;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;
import java.util.Map;

public final class FactoryRegistry {
    private static final Map<FlutterEngine, Map<String, Factory>> factories = new HashMap<>();

    public static synchronized void register(FlutterEngine engine, String name, Factory factory) {
        // A repeated name replaces the factory here; the plugin keeps the first and returns false.
        factories.computeIfAbsent(engine, e -> new HashMap<>()).put(name, factory);
    }

    public static synchronized void unregister(FlutterEngine engine, String name) {
        Map<String, Factory> engineFactories = factories.get(engine);
        if (engineFactories != null) {
            engineFactories.remove(name);
        }
    }

    public static synchronized Factory get(FlutterEngine engine, String name) {
        Map<String, Factory> engineFactories = factories.get(engine);
        return engineFactories == null ? null : engineFactories.get(name);
    }

    public interface Factory {
    }
}
