/*
 * Shows a dialog that lists car washes under a toolbar titled with the current city, and reports
 * which entry was tapped. newInstance puts the list and city name into the fragment arguments.
 * Moxy builds the presenter from that list through providePresenter. onPrepareList, a
 * SelectCarWashView callback, attaches an adapter that reads the presenter's list. It uses
 * recyclerView, so it must run after onCreateView. A tap dismisses the dialog and reports the
 * position to the first listener found: the field, then the parent fragment, then the activity.
 */
package com.ub.lejka.ui.selectcarwash.dialogs

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ub.lejka.R
import com.ub.lejka.ui.base.adapters.BaseAdapter
import com.ub.lejka.ui.base.dialogs.BaseDialog
import com.ub.lejka.ui.main.models.CarWashViewModel
import com.ub.lejka.ui.selectcarwash.adapters.CarWashListRVAdapter
import com.ub.lejka.ui.selectcarwash.presenters.SelectCarWashPresenter
import com.ub.lejka.ui.selectcarwash.views.SelectCarWashView

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class SelectCarWashDialogFragment : BaseDialog(),
    SelectCarWashView,
    BaseAdapter.OnItemClickListener {

    companion object {
        const val TAG = "SelectCarWashDialogFragment"
        private const val KEY_CAR_WASH_LIST = "KEY_CAR_WASH_LIST"
        /**
         * Public, unlike the list key, so code outside this class can also use this argument key.
         */
        const val CURRENT_CITY = "CURRENT_CITY"

        /**
         * OnCarWashListListener - интерфейс провайдящий обработку выбора автомойки в списке
         */
        fun newInstance(
            listener: OnCarWashListListener,
            carWashList: ArrayList<CarWashViewModel>,
            currentCity: String
        ): SelectCarWashDialogFragment =
            SelectCarWashDialogFragment().apply {
                // The listener is a plain field, not an argument, so it is lost when the fragment
                // is recreated; the parent fragment or activity is then used if it implements it.
                this.listener = listener
                // The style has to be set before the dialog is created, so it is set here together
                // with the arguments.
                setStyle(STYLE_NORMAL, R.style.CarWashListTheme)
                val bundle = Bundle()
                // Putting the list in the arguments, rather than a field, keeps it available to
                // providePresenter after the fragment is recreated.
                bundle.putParcelableArrayList(KEY_CAR_WASH_LIST, carWashList)
                bundle.putString(CURRENT_CITY, currentCity)
                arguments = bundle
            }
    }

    /**
     * Assigned by the generated binder's bind method with the instance that providePresenter
     * returns.
     */
    @InjectPresenter
    lateinit var presenter: SelectCarWashPresenter

    private lateinit var recyclerView: RecyclerView
    private var listener: OnCarWashListListener? = null
    private var adapter: CarWashListRVAdapter? = null
    /**
     * Stays empty until onCreateView reads the argument, and a missing argument leaves it empty.
     */
    private var currentCityName = ""

    /**
     * If the arguments are missing, the presenter gets a null list, and the adapter then reports
     * zero rows.
     */
    @ProvidePresenter
    fun providePresenter(): SelectCarWashPresenter =
        SelectCarWashPresenter(arguments?.getParcelableArrayList(KEY_CAR_WASH_LIST))


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_bottom_sheet_car_wash_list, container, false)

        // Must run before setupToolbar, because the toolbar title is formatted from this value.
        currentCityName = arguments?.getString(CURRENT_CITY) ?: ""

        // Установка контента в тулбар
        val toolbar: Toolbar = view.findViewById(R.id.toolbar)
        setupToolbar(toolbar)

        recyclerView = view.findViewById(R.id.rv_car_wash_list)

        // Настройка ресайклера, подготовка анимации
        val controller: LayoutAnimationController =
            AnimationUtils.loadLayoutAnimation(requireContext(), R.anim.layout_animation_slide_left)
        // The animation is only attached here; onPrepareList starts it once the adapter is set.
        recyclerView.layoutAnimation = controller

        return view
    }

    /**
     * Формирование списка
     */
    override fun onPrepareList() {
        // A new adapter is made on each call, and it reads the presenter's current list instead of
        // taking a copy.
        adapter = CarWashListRVAdapter(presenter)
        adapter?.setItemClickListener(this)
        recyclerView.adapter = adapter
        // Plays the slide-in animation again for the newly attached rows.
        recyclerView.startLayoutAnimation()
    }

    /**
     * Подготовка тулбара
     */
    private fun setupToolbar(toolbar: Toolbar) {
        // The city name fills the format argument of the car_wash_list string.
        toolbar.title = getString(R.string.car_wash_list, currentCityName)

        // Присваиваем тулбару стрелочку назад как навигационный элемент, окрашенный в серый
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.vector_backarrow)
        // SRC_ATOP paints the colour only over the arrow's opaque pixels, so the arrow keeps its
        // shape and only changes colour.
        drawable?.setColorFilter(ContextCompat.getColor(requireContext(), R.color.greyA4), PorterDuff.Mode.SRC_ATOP)
        toolbar.navigationIcon = drawable

        // Прописываем в клик по стрелочке закрытие окна
        toolbar.setNavigationOnClickListener {
            dismiss()
        }
    }


    // Нажатие на элемент списка
    override fun onClick(v: View, position: Int) {
        // The dialog is closed first, allowing state loss, and only then is the selection passed
        // on. If none of the three candidates implements the interface, the tap does nothing more.
        dismissAllowingStateLoss()
        Log.e("gaf", "kowka")
        (listener
            ?: parentFragment as? OnCarWashListListener
            ?: activity as? OnCarWashListListener)
            ?.onCarWashFromListSelected(position, requireContext())
    }

    /**
     * The position matches the index in the list passed to newInstance, because the adapter shows
     * that list in order.
     */
    interface OnCarWashListListener {
        /**
         * @param position позиция выбраной автомойки
         * @param context контекст
         */
        fun onCarWashFromListSelected(position: Int, context: Context)
    }
}
