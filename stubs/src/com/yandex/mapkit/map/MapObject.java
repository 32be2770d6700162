// Stand-in for the map SDK's MapObject (not served by any registry): user data, visibility and tap listeners of one object on the map.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import java.util.ArrayList;
import java.util.List;

public class MapObject {
    private final List<MapObjectTapListener> tapListeners = new ArrayList<>();
    private Object userData;
    private boolean visible = true;
    final Map map;

    MapObject(Map map) {
        this.map = map;
    }

    public Object getUserData() {
        return userData;
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        map.changed();
    }

    public void addTapListener(MapObjectTapListener listener) {
        // Kept strongly here; the real object holds tap listeners only weakly.
        if (!tapListeners.contains(listener)) tapListeners.add(listener);
    }

    /** A tap on this object: the listeners are asked in the order added until one handles it. */
    public boolean tap(Point point) {
        if (!visible) return false;
        for (MapObjectTapListener listener : new ArrayList<>(tapListeners)) {
            if (listener.onMapObjectTap(this, point)) return true;
        }
        return false;
    }
}
