/*
 * Dagger subcomponent that injects several coupon, map, car wash selection and user info targets
 * from MapModule. MapScope bindings are shared by every target injected through the same
 * subcomponent instance.
 */
package com.ub.lejka.di.components.ca

import com.ub.lejka.di.modules.ca.MapModule
import com.ub.lejka.di.scopes.MapScope
import com.ub.lejka.ui.coupon.dialog.DialogCouponPresenter
import com.ub.lejka.ui.coupon.presenter.CouponsActivityPresenter
import com.ub.lejka.ui.coupon.presenter.CouponsAllPresenter
import com.ub.lejka.ui.coupon.presenter.CouponsMyPresenter
import com.ub.lejka.ui.main.dialogs.UserInfoBottomSheetDialog
import com.ub.lejka.ui.main.presenters.MapPresenter
import com.ub.lejka.ui.selectcarwash.presenters.SelectCarWashPresenter
import dagger.Subcomponent

@MapScope
@Subcomponent(modules = [MapModule::class])
interface MapSubcomponent {


    /**
     * Dagger picks the overload by the argument's static type and injects only members declared on
     * that type and its supertypes, so a subclass's own fields are left unset.
     */
    fun inject(dialogCouponFragment: DialogCouponPresenter)

    fun inject(couponsActivityPresenter: CouponsActivityPresenter)

    fun inject(presnter: CouponsAllPresenter)

    fun inject(presenter: CouponsMyPresenter)

    fun inject(bottomSheer: UserInfoBottomSheetDialog)

    fun inject(presenterMapFragment: MapPresenter)

    fun inject(presnter: SelectCarWashPresenter)

}
