/*
 * Shows a poll screen with a title that includes the bonus, the question text, a rating slider and
 * a comment field, all filled from the Intent extras that newInstance puts in. Slider movements go
 * to PollPresenter, which turns them into a rating and calls back setupBubbleText to label the
 * slider bubble. Submitting hands the comment to the presenter, which later calls onNextScreen.
 * The keyboard listener hides the title and question while the keyboard is open.
 */
package com.ub.lejka.ui.poll.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.button.MaterialButton
import com.ub.lejka.R
import com.ub.lejka.ui.base.activities.BaseActivity
import com.ub.lejka.ui.main.activities.MainActivity
import com.ub.lejka.ui.poll.presenters.PollPresenter
import com.ub.lejka.ui.poll.views.PollViewState
import com.ub.lejka.utils.Utils
import com.ub.lejka.utils.commons.FluidSlider
import com.ub.lejka.utils.extensions.softHide
import com.ub.lejka.utils.extensions.softShow
import kotlinx.android.synthetic.main.activity_poll.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class PollActivity : BaseActivity(),
                     PollViewState,
                     BaseActivity.OnKeyboardEventListener {

  @InjectPresenter
  lateinit
  var presenter: PollPresenter

  /**
   * Moxy calls this to build the presenter; if the poll id extra is missing, the presenter gets an
   * empty string.
   */
  @ProvidePresenter
  fun providePresenter() = PollPresenter(intent.getStringExtra(KEY_POLL_ID) ?: "")

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_poll)

    information_toolbar.let {
      setSupportActionBar(it as Toolbar)
      setToolbarIconDrawable(R.drawable.vector_close)
      supportActionBar?.setDisplayShowTitleEnabled(false)
    }
    setOnKeyboardListener(this)

    // The bonus shown in the title is 0 when the extra is missing.
    tv_poll_title.text = Utils.getString(R.string.activity_poll_title, intent.getIntExtra(KEY_BONUS, 0))
    tv_poll_question.text = intent.getStringExtra(KEY_QUESTION)
    btn_submit.setOnClickListener {
      // Only the comment is passed here; the rating sent with it is whatever the presenter last
      // computed from the slider.
      presenter.saveResult(et_invite_friend_name.text.toString())
    }
  }

  /**
   * The presenter calls this on first attach; initOffset is a fraction of the track, so 0.5 puts
   * the thumb midway.
   */
  override fun setUpSlider(initOffset: Float, minValue: Int, maxValue: Int) {

    fs_poll_slider.position = initOffset

    fs_poll_slider.setStartText(minValue.toString())
    fs_poll_slider.setEndText(maxValue.toString())

    fs_poll_slider.setPositionListener { pos -> presenter.setupRating(pos) }

    fs_poll_slider.setBeginTrackingListener {
      val view: View = tv_poll_description
      view.softHide()
    }

    // Recomputing from the final position keeps the saved rating and the bubble in line with where
    // the thumb was released.
    fs_poll_slider.setEndTrackingListener {
      val view: View = tv_poll_description
      view.softShow()
      presenter.setupRating(fs_poll_slider.position)
    }
  }

  override fun setupBubbleText(ratingValue: Int) {
    fs_poll_slider.setBubbleText(ratingValue.toString())
  }

  /**
   * Frees screen space for the comment field while typing.
   */
  override fun onKeyboardOpened() {
    tv_poll_title.visibility = View.GONE
    tv_poll_question.visibility = View.GONE
  }

  override fun onKeyboardClosed() {
    tv_poll_title.visibility = View.VISIBLE
    tv_poll_question.visibility = View.VISIBLE
  }

  /**
   * Finishing this activity keeps Back from returning to the answered poll.
   */
  override fun onNextScreen() {
    startActivity(MainActivity.newInstance(this, true))
    finish()
  }

  companion object {

    /**
     * Callers must start the screen through this, because onCreate and providePresenter read these
     * three extras.
     */
    @JvmStatic
    fun newInstance(context: Context, pollId: String, question: String, bonus: Int): Intent {
      return Intent(context, PollActivity::class.java).apply {
        putExtra(KEY_POLL_ID, pollId)
        putExtra(KEY_QUESTION, question)
        putExtra(KEY_BONUS, bonus)
      }
    }

    const val KEY_POLL_ID = "KEY_POLL_ID"
    const val KEY_QUESTION = "KEY_QUESTION"
    const val KEY_BONUS = "KEY_BOUNS"
  }
}
