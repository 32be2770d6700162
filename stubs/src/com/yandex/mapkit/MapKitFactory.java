// Stand-in for the map SDK's MapKitFactory (not served by any registry): one shared instance; it has no tiles or network to start.
package com.yandex.mapkit;

import android.content.Context;

public final class MapKitFactory {
    private static MapKitFactory instance;

    private MapKitFactory() {
    }

    public static void initialize(Context context) {
        if (instance == null) instance = new MapKitFactory();
    }

    /**
     * The real getInstance returns a MapKit, not this class.
     */
    public static MapKitFactory getInstance() {
        if (instance == null) throw new IllegalStateException("MapKitFactory.initialize was not called");
        return instance;
    }

    // Nothing runs in the background here; each MapView starts and stops its own drawing.
    public void onStart() {
    }

    public void onStop() {
    }
}
