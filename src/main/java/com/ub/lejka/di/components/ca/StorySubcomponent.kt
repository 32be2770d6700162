/*
 * Dagger subcomponent that fills the injectable members of a StoryPresenter from StoryModule and
 * bindings inherited from its parent.
 */
package com.ub.lejka.di.components.ca

import com.ub.lejka.di.modules.ca.StoryModule
import com.ub.lejka.di.scopes.StoryScope
import com.ub.lejka.ui.story.list.presenters.StoryPresenter
import dagger.Subcomponent

@StoryScope
@Subcomponent(modules = [StoryModule::class])
interface StorySubcomponent {

    fun inject(presenter: StoryPresenter)

}
