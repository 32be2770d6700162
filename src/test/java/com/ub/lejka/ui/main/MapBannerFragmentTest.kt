/*
 * Checks under Robolectric that a MapBannerFragment added to a started InformationActivity host
 * ends up with a presenter and a view that holds the banner image.
 */
package com.ub.lejka.ui.main

import androidx.fragment.app.FragmentActivity
import com.ub.lejka.AppRunner
import com.ub.lejka.R
import com.ub.lejka.ui.information.activities.InformationActivity
import com.ub.lejka.ui.main.fragments.MapBannerFragment
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class MapBannerFragmentTest {
    @Test
    fun opensWithItsPresenterAndBannerImage() {
        // Starts the stub backend before the activity launches, and the returned server is not
        // needed here.
        AppRunner.backend()
        val host = AppRunner.start(InformationActivity.newInstance(RuntimeEnvironment.getApplication())) as FragmentActivity
        val fragment = MapBannerFragment()
        // commitNow runs the add synchronously, so the fragment's view exists before requireView()
        // is read below.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertNotNull(fragment.mapBannerPresenter)
        assertNotNull(fragment.requireView().findViewById(R.id.map_banner_image))
    }
}
