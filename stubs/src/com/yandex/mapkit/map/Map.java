// Stand-in for the map SDK's Map (not served by any registry): keeps the camera position and the map objects, and tells the listeners of camera moves and taps.
package com.yandex.mapkit.map;

import android.os.Handler;
import android.os.Looper;
import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.Point;
import java.util.ArrayList;
import java.util.List;

public final class Map {
    public interface CameraCallback {
        void onMoveFinished(boolean completed);
    }

    private final List<CameraListener> cameraListeners = new ArrayList<>();
    private final List<InputListener> inputListeners = new ArrayList<>();
    private final MapObjectCollection mapObjects = new MapObjectCollection(this);
    private final Logo logo = new Logo();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable onChange;
    private CameraPosition cameraPosition = new CameraPosition(new Point(0, 0), 1f, 0f, 0f);
    private Runnable pendingMove;
    private CameraCallback pendingCallback;

    /** @param onChange runs whenever what the map shows has changed (the view redraws). */
    public Map(Runnable onChange) {
        this.onChange = onChange;
    }

    public MapObjectCollection getMapObjects() {
        return mapObjects;
    }

    public Logo getLogo() {
        return logo;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /**
     * Held strongly here; the real map keeps camera listeners only weakly, so one held nowhere
     * else stops being called.
     */
    public void addCameraListener(CameraListener listener) {
        if (!cameraListeners.contains(listener)) cameraListeners.add(listener);
    }

    public void removeCameraListener(CameraListener listener) {
        cameraListeners.remove(listener);
    }

    public void addInputListener(InputListener listener) {
        if (!inputListeners.contains(listener)) inputListeners.add(listener);
    }

    public void move(CameraPosition position) {
        move(position, null, null);
    }

    /**
     * Jumps to the position. An animation of positive duration reports the move as unfinished
     * at once and as finished when its time is up; a newer move cancels it.
     */
    public void move(CameraPosition position, Animation animation, final CameraCallback callback) {
        cancelPendingMove();
        cameraPosition = position;
        changed();
        if (animation == null || animation.getDuration() <= 0f) {
            finishMove(callback);
            return;
        }
        notifyCamera(false);
        pendingCallback = callback;
        pendingMove = new Runnable() {
            @Override
            public void run() {
                pendingMove = null;
                pendingCallback = null;
                finishMove(callback);
            }
        };
        handler.postDelayed(pendingMove, (long) (animation.getDuration() * 1000));
    }

    /** A tap at the point where no object took it. */
    public void tap(Point point, boolean longTap) {
        for (InputListener listener : new ArrayList<>(inputListeners)) {
            if (longTap) listener.onMapLongTap(this, point);
            else listener.onMapTap(this, point);
        }
    }

    void changed() {
        if (onChange != null) onChange.run();
    }

    private void cancelPendingMove() {
        if (pendingMove == null) return;
        handler.removeCallbacks(pendingMove);
        CameraCallback callback = pendingCallback;
        pendingMove = null;
        pendingCallback = null;
        if (callback != null) callback.onMoveFinished(false);
    }

    private void finishMove(CameraCallback callback) {
        notifyCamera(true);
        if (callback != null) callback.onMoveFinished(true);
    }

    private void notifyCamera(boolean finished) {
        // A copy, since a listener may remove itself while being told.
        for (CameraListener listener : new ArrayList<>(cameraListeners)) {
            // Always APPLICATION, as nothing here moves the camera by gesture; the real map
            // reports GESTURES for user moves.
            listener.onCameraPositionChanged(this, cameraPosition, CameraUpdateReason.APPLICATION, finished);
        }
    }
}
