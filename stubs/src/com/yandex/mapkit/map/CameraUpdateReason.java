// Stand-in for the map SDK's CameraUpdateReason (not served by any registry).
package com.yandex.mapkit.map;

public enum CameraUpdateReason { GESTURES, APPLICATION }
