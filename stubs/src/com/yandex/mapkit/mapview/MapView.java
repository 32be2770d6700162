// Stand-in for the map SDK's MapView (not served by any registry): a plain View that draws the map's placemarks where the camera puts them and turns taps into object or map taps; it draws no tiles.
package com.yandex.mapkit.mapview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.map.PlacemarkMapObject;
import java.util.List;

/**
 * Turns touches only into taps and never moves the camera on touch, unlike the SDK's MapView,
 * where dragging and pinching pan and zoom the map: a touch that stays within the touch slop
 * becomes an object or map tap (long if held past the long-press timeout), and every other touch
 * is consumed and ignored.
 */
public class MapView extends View {
    private final Map map = new Map(new Runnable() {
        @Override
        public void run() {
            invalidate();
        }
    });
    private boolean started;
    private float downX;
    private float downY;
    private long downTime;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Map getMap() {
        return map;
    }

    public void onStart() {
        started = true;
        invalidate();
    }

    public void onStop() {
        started = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started) return;
        for (PlacemarkMapObject placemark : map.getMapObjects().getPlacemarks()) {
            Bitmap icon = placemark.getIcon() == null ? null : placemark.getIcon().getImage();
            if (!placemark.isVisible() || icon == null) continue;
            float[] xy = toScreen(placemark.getGeometry());
            canvas.drawBitmap(icon, xy[0] - icon.getWidth() / 2f, xy[1] - icon.getHeight() / 2f, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            downTime = event.getEventTime();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                boolean longTap = event.getEventTime() - downTime >= ViewConfiguration.getLongPressTimeout();
                tapAt(event.getX(), event.getY(), longTap);
            }
        }
        return true;
    }

    /** A tap at view coordinates: the topmost visible placemark under it, if it takes the tap, else the map. */
    public void tapAt(float x, float y, boolean longTap) {
        Point point = fromScreen(x, y);
        if (!longTap) {
            List<PlacemarkMapObject> placemarks = map.getMapObjects().getPlacemarks();
            for (int i = placemarks.size() - 1; i >= 0; i--) {
                PlacemarkMapObject placemark = placemarks.get(i);
                Bitmap icon = placemark.getIcon() == null ? null : placemark.getIcon().getImage();
                if (icon == null || !placemark.isVisible()) continue;
                float[] xy = toScreen(placemark.getGeometry());
                if (Math.abs(x - xy[0]) <= icon.getWidth() / 2f && Math.abs(y - xy[1]) <= icon.getHeight() / 2f
                        && placemark.tap(point)) return;
            }
        }
        map.tap(point, longTap);
    }

    // Web Mercator: the world is 256 dp wide at zoom 0 and doubles with each zoom level.
    private double worldSize() {
        return 256 * getResources().getDisplayMetrics().density * Math.pow(2, map.getCameraPosition().getZoom());
    }

    private static double[] project(Point point) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, point.getLatitude()))));
        return new double[] {
                (point.getLongitude() + 180) / 360,
                0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)
        };
    }

    private float[] toScreen(Point point) {
        CameraPosition camera = map.getCameraPosition();
        double[] p = project(point);
        double[] c = project(camera.getTarget());
        double size = worldSize();
        return new float[] {
                (float) ((p[0] - c[0]) * size + getWidth() / 2.0),
                (float) ((p[1] - c[1]) * size + getHeight() / 2.0)
        };
    }

    private Point fromScreen(float x, float y) {
        double[] c = project(map.getCameraPosition().getTarget());
        double size = worldSize();
        double px = c[0] + (x - getWidth() / 2.0) / size;
        double py = c[1] + (y - getHeight() / 2.0) / size;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * py))));
        return new Point(latitude, px * 360 - 180);
    }
}
