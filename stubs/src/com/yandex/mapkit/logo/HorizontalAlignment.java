// Stand-in for the map SDK's logo HorizontalAlignment (not served by any registry).
package com.yandex.mapkit.logo;

public enum HorizontalAlignment { LEFT, CENTER, RIGHT }
