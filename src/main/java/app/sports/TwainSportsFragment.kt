/*
 * Fragment that hosts a sports page in a WebView. On each new config from the view model, it loads
 * a bundled twain.html asset with the config's clientUrl as base URL and exposes a
 * TwainSportsInterface to the page's JavaScript. A TwainWebViewClient flips authorizedLiveData on
 * page start and finish, and the fragment observes that to show or hide its progress view.
 * initViews configures the WebView before any config arrives.
 */
package app.sports

import android.annotation.SuppressLint
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.ui2.observeInFragment
import app.ui2.resolveThemeAttr
import app.ui2.setVisible
import com.pelvevan.twain.databinding.FragmentTwainBinding
import com.pelvevan.twain.screen.TwainSportsInterface
import java.io.BufferedReader
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class TwainSportsFragment(): BaseFragment<SportsConfigViewModel, FragmentTwainBinding>(FragmentTwainBinding::inflate){

    override val viewModel: SportsConfigViewModel by viewModel()

    /**
     * Holds the interface currently registered on the WebView, so a later config can unregister it
     * first.
     */
    var sportsInterface: TwainSportsInterface? = null

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.configLiveData.observeInFragment(this) {
            val webView = binding.webView
            Timber.d("onTwainSportsConfig config $it")

            // Reloads only when the emitted config differs from the view model's config value; an
            // equal value leaves the loaded page untouched.
            if (it != viewModel.config) {
                // The asset is read in full into a string on each reload; use closes the reader
                // after readText.
                val inputStream = requireActivity().assets.open("twain.html")
                val readText = inputStream.bufferedReader().use(BufferedReader::readText)

                // Removes the previous bridge under the same name before adding one that carries
                // the new config.
                if (sportsInterface != null) {
                    webView.removeJavascriptInterface("TwainSportsAndroid")
                }
                sportsInterface = TwainSportsInterface(
                    it,
                    { exception -> },
                    viewLifecycleOwner.lifecycleScope
                )
                // A new client is attached on each reload; its callbacks drive the progress
                // indicator.
                webView.webViewClient = TwainWebViewClient(this@TwainSportsFragment)
                webView.addJavascriptInterface(sportsInterface!!, "TwainSportsAndroid")
                // The local HTML is given clientUrl as its base, so relative URLs in the page
                // resolve against that address.
                webView.loadDataWithBaseURL(it.clientUrl, readText, "text/html", Charsets.UTF_8.name(), null)

            }
        }

        // The client sets this to true at page start and false at finish, so the progress view
        // shows only while a page loads.
        viewModel.authorizedLiveData.observeInFragment(this) {
            binding.webViewProgress.setVisible(it)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            // LOAD_NO_CACHE makes the WebView fetch resources from the network instead of reusing
            // cached copies.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }

        // Resolves the numeric resource id against the current theme and uses the resulting colour
        // as the WebView background.
        val backgroundColor = resolveThemeAttr(2131099687)
        binding.webView.setBackgroundColor(backgroundColor)

        // This static setting applies to every WebView in the process, not just this one.
        WebView.setWebContentsDebuggingEnabled(false)
    }

}
