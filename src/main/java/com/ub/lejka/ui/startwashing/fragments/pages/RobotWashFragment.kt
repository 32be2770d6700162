/*
 * Shows the robot wash programs for one box as a page of the start-washing pager. newInstance
 * stores the box model in the fragment arguments, and providePresenter reads it back to build the
 * Moxy presenter. The presenter then drives the view callbacks that toggle the progress bar and
 * fill the list. Before onCreate, the item listener must either be assigned by the pager adapter
 * or be obtainable from a StartWashingFragment parent, because the list adapter is built from it.
 */
package com.ub.lejka.ui.startwashing.fragments.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ub.lejka.R
import com.ub.lejka.ui.base.fragments.BaseFragment
import com.ub.lejka.ui.qrcodescanner.models.BoxInfoViewModel
import com.ub.lejka.ui.startwashing.adapters.RobotListAdapter
import com.ub.lejka.ui.startwashing.adapters.ViewPagerAdapter
import com.ub.lejka.ui.startwashing.fragments.StartWashingFragment
import com.ub.lejka.ui.startwashing.models.RobotItemModel
import com.ub.lejka.ui.startwashing.presenters.RobotWashingPresenter
import com.ub.lejka.ui.startwashing.views.RobotWashingView
import kotlinx.android.synthetic.main.pager_fragment_robot.view.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class RobotWashFragment: BaseFragment(), RobotWashingView {

    companion object {
        const val TAG = "RobotWashFragment"
        private const val BOX_MODEL_KEY = "box_model_key"

        @JvmStatic
        fun newInstance(boxInfoViewModel: BoxInfoViewModel): RobotWashFragment {
            val fragment = RobotWashFragment()
            val args = Bundle()
            args.putParcelable(BOX_MODEL_KEY, boxInfoViewModel)
            fragment.arguments = args
            return fragment
        }
    }

    @InjectPresenter
    lateinit var presenter: RobotWashingPresenter

    lateinit var adapter: RobotListAdapter

    /**
     * Assigned by the pager adapter before onCreate runs, which hands it to the adapter; a page
     * recreated by the system takes the sheet's listener instead.
     */
    lateinit var listener: ViewPagerAdapter.ViewPagerListener

    @ProvidePresenter
    fun providePresenter() = RobotWashingPresenter(arguments?.getParcelable(BOX_MODEL_KEY) ?: BoxInfoViewModel())

    override fun onCreate(savedInstanceState: Bundle?) {
        // The cast throws if the parent is missing or is not a StartWashingFragment, so this page
        // must only be hosted inside that sheet.
        if (!::listener.isInitialized) listener = (parentFragment as StartWashingFragment).listener
        // The adapter is created once per fragment instance, so views recreated in onCreateView
        // reattach the same adapter and keep its items.
        adapter = RobotListAdapter(listener)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.pager_fragment_robot, container, false)
        view.robot_rv.layoutManager = LinearLayoutManager(context)
        view.robot_rv.adapter = adapter
        return view
    }

    override fun onShowProgressBar() {
        // The safe calls make this a no-op when the view has not been created yet or is already
        // destroyed.
        view?.progress_bar?.visibility = View.VISIBLE
    }

    override fun onHideProgressBar() {
        view?.progress_bar?.visibility = View.GONE
    }

    override fun setRobotProgramsList(list: ArrayList<RobotItemModel>) {
        adapter.setListItems(list)
    }
}
