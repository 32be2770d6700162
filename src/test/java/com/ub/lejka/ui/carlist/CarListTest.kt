/*
 * Tests the car list for user "1": the list shows the car, the row menu's edit item starts the
 * edit screen for a result, and its delete item asks for confirmation. Once the deletion is
 * confirmed, the empty-list placeholder appears and the backend has no car for the user. openMenu
 * opens the first row's menu sheet and waits for it. The sheets are found by their fragment tags
 * through Sheets.
 */
package com.ub.lejka.ui.carlist

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ub.lejka.AppRunner
import com.ub.lejka.R
import com.ub.lejka.ui.addcar.activities.AddCarActivity
import com.ub.lejka.ui.carlist.activities.CarListActivity
import com.ub.lejka.ui.carlist.models.CarViewModel
import com.ub.lejka.ui.profile.Sheets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CarListTest {
    private fun openMenu(a: Activity) {
        val list = a.findViewById<RecyclerView>(R.id.rv_car_list)
        // Only the first row is used, and its holder must already exist, so callers wait for the
        // list to show before this.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_car_additional_menu).performClick()
        assertTrue(AppRunner.idleUntil { Sheets.shown(a, "CarMenuBottomSheetDialog") != null })
    }

    @Test
    fun listEditOrDeleteWithConfirmationThenEmptyPlaceholder() {
        val b = AppRunner.backend()
        AppRunner.signIn("1")
        val a = AppRunner.start(CarListActivity.newInstanceOverviewCarList(RuntimeEnvironment.getApplication()))
        // The car's brand and plate appear as texts once the list loads.
        assertTrue(AppRunner.idleUntil { AppRunner.texts(a).containsAll(listOf("Kia", "А123ВС777")) })

        openMenu(a)
        Sheets.click(a, "CarMenuBottomSheetDialog", R.id.fl_car_menu_edit)
        val edit = shadowOf(a).nextStartedActivityForResult
        assertEquals(AddCarActivity::class.java.name, edit.intent.component!!.className)
        assertEquals(CarListActivity.REQUEST_CODE_ADD_CAR_ACTIVITY_RESULT, edit.requestCode)
        // The edit intent carries the listed car as a CarViewModel under KEY_CAR_MODEL.
        assertEquals("А123ВС777", edit.intent.getParcelableExtra<CarViewModel>(AddCarActivity.KEY_CAR_MODEL)!!.licensePlate)

        // Gives the closed menu time to go away before the same menu is opened again.
        AppRunner.idleUntil(2) { false }
        openMenu(a)
        Sheets.click(a, "CarMenuBottomSheetDialog", R.id.fl_car_menu_delete)
        // The delete confirmation uses the sheet tagged "EditSocialNetworksFragment" and names the
        // car's brand.
        assertTrue(AppRunner.idleUntil { "Kia" in Sheets.text(a, "EditSocialNetworksFragment") })
        Sheets.click(a, "EditSocialNetworksFragment", R.id.btn_positive_answer)
        // After the only car is deleted, the list shows its add-car placeholder.
        assertTrue(AppRunner.idleUntil { a.findViewById<View>(R.id.tv_empty_list_add_car)?.isShown == true })
        assertTrue(b.list("cars").none { it.asJsonObject.get("userId").asString == "1" })
    }
}
