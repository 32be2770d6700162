// Stand-in for the map SDK's MapObjectCollection (not served by any registry): the objects shown on one map, in drawing order.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MapObjectCollection {
    private final List<PlacemarkMapObject> placemarks = new ArrayList<>();
    private final Map map;

    MapObjectCollection(Map map) {
        this.map = map;
    }

    public PlacemarkMapObject addPlacemark(Point point, ImageProvider image) {
        PlacemarkMapObject placemark = new PlacemarkMapObject(map, point, image);
        placemarks.add(placemark);
        map.changed();
        return placemark;
    }

    public void remove(MapObject mapObject) {
        if (placemarks.remove(mapObject)) map.changed();
    }

    /** The placemarks now on the map, the last one drawn on top. */
    public List<PlacemarkMapObject> getPlacemarks() {
        // Not in the real collection, which is walked with traverse.
        return Collections.unmodifiableList(new ArrayList<>(placemarks));
    }
}
