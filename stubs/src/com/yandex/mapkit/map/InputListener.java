// Stand-in for the map SDK's InputListener (not served by any registry): taps on the map outside its objects.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

public interface InputListener {
    void onMapTap(Map map, Point point);

    void onMapLongTap(Map map, Point point);
}
