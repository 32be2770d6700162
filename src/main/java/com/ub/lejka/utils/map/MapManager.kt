/*
 * Wraps a Yandex MapKit view to place a user-location placemark and rated car-wash placemarks,
 * converting each Google LatLng to a MapKit Point, and to move the camera. Wash placemarks are
 * kept in carWashMarkers so that deleteWashMarkers can remove them together. animateCameraToWash
 * swaps in the caller's callbacks and registers the one shared camera listener, which reports the
 * end of the move and then unregisters itself.
 */
package com.ub.lejka.utils.map

import android.content.Context
import androidx.annotation.DrawableRes
import com.google.android.gms.maps.model.LatLng
import com.ub.lejka.R
import com.ub.lejka.utils.Utils
import com.ub.lejka.utils.map.markers.WashMarker
import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.InputListener
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider

class MapManager(
    val context: Context,
    val map: MapView
) {

    /**
     * Holds only placemarks made by addWashMarker; deleteWashMarkers removes these from the map
     * and empties the list.
     */
    val carWashMarkers = arrayListOf<PlacemarkMapObject>()
    var userMarker: PlacemarkMapObject? = null

    /**
     * Replaced on each call to animateCameraToWash and read by the shared camera listener below.
     */
    var animateCameraToWashSuccess: () -> Unit = { }
    var animateCameraToWashFalse: () -> Unit = { }
    private val moveToWashCameraIdleListener =
        CameraListener { _, _, _, finished ->
            if (finished) {
                animateCameraToWashSuccess()
                removeCameraListener()
            } else {
                animateCameraToWashFalse()
            }
        }

    fun setUserPosition(position: LatLng, moveCamera: Boolean) {
        // If the icon bitmap cannot be made, createPlacemark returns null, so the marker stays
        // null and the next call tries again; moveCameraToMarker then does nothing.
        if (userMarker == null) {
            userMarker = createPlacemark(position, R.drawable.vector_my_location)
        } else {
            userMarker?.geometry = Point(position.latitude, position.longitude)
        }

        if (moveCamera) {
            moveCameraToMarker(userMarker, false)
        }
    }

    fun setOnUserPositionListener(listener: MapObjectTapListener) {
        // Has no effect until setUserPosition has created the marker, so call it afterwards.
        userMarker?.addTapListener(listener)
    }

    fun setOnCameraListener(listener: CameraListener) {
        map.map.addCameraListener(listener)
    }

    fun setOnInputListener(listener: InputListener) {
        map.map.addInputListener(listener)
    }

    fun deleteWashMarkers() {
        carWashMarkers.forEach {
            map.map.mapObjects.remove(it)
        }
        carWashMarkers.clear()
    }

    fun addWashMarker(latLng: LatLng, rateFloat: Float, fullBoxes: Int, userData: Int): PlacemarkMapObject? {
        // Returns null without adding anything when the icon bitmap cannot be made.
        val mapIcon =
            Utils.fromDrawableToBitmap(context, R.drawable.vector_wash_marker) ?: return null

        val ratingString = Utils.formatRatingToString(rateFloat)
        val imageProvider =
            ImageProvider.fromBitmap(
                WashMarker(
                    context,
                    ratingString,
                    fullBoxes,
                    mapIcon
                ).bitmap
            )

        return map.map.mapObjects.addPlacemark(
            Point(latLng.latitude, latLng.longitude),
            imageProvider
        ).apply {
            // Stores the caller's integer on the placemark, where it can be read back from the map
            // object.
            this.userData = userData
            carWashMarkers.add(this)
        }
    }

    fun moveCameraToMarker(
        marker: PlacemarkMapObject?,
        withAnimation: Boolean = true,
        zoomLevel: Float = 12f
    ) {
        marker ?: return

        if (withAnimation) {
            map.map.move(
                CameraPosition(marker.geometry, zoomLevel, 0f, 0f),
                Animation(Animation.Type.SMOOTH, 1.5f),
                null
            )
        } else {
            // A LINEAR animation with zero duration makes the camera jump straight to the marker.
            map.map.move(
                CameraPosition(marker.geometry, zoomLevel, 0f, 0f),
                Animation(Animation.Type.LINEAR, 0f),
                null
            )
        }

    }

    fun moveCameraWithoutMarker(latLng: LatLng) {
        map.map.move(
            CameraPosition(Point(latLng.latitude, latLng.longitude), 12f, 0f, 0f)
        )
    }

    fun animateCameraToWash(
        placemarkMapObject: PlacemarkMapObject,
        success: () -> Unit,
        cancel: () -> Unit
    ) {
        // Removing first keeps the shared listener from being registered twice; the callbacks of a
        // pending move are overwritten by the new ones.
        removeCameraListener()
        animateCameraToWashSuccess = success
        animateCameraToWashFalse = cancel
        addCameraListener()
        moveCameraToMarker(placemarkMapObject)
    }

    /**
     * HELPERS
     * */

    private fun createPlacemark(
        point: LatLng,
        @DrawableRes markerIconRes: Int
    ): PlacemarkMapObject? {
        val mapIcon =
            Utils.fromDrawableToBitmap(context, markerIconRes) ?: return null

        val mapObject = map.map.mapObjects

        return mapObject.addPlacemark(
            Point(point.latitude, point.longitude),
            ImageProvider.fromBitmap(mapIcon)
        )
    }


    private fun removeCameraListener() {
        map.map.removeCameraListener(moveToWashCameraIdleListener)
    }

    private fun addCameraListener() {
        map.map.addCameraListener(moveToWashCameraIdleListener)
    }
}
