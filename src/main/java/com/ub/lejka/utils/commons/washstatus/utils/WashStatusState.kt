package com.ub.lejka.utils.commons.washstatus.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Saved state of a WashStatusView: the parent's state plus the car's position and angle.
 */
@Parcelize
class WashStatusState(
    val superState: Parcelable?,
    val carX: Float,
    val carY: Float,
    val carAngle: Float
) : Parcelable
