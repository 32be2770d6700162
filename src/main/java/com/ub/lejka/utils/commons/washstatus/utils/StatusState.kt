package com.ub.lejka.utils.commons.washstatus.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Saved state of a StatusView: the parent's state plus the circle's type and side.
 */
@Parcelize
class StatusState(
    val superState: Parcelable?,
    val statusType: StatusType,
    val statusGravity: StatusGravity
) : Parcelable
