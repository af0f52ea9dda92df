/*
 * Builds a radio-style list item by inflating its layout into this ConstraintLayout and wrapping
 * the child views it finds in a RadioItemBinding held by binding. All three constructors lead to
 * the three-argument one, so inflation and lookup run exactly once whichever way the view is
 * created. The lookups run in order and stop at the first missing view with a NullPointerException
 * that names that view's resource.
 */
package app.contactus.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.RadioItemBinding
import app.ui2.getLayoutInflater
import bindings.ViewFinder
import com.pelvevan.app.common.views.AppRadioButton

class ContactUsItemView : ConstraintLayout {
	val binding: RadioItemBinding

	constructor(context: Context) : this(context, null, 0)

	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		// Inflating with this as the root attaches the layout's children directly to this view,
		// and the lookups below depend on that.
		context.getLayoutInflater().inflate(2131558648, this)
		var view: AppCompatTextView
		var view2: AppCompatImageView
		var view3: AppCompatTextView
		var view4: AppCompatTextView
		var view5: AppRadioButton
		var view6: ProgressBar
		view = ViewFinder.findChildViewById(2131361851, this) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131361851))
		// This FrameLayout is checked for presence but not kept, so a layout without it fails here
		// even though the binding never uses it.
		ViewFinder.findChildViewById(2131362646, this) as FrameLayout? ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362646))
		view2 = ViewFinder.findChildViewById(2131362650, this) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362650))
		view3 = ViewFinder.findChildViewById(2131362864, this) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362864))
		view4 = ViewFinder.findChildViewById(2131362928, this) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362928))
		view5 = ViewFinder.findChildViewById(2131363082, this) as AppRadioButton? ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131363082))
		view6 = ViewFinder.findChildViewById(2131363193, this) as ProgressBar? ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131363193))
		// The arguments must follow RadioItemBinding's constructor order: the six kept views go in
		// lookup order, without the FrameLayout.
		binding = RadioItemBinding(this, view, view2, view3, view4, view5, view6)
	}
}
