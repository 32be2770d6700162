/*
 * Tests the city choice for user "2", whose city is removed in the backend first. The screen lists
 * the cities of the current country. A country sheet opened from the header switches the country.
 * The search field filters the list. Tapping a city saves it to the user and opens MainActivity.
 * rows lays a list out at a fixed size and reads the city names of its laid-out children, so every
 * check works on what is actually bound.
 */
package com.ub.lejka.ui.choosecity

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ub.lejka.AppRunner
import com.ub.lejka.R
import com.ub.lejka.ui.choosecity.activities.choosecityactivity.ChooseCityActivity
import com.ub.lejka.ui.choosecity.dialogs.CountryBottomSheetDialog
import com.ub.lejka.ui.main.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChooseCityTest {
    private fun rows(list: RecyclerView): List<String> {
        // Measured unspecified and laid out 2000 pixels tall, so every row of these short lists
        // becomes a child. Only laid-out children are read.
        list.measure(0, 0); list.layout(0, 0, 320, 2000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.choose_city_item_name_city).text.toString() }
    }

    @Test
    fun searchCountryAndTapSavesCityAndOpensMain() {
        val backend = AppRunner.backend()
        val user = backend.find("users", "id", "2")
        // With the city removed, choosing one must write cityId back to this JSON object.
        user.remove("cityId")
        AppRunner.signIn("2")
        val screen = AppRunner.start(ChooseCityActivity.newInstance(RuntimeEnvironment.getApplication(), false)) as FragmentActivity
        val list = screen.findViewById<RecyclerView>(R.id.choose_city_list)
        AppRunner.idleUntil { rows(list).size == 2 }
        // The listed cities are those of the default country, in the backend's order.
        assertEquals(listOf("Москва", "Казань"), rows(list))

        screen.findViewById<TextView>(R.id.header_current_country).performClick()
        AppRunner.idleUntil(5) { screen.supportFragmentManager.fragments.any { it is CountryBottomSheetDialog && it.view != null } }
        val sheet = screen.supportFragmentManager.fragments.first { it is CountryBottomSheetDialog } as CountryBottomSheetDialog
        val countries = sheet.recyclerView
        // Sorting and reversing makes the check independent of the sheet's order, and "Россия"
        // sorts after "Беларусь".
        assertEquals(listOf("Россия", "Беларусь"), rows(countries).sorted().reversed())
        (0 until countries.childCount).map { countries.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.choose_city_item_name_city).text == "Беларусь" }.performClick()
        // Choosing Belarus reloads the list with its one city.
        AppRunner.idleUntil(5) { rows(list) == listOf("Минск") }
        assertEquals(listOf("Минск"), rows(list))

        screen.findViewById<TextView>(R.id.header_current_country).performClick()
        // The earlier sheet may still be among the fragments, so the wait is for exactly one sheet
        // with a view whose rows have loaded, and the last such sheet is used.
        AppRunner.idleUntil(5) { screen.supportFragmentManager.fragments.count { it is CountryBottomSheetDialog && it.view != null } == 1 && rows((screen.supportFragmentManager.fragments.last { it is CountryBottomSheetDialog } as CountryBottomSheetDialog).recyclerView).isNotEmpty() }
        val again = (screen.supportFragmentManager.fragments.last { it is CountryBottomSheetDialog } as CountryBottomSheetDialog).recyclerView
        (0 until again.childCount).map { again.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.choose_city_item_name_city).text == "Россия" }.performClick()
        // After switching back to Russia, "каз" filters the list down to Kazan.
        screen.findViewById<EditText>(R.id.choose_city_search).setText("каз")
        AppRunner.idleUntil(5) { rows(list) == listOf("Казань") }
        assertEquals(listOf("Казань"), rows(list))

        list.getChildAt(0).performClick()
        var next: android.content.Intent? = null
        AppRunner.idleUntil { shadowOf(screen).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        // The tapped city's id "2" is saved on the backend user.
        assertEquals("2", user.get("cityId").asString)
    }
}
