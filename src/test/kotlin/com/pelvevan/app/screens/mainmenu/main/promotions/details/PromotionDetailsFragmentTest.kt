/*
 * Hosts the promotion details fragment in a minimal BaseBindingActivity with a Koin module built
 * in the test. It checks that the fragment asks for its promotion by the slug argument and shows
 * the returned title. One LocaleApi proxy backs all three use cases. Only its updateLocaleSetting
 * call returns a value: a promotion whose second constructor argument is the value it was asked
 * for, with each asked value recorded. The view model comes from PromotionDetailsFactory, called
 * as a Koin definition.
 */
package com.pelvevan.app.screens.mainmenu.main.promotions.details

import android.os.Looper
import androidx.core.os.bundleOf
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.base.BaseBindingActivity
import app.base.BaseViewModel
import app.errors.ErrorMessageMapper
import app.errors.FallbackMessageMapper
import app.di.definitions.PromotionDetailsFactory
import app.domain.LocaleApi
import app.testing.TestKoin
import app.testing.texts
import content.usecase.ArticleUseCase
import content.usecase.CommentUseCase
import content.usecase.FeedUseCase
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import promotion.leaderboard.Promotion

/** The screens' fragments live in one of the app's activities (a BaseBindingActivity): a bare one to hold the screen. */
class HostActivity : BaseBindingActivity<BaseViewModel, ViewBinding>({ inflater -> FrameLayout(inflater.context).let { root -> ViewBinding { root } } }) {
    // The host needs a view model and two error mappers, and each mapper renders the error as its
    // toString.
    override val viewModel: BaseViewModel = object : BaseViewModel() {}
    override val messageResolver = object : ErrorMessageMapper {
        override fun getErrorMessage(context: android.content.Context, error: Throwable?) = error.toString()
    }
    override val titleResolver = object : FallbackMessageMapper<BaseBindingActivity<*, *>> {
        override fun getErrorMessage(context: BaseBindingActivity<*, *>, error: Throwable?) = error.toString()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class PromotionDetailsFragmentTest {

    @get:Rule
    val koin = TestKoin()

    @Test
    fun `the details screen loads the promotion named by its slug argument and shows it`() {
        val asked = mutableListOf<Any?>()
        val content = Proxy.newProxyInstance(LocaleApi::class.java.classLoader, arrayOf(LocaleApi::class.java)) { _, method, args ->
            when (method.name) {
                "updateLocaleSetting" -> Promotion(7, args[0] as String, null, "Weekend reload", null, "<p>Body</p>", null, null, null, false, null)
                    .also { asked += args[0] }
                else -> null
            }
        } as LocaleApi
        // The factory is cast to a Koin definition function and called inside a factory block.
        // Each request for a PromotionDetailsViewModel then runs it with that request's scope and
        // parameters.
        val definition = PromotionDetailsFactory() as (Scope, ParametersHolder) -> Any
        // The module is registered before the activity and fragment are created, so the fragment's
        // dependencies can be resolved when it starts.
        startKoin {
            modules(module {
                single { FeedUseCase(content) }
                single { ArticleUseCase(content) }
                single { CommentUseCase(content) }
                factory<PromotionDetailsViewModel> { params -> definition(this, params) as PromotionDetailsViewModel }
            })
        }
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()

        // commitNow attaches the fragment synchronously, and idling the main looper afterwards
        // lets the load and its UI update run.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, PromotionDetailsFragment().apply { arguments = bundleOf("slug" to "weekend-reload") })
            .commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // The API is called exactly once, with the slug from the fragment's arguments.
        assertEquals(listOf<Any?>("weekend-reload"), asked)
        assertTrue(texts(activity).toString(), "Weekend reload" in texts(activity))
    }
}
