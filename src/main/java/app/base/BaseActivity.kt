/*
 * Base activity that inflates a view binding, observes loading and error state from its view
 * model, and shows popups, confirmations and a loading dialog for the screens built on it.
 * onCreate creates the binding first and then runs onAfterInit and observeViewModel, so both can
 * use binding; onDestroy clears it, and binding throws after that. An accelerometer listener is
 * registered in onCreate and onResume and removed in onPause. It keeps a smoothed change in
 * acceleration and, on package names ending in ".uat" or ".develop", dumps recent logcat to a file
 * in Documents when the device is shaken. The companion builds every popup, and showPopUp,
 * showConfirmDialog and the error and message helpers all go through createPopUpWindow.
 */
package app.base

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.util.Linkify
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import app.dialog.DialogDismissListener
import app.dialog.DialogHolder
import app.dialog.attachDialog
import app.errors.ErrorMessageMapper
import app.errors.FallbackMessageMapper
import app.clicks.debounceClicks
import app.logs.writeLog
import app.ui.picker.PickerDialog
import app.ui.popup.PopupBinding
import app.ui2.getDimensionPixelSize2
import app.ui2.getDrawableOrThrow
import app.ui2.getLayoutInflater
import app.ui2.loadInto
import app.ui2.observeOnLifecycle
import com.pelvevan.featurecommon.R
import text.links.SafeLinkMovementMethod

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

import kotlin.math.sqrt

import timber.log.Timber

/**
 * Subclasses supply the binding inflater function, the view model, and the two mappers that turn a
 * Throwable into an error message and a title.
 */
abstract class BaseBindingActivity<VM : BaseViewModel, B : ViewBinding>(
    private val bindingInflater: (LayoutInflater) -> B
) : AppCompatActivity(), StringFormatter {

    /**
     * Returns the key itself unchanged and ignores params.
     */
    override fun getStringByKey(name: String, vararg params: Any): String {
        return name
    }

    /**
     * With no params the plain getString is used, so a string containing format specifiers comes
     * back as written rather than formatted.
     */
    override fun formatById(id: Int, vararg params: Any): String {
        return if (params.isEmpty()) getString(id) else getString(id, *params)
    }

    private var _binding: B? = null
    /**
     * Removes every drawable on the view's overlay, which takes away the dim that
     * createPopUpWindow adds to the root view.
     */
    open fun clearDim(parent: View) {
        parent.overlay.clear()
    }

    /**
     * Throws IllegalArgumentException before onCreate sets the binding and after onDestroy clears
     * it.
     */
    val binding: B get() = requireNotNull(_binding)
    abstract val viewModel: VM
    abstract val messageResolver: ErrorMessageMapper
    abstract val titleResolver: FallbackMessageMapper<BaseBindingActivity<*, *>>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val layoutInflater = getLayoutInflater()
        // The binding must exist before setContentView, onAfterInit and observeViewModel, since
        // each of them reads binding.
        _binding = bindingInflater.invoke(layoutInflater)
        setContentView(binding.root)


        // On package names ending in ".uat" or ".develop", a log file left by an earlier run is
        // deleted so that a later shake writes a fresh one; a failure here is only logged.
        if (applicationContext.packageName.endsWith(".uat") || applicationContext.packageName.endsWith(".develop")) {
            val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "logcat_log.txt")
            if (file.exists())
                try {
                    file.delete()
                } catch (exception: Exception) {
                    Timber.d("exception while deleting ${exception.message}")
                }
        }

        onAfterInit()
        observeViewModel()

        // Get an instance of Sensor Service, and use that to get an instance of a particular sensor.
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager

        this.sensorManager?.also { sensorManager ->

            // Get an instance of the Accelerometer sensor
            val sensor = sensorManager.getDefaultSensor(
                Sensor.TYPE_ACCELEROMETER
            )

            // Second is the user's listener for events on the sensor.
            // Third is the default sensor delay which requires less accurate sensor data
            sensorManager.registerListener(
                listener, sensor, SensorManager.SENSOR_DELAY_NORMAL
            )
        }
        // Starting at 10, below the threshold of 15, lets a device at rest decay the value (10, 9,
        // 8.1, ...) instead of firing on the first event; both magnitudes start at standard
        // gravity, so the first delta is near zero when the device is still.
        smoothedDeltaG = 10f
        mLastM = SensorManager.GRAVITY_EARTH
        mCurrentM = SensorManager.GRAVITY_EARTH

    }

    open fun onAfterInit() {

    }

    /**
     * Shows or hides the loading dialog from viewModel.loading and opens an error popup for each
     * Throwable emitted on viewModel.errors; an override that skips super loses both.
     */
    open fun observeViewModel() {
        observeOnLifecycle(viewModel.loading) { setLoadingVisible(it) }

        observeOnLifecycle(viewModel.errors) { showErrorDialog(this, it) }
    }

    // Saves the recent logcat output when the device is shaken on test builds
    private val listener: SensorEventListener = object : SensorEventListener {
        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        }

        // Computes the acceleration magnitude, takes its change since the previous event and adds
        // that to the decayed running value; with a smoothed value of 2 and a jump from 9.81 to
        // 26, the new value is 0.9 × 2 + 16.19 = 17.99, which is above 15 and triggers a dump.
        override fun onSensorChanged(event: SensorEvent) {
            val x: Float = event.values[0]
            val y: Float = event.values[1]
            val z: Float = event.values[2]
            mLastM = mCurrentM
            mCurrentM = sqrt(x * x + y * y + z * z)
            val delta = mCurrentM - mLastM
            smoothedDeltaG = smoothedDeltaG * 0.9f + delta

            // The threshold check runs on every build, but the file is written only on ".uat" or
            // ".develop" package names; the toast appears only when generateLogFile reports
            // success.
            val generateLogFile = if (smoothedDeltaG > 15f && (applicationContext.packageName.endsWith(".uat") || applicationContext.packageName.endsWith(".develop"))) {
                generateLogFile()
            } else {
                false
            }
            if (generateLogFile)
                Toast.makeText(applicationContext, "Log saved", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Writes the last 1000 logcat lines to Documents/logcat_log.txt; returns true if the log was
     * written and the file was newly created or is writable afterwards.
     */
    private fun generateLogFile(): Boolean {
        var result = true
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "logcat_log.txt")
        try {
            // createNewFile returns false when the file already exists, so result alone does not
            // mean failure; the final check also accepts an existing writable file.
            result = file.createNewFile()
        } catch (exception: Exception) {
            Timber.d("generateLogFile exception while creating ${exception.message}")
            result = false
        }

        val fullLog = StringBuilder()
        // logcat with -t 1000 prints the last 1000 lines and exits, so the read loop below ends
        // when its output ends.
        val process = Runtime.getRuntime().exec("logcat -t 1000")
        val bufferedReader = BufferedReader(InputStreamReader(process.inputStream))

        var line: String? = ""
        try {
        // The run block assigns each line and yields it, which ends the loop at null; the finally
        // block closes the reader and destroys the process even if reading throws.
        while (run {
                line = bufferedReader.readLine()
                line
            } != null) {
            fullLog.append(line)
            fullLog.append("\n")
        }
        } finally {
            bufferedReader.close()
            process.destroy()
        }
        var written = true
        Timber.d("${fullLog.length} saveLog")
        try {
            file.writeLog(fullLog.toString())
        } catch (exception: Exception) {
            Timber.d("generateLogFile exception while writing ${exception.message}")
            written = false
            // A second write is tried only when the file is not writable and setWritable(true)
            // succeeds; otherwise written stays false.
            if (!file.canWrite()) {
                val setWritableResult = file.setWritable(true)
                Timber.d("generateLogFile exception setting to writable $setWritableResult")
                if (setWritableResult) {
                    try {
                        file.writeLog(fullLog.toString())
                        written = true
                        Timber.d("generateLogFile setting to writable ${Unit}")
                    } catch (exception: Exception) {
                        Timber.d("generateLogFile exception while writing even afer setting to writable ${exception.message}")
                    }
                }
            }
        }

        // A file that already existed (result false) but was written and is writable gives true;
        // any failed write gives false, whether or not the file was created.
        val finalResult = written && (result || file.canWrite())
        Timber.d("generateLogFile result $finalResult")
        return finalResult
    }
    override fun onDestroy() {
        // The binding is dropped before super.onDestroy, and any binding access after this point
        // throws.
        _binding = null
        super.onDestroy()
    }
    final override fun onPause() {
        // Stops shake events while the activity is not in the foreground; onResume registers the
        // listener again.
        sensorManager!!.unregisterListener(listener)
        super.onPause()
    }

    override fun onResume() {
        sensorManager?.also { sensorManager ->

            // Get an instance of the Accelerometer sensor
            val sensor = sensorManager.getDefaultSensor(
                Sensor.TYPE_ACCELEROMETER
            )

            // Second is the user's listener for events on the sensor.
            // Third is the default sensor delay which requires less accurate sensor data
            sensorManager.registerListener(
                listener, sensor, SensorManager.SENSOR_DELAY_NORMAL
            )
        }

        super.onResume()
    }

    /** A plain message dialog with [title] and [message], as the screens call it. */
    fun showMessageDialog(title: String, message: String) = showMessageDialog(this, title, message)

    /** The bottom popup with one confirm button, as the screens call it by its parts' names. */
    fun createPopUpWindow(
        contextToWrap: Context, container: View?, title: String?, content: String?, drawable: Drawable?,
        positiveText: String?, positiveListener: (() -> Unit)?
    ) = createPopUpWindow(this, contextToWrap, container, title, content, drawable, positiveText, null, positiveListener, null)

    /** An error popup under the given [caption] with one action button; in a bottom sheet it is anchored to [value]. */
    fun showErrorActionWithFixedHeader(
        context: Context, value: View?, caption: String, actionButtonText: String, actionBlock: () -> Unit, isInBottomSheet: Boolean
    ) = createPopUpWindow(this, context, if (isInBottomSheet) value else binding.root, caption, null, null, actionButtonText, null, actionBlock, null)

    companion object {
        // Goes through showPopUp, so the popup is anchored to the visible view, with title as the
        // header and message as the body.
        fun showMessageDialog(
            addTransactionActivity: BaseBindingActivity<*, *>,
            title: String,
            message: String
        ) {
            addTransactionActivity.showPopUp(
                null,
                message,
                title,
            )
        }

        // The popup body comes from messageResolver and the header from titleResolver, and both
        // are given the activity and the same throwable.
        fun <B : ViewBinding> showErrorDialog(
            addTransactionActivity: BaseBindingActivity<*, B>,
            throwable: Throwable
        ) {
            with(addTransactionActivity) {
                showPopUp(
                    null,
                    messageResolver.getErrorMessage(this, throwable),
                    titleResolver.getErrorMessage(this, throwable)
                )
            }
        }

        // Builds a popup and shows it at once. The header, message, icon and both buttons are each
        // hidden when null or empty, and a button closes the popup only when its action is
        // non-null, because otherwise no click handler is set.
        fun createPopUpWindow(
            activity: BaseBindingActivity<*, *>,
            context: Context,
            parentView: View? = activity.binding.root,
            header: String?,
            message: String?,
            icon: Drawable? = null,
            positiveButtonText: String?,
            negativeButtonText: String?,
            positiveAction: (() -> Unit)?,
            negativeAction: (() -> Unit)?,
            dismissAction: (() -> Unit)? = null,
            titleInBold: Boolean = false,
            enableLinks: Boolean = false,
            dismissOutsideTouch: Boolean = false
        ): PopupWindow {
            // Create the container drawable
            val containerBackground: Drawable? =
                activity.getDrawableOrThrow(R.drawable.popup_background)

            // Inflate the popup layout
            val inflater = context.getLayoutInflater()
            val popupView = inflater.inflate(R.layout.popup_window, null, false)

            // Set up the popup dimensions and background
            val width = activity.getDimensionPixelSize2(R.dimen.popup_width)
            // On API 30 and later the window's current bounds give the width; earlier versions use
            // the default display width.
            val screenWidth =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) activity.windowManager.currentWindowMetrics.bounds.right else activity.windowManager.defaultDisplay.width
            // The popup dimension is taken off the screen width as a total margin; for a 1080 px
            // screen and a 120 px dimension the popup is 960 px wide.
            val popupWidth = screenWidth - width

            val binding = PopupBinding.bind(popupView)

            val popupWindow = PopupWindow(
                popupView,
                popupWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // Set up the UI components
            if (icon != null) {
                val imageView = binding.popUpWindowIcon
                imageView.loadInto(icon)
            } else {
                binding.popUpWindowIcon.visibility = View.GONE
            }
            val headerTextView = binding.popUpWindowTitleTextView
            if (header.isNullOrEmpty()) {
                headerTextView.visibility = View.GONE
            } else {
                headerTextView.text = header
                headerTextView.gravity = Gravity.CENTER
            }

            val messageTextView = binding.popUpWindowDescriptionTextView
            if (message.isNullOrEmpty()) {
                messageTextView.visibility = View.GONE
            } else {
                messageTextView.text = message
                messageTextView.gravity = Gravity.CENTER
                if (enableLinks) {
                    messageTextView.linksClickable = true
                    messageTextView.autoLinkMask = Linkify.EMAIL_ADDRESSES
                    // A single SafeLinkMovementMethod instance is created the first time it is
                    // needed and shared by every popup that enables links; links are detected only
                    // for email addresses.
                    if (SafeLinkMovementMethod.instance == null) {
                        SafeLinkMovementMethod.instance = SafeLinkMovementMethod()
                    }
                    messageTextView.movementMethod = SafeLinkMovementMethod.instance
                }
            }

            val positiveButton = binding.popUpWindowPositiveButton
            if (positiveButtonText.isNullOrEmpty())
                positiveButton.visibility = View.GONE
            else
                positiveButton.text = positiveButtonText
            if (positiveAction != null) {
                // The action runs before dismiss, so the dismiss listener and its dismissAction
                // fire after it.
                positiveButton.debounceClicks(600L) {
                    positiveAction.invoke()
                    popupWindow.dismiss()
                }
            }
            val negativeButton = binding.popUpWindowNegativeButton

            if (negativeButtonText.isNullOrEmpty())
                negativeButton.visibility = View.GONE
            else
                negativeButton.text = negativeButtonText
            if (negativeAction != null) {
                negativeButton.debounceClicks(600L) {
                    negativeAction.invoke()
                    popupWindow.dismiss()
                }
            }
            val boldTypeface = Typeface.DEFAULT_BOLD
            negativeButton.typeface = boldTypeface
            positiveButton.typeface = boldTypeface
            if (titleInBold)
                headerTextView.typeface = boldTypeface

            // Apply container background
            popupWindow.setBackgroundDrawable(containerBackground)

            // Dismiss on outside touch
            popupWindow.isOutsideTouchable = dismissOutsideTouch
            // Focusable lets the popup receive key events, including back.
            popupWindow.isFocusable = true
            popupWindow.overlapAnchor = true
            // Set entry animation
            popupWindow.animationStyle = R.anim.popup_slide_animation

            // Show at the bottom center of the parent layout
            val view = parentView ?: activity.binding.root

            // Shown at the bottom of the window that holds view, raised 150 px from the bottom
            // edge with no horizontal offset.
            popupWindow.showAtLocation(
                view,
                Gravity.BOTTOM,
                0, // x offset
                150 // y offset
            )

            // The dim and the dismiss listener are set only when parentView is non-null; with
            // null, the popup shows over binding.root with no dim, and dismissAction never runs.
            if (parentView != null) {
                val rootView = parentView.rootView
                popupWindow.setOnDismissListener {
                    activity.clearDim(rootView)
                    dismissAction?.invoke()
                }
                // Dim the screen behind the popup
                val dimDrawable = ColorDrawable(Color.BLACK)
                dimDrawable.setBounds(0, 0, rootView.width, rootView.height)
                // Half of full opacity gives an alpha of 127, since 127.5 is truncated; the bounds
                // use the root view's size at the moment the popup opens.
                dimDrawable.alpha = (255 * 0.5f).toInt()

                val overlay = rootView.overlay
                overlay.add(dimDrawable)
            }

            return popupWindow
        }
    }

    /**
     * Walks fragments from the last added to the first and returns the view of the first child
     * fragment of the first visible fragment that has one. A visible fragment with no child
     * fragment or child view is skipped, and binding.root is returned when nothing matches.
     */
    fun findVisibleView(): View {
        return supportFragmentManager.fragments
            .asReversed()
            .firstNotNullOfOrNull {
                if (it.isVisible) {
                    it.childFragmentManager.fragments.firstOrNull()?.view.also { view ->
                        Timber.d("Fragment: $it View: $view")
                    }
                } else {
                    null
                }
            } ?: binding.root
    }

    /**
     * The OK button gets an empty action rather than null, because only a non-null action attaches
     * a click handler, and that handler is what lets OK close the popup.
     */
    fun showPopUp(view: View?, text: String?, header: String) {
        BaseBindingActivity.createPopUpWindow(
            activity = this,
            context = this,
            parentView = view ?: findVisibleView(),
            message = text,
            header = header,
            negativeButtonText = null,
            negativeAction = null,
            positiveButtonText = formatById(R.string.ok_button),
            positiveAction = {

            },
            titleInBold = false,
        )
    }


    /**
     * Titles the popup with the confirm string and adds cancel and submit buttons; each button
     * runs its action and then closes the popup.
     */
    fun showConfirmDialog(message: String, positiveAction: () -> Unit, negativeAction: () -> Unit) {
        createPopUpWindow(this, this, findVisibleView(), formatById(R.string.confirm), message, negativeButtonText = formatById(R.string.cancel_button), positiveButtonText = formatById(R.string.submit_button), positiveAction = positiveAction, negativeAction = negativeAction,)
    }

    fun startActivityWithFlags(intent: Intent) {
        val view = this@BaseBindingActivity.window.decorView.findViewById<View>(android.R.id.content)!!
        val width = view.width
        val height = view.height
        // Assigning replaces any flags already on the intent; REORDER_TO_FRONT brings an existing
        // instance of the target activity to the top of the task instead of starting a new one.
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT

        startActivity(intent)

    }
    /**
     * Holds the single loading dialog and its lifecycle listener across calls to
     * setLoadingVisible.
     */
    private val dialogHolder = DialogHolder()
    private var sensorManager: SensorManager? = null
    private var smoothedDeltaG = 0f

    private var mLastM = 0f
    private var mCurrentM = 0f

    /**
     * Showing dismisses any current loading dialog before replacing it, so repeated true calls
     * never stack dialogs; false only dismisses the current one.
     */
    fun setLoadingVisible(value: Boolean) {
        dialogHolder.apply {
            if (value) {
                val picker = PickerDialog(this@BaseBindingActivity).apply {
                    window?.apply {
                        setLayout(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // Makes the window background transparent so that only the dialog_picker
                        // layout is seen.
                        decorView.background?.alpha = 0
                    }
                    setCancelable(false)
                    setContentView(R.layout.dialog_picker)
                }


                dialog?.dismiss()
                dialog = picker
                picker.attachDialog(this@BaseBindingActivity)
                // The DialogDismissListener is created and added as a lifecycle observer only once
                // per holder; it is kept in listener, so later calls do not add it again.
                if (listener == null) {
                    // Keep a strong reference to the listener as required.
                    DialogDismissListener(this).also { listener = it }
                        .apply(lifecycle::addObserver)
                }
                dialog?.show()
            } else {
                dialog?.dismiss()
            }
        }
    }
}
