/*
 * Holds one bubble tab's identity and its computed geometry, and carries both through a Parcel.
 * calculateTabBounds fills tabBounds and circleRect from the bubble size, view height, margin and
 * x position. textRect and the two animation x values are assigned by callers. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so a new field must be
 * added at the same position in both.
 */
package com.ub.lejka.utils.commons.bubbletab

import android.graphics.Rect
import android.graphics.RectF
import android.os.Parcel
import android.os.Parcelable

class BubbleTabProvider(
    val tabValue: String,
    val tabName: String,
    val tag: String,
    var isEnable: Boolean
) : Parcelable {

    var tabBounds: Rect = Rect()
    var circleRect: RectF = RectF()
    var textRect: Rect = Rect()

    var startXAnimation: Int = 0
    var endXAnimation: Int = 0

    /**
     * A null string read from the parcel becomes an empty string, and any nonzero byte reads back
     * as enabled.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readByte() != 0.toByte()
    ) {
        tabBounds = parcel.readParcelable(Rect::class.java.classLoader)?:Rect()
        circleRect = parcel.readParcelable(RectF::class.java.classLoader)?:RectF()
        textRect = parcel.readParcelable(Rect::class.java.classLoader)?:Rect()
        startXAnimation = parcel.readInt()
        endXAnimation = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tabValue)
        parcel.writeString(tabName)
        parcel.writeString(tag)
        parcel.writeByte(if (isEnable) 1 else 0)
        parcel.writeParcelable(tabBounds, flags)
        parcel.writeParcelable(circleRect, flags)
        parcel.writeParcelable(textRect, flags)
        parcel.writeInt(startXAnimation)
        parcel.writeInt(endXAnimation)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun calculateTabBounds(bubbleSize: Int, height: Int, tabMargin: Int, xPosition: Int) {
        // The margin is split evenly on both sides with integer division, so an odd margin loses
        // one pixel. Example: bubbleSize 40, tabMargin 10, xPosition 100, height 60 gives
        // tabBounds (95, 0, 145, 60).
        tabBounds.set(xPosition - (tabMargin / 2), 0, xPosition + bubbleSize + (tabMargin / 2), height)

        // Continuing the example: circleDv = (60 - 40) / 2 = 10, so circleRect = (100, 10, 140,
        // 50), a bubbleSize square centred vertically. If height is less than bubbleSize, circleDv
        // is negative and the circle extends past tabBounds.
        val circleDv = (tabBounds.height()-bubbleSize)/2
        circleRect.set(
            tabBounds.left.toFloat() + (tabMargin / 2).toFloat(),
            tabBounds.top.toFloat() + circleDv.toFloat(),
            tabBounds.right.toFloat() - (tabMargin / 2).toFloat(),
            tabBounds.bottom.toFloat() - circleDv.toFloat()
        )
    }

    /**
     * Android looks up the Parcelable creator by the name CREATOR, so this companion's name must
     * stay.
     */
    companion object CREATOR : Parcelable.Creator<BubbleTabProvider> {
        override fun createFromParcel(parcel: Parcel): BubbleTabProvider {
            return BubbleTabProvider(parcel)
        }

        override fun newArray(size: Int): Array<BubbleTabProvider?> {
            return arrayOfNulls(size)
        }
    }
}
