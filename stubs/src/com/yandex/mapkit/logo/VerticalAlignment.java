// Stand-in for the map SDK's logo VerticalAlignment (not served by any registry).
package com.yandex.mapkit.logo;

public enum VerticalAlignment { TOP, BOTTOM }
