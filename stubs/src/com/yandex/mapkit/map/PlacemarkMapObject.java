// Stand-in for the map SDK's PlacemarkMapObject (not served by any registry): an icon at a point.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;

public class PlacemarkMapObject extends MapObject {
    private Point geometry;
    /**
     * Unlike the real placemark, there is no setIcon here.
     */
    private final ImageProvider icon;

    PlacemarkMapObject(Map map, Point geometry, ImageProvider icon) {
        super(map);
        this.geometry = geometry;
        this.icon = icon;
    }

    public Point getGeometry() {
        return geometry;
    }

    public void setGeometry(Point geometry) {
        this.geometry = geometry;
        map.changed();
    }

    public ImageProvider getIcon() {
        return icon;
    }
}
