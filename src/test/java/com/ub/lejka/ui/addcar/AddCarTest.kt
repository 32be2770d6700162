/*
 * Robolectric tests drive the add-car screen through its views against the backend object returned
 * by AppRunner.backend(), then check the next screen, the stored car and the marked fields. Three
 * helpers carry each step. submit fills brand and plate and presses the button. started waits for
 * a launched screen of one class. rejected checks the alert and the field marks, then closes the
 * alert. Each test first gets the backend, then signs a user in, then starts the screen, and it
 * reads the backend's "cars" list afterwards to see what was saved.
 */
package com.ub.lejka.ui.addcar

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import com.ub.lejka.AppRunner
import com.ub.lejka.R
import com.ub.lejka.ui.addcar.activities.AddCarActivity
import com.ub.lejka.ui.carlist.activities.CarListActivity
import com.ub.lejka.ui.choosecity.activities.choosecityactivity.ChooseCityActivity
import com.ub.lejka.ui.main.activities.MainActivity
import com.ub.lejka.ui.profile.Sheets
import com.ub.lejka.utils.commons.wrappers.TextWrapper
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddCarTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Sets both texts before the click, so the screen validates the pair as typed. It does not
     * wait for the result; callers idle afterwards.
     */
    private fun submit(a: Activity, brand: String, plate: String) {
        a.findViewById<AutoCompleteTextView>(R.id.actv_add_car_brand).setText(brand)
        a.findViewById<EditText>(R.id.et_add_car_license_plate).setText(plate)
        a.findViewById<View>(R.id.btn_submit).performClick()
    }

    /** The next started activity of this type (earlier ones, e.g. the edit screen itself, are passed over). */
    private fun started(a: Activity, type: Class<*>): Intent? {
        var next: Intent? = null
        // Robolectric's nextStartedActivity removes each intent it returns. Intents of other
        // classes are therefore used up and dropped, and the first match is kept in next. If
        // idleUntil stops before a match appears, the method returns null.
        AppRunner.idleUntil { shadowOf(a).nextStartedActivity?.takeIf { it.component?.className == type.name }?.also { next = it } != null }
        return next
    }

    /** Submits, expects this alert and these marked fields (brand, plate), and closes the alert. */
    private fun rejected(a: Activity, brand: String, plate: String, alert: Int, marked: Pair<Boolean, Boolean>) {
        submit(a, brand, plate)
        // The alert is looked up by its fragment tag, and the check passes once the expected
        // string resource is anywhere in its text.
        assertTrue(AppRunner.idleUntil { app.getString(alert) in Sheets.text(a, "AlertBottomDialog") })
        // The pair holds (brand mark, plate mark) and is compared with isEnable of each
        // TextWrapper. In these tests true means the field is flagged.
        assertEquals(marked, a.findViewById<TextWrapper>(R.id.tw_car_brand).isEnable to a.findViewById<TextWrapper>(R.id.tw_car_license_plate).isEnable)
        Sheets.click(a, "AlertBottomDialog", R.id.btnAlertSubmit)
        // The predicate is never true, so queued work runs until idleUntil's limit of 1. This lets
        // the closed alert go away before the next submit.
        AppRunner.idleUntil(1) { false }
    }

    @Test
    fun addCarWithBrandFromSearch() {
        val b = AppRunner.backend()
        AppRunner.signIn("2")
        val a = AppRunner.start(AddCarActivity.newInstanceAddCar(app))
        val brand = a.findViewById<AutoCompleteTextView>(R.id.actv_add_car_brand)
        brand.setText("toy")
        // The brand list fills asynchronously. For the typed "toy", the first suggestion must be
        // "Toyota" before it is submitted.
        assertTrue(AppRunner.idleUntil { brand.adapter.count > 0 && brand.adapter.getItem(0) == "Toyota" })
        submit(a, brand.adapter.getItem(0) as String, "в 456 ор 77")
        // no city is known in this session yet: the city choice comes next
        assertEquals(ChooseCityActivity::class.java.name, started(a, ChooseCityActivity::class.java)?.component?.className)
        // single fails unless user "2" has exactly one car in the backend after the submit.
        val car = b.list("cars").map { it.asJsonObject }.single { it.get("userId").asString == "2" }
        assertEquals("Toyota" to "В456ОР77", car.get("brand").asString to car.get("licensePlate").asString)
    }

    @Test
    fun editCarFromListLeadsToMain() {
        val b = AppRunner.backend()
        AppRunner.signIn("1")
        val list = AppRunner.start(CarListActivity.newInstanceOverviewCarList(app))
        val rv = list.findViewById<RecyclerView>(R.id.rv_car_list)
        assertTrue(AppRunner.idleUntil { rv.findViewHolderForAdapterPosition(0) != null })
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_car_additional_menu).performClick()
        assertTrue(AppRunner.idleUntil { Sheets.shown(list, "CarMenuBottomSheetDialog") != null })
        Sheets.click(list, "CarMenuBottomSheetDialog", R.id.fl_car_menu_edit)
        // The edit screen was started for a result, so its intent is taken from
        // nextStartedActivityForResult and launched as a real activity.
        val a = AppRunner.start(shadowOf(list).nextStartedActivityForResult.intent)
        // The edit screen opens prefilled with the listed car's brand.
        assertEquals("Kia", a.findViewById<AutoCompleteTextView>(R.id.actv_add_car_brand).text.toString())
        submit(a, "Kia Rio", "А123ВС799")
        val main = started(a, MainActivity::class.java)!!
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // After an edit, MainActivity is started with FLAG_ACTIVITY_CLEAR_TASK, and the edit
        // screen also sets RESULT_OK for the list.
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals("А123ВС799", b.find("cars", "id", "1").get("licensePlate").asString)
    }

    @Test
    fun blankFieldsAndRejectedPlateAreMarked() {
        val b = AppRunner.backend()
        AppRunner.signIn("2")
        val a = AppRunner.start(AddCarActivity.newInstanceAddCar(app))
        // A brand of one space counts as blank. With the empty plate, both fields are marked under
        // the empty-fields alert.
        rejected(a, " ", "", R.string.activity_add_car_empty_fields, true to true)
        rejected(a, "", "А123ВС777", R.string.activity_add_car_empty_fields, true to false)
        // A blank plate with a filled brand gives the incorrect-plate alert, not the empty-fields
        // one, and only the plate is marked.
        rejected(a, "Lada", " ", R.string.alert_message_incorrect_car_license_plate, false to true)
        // "12" is non-blank but still rejected as a plate.
        rejected(a, "Lada", "12", R.string.alert_message_incorrect_car_license_plate, false to true)
        // None of the four rejected submits saved a car for user "2".
        assertTrue(b.list("cars").none { it.asJsonObject.get("userId").asString == "2" })
    }
}
