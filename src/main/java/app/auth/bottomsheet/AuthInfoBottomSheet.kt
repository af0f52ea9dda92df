package app.auth.bottomsheet

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.base.BaseViewModel
import app.base.BindingDialogFragment
import app.ui2.getLocalizedString
import com.pelvevan.app.R
import com.pelvevan.app.databinding.BottomSheetAuthInfoBinding

/**
 * A sheet that tells the player about their account, such as a password that must be changed;
 * [Type] picks the title and text. Its button closes it, and so does back.
 */
class AuthInfoBottomSheet :
    BindingDialogFragment<BaseViewModel, BottomSheetAuthInfoBinding>(BottomSheetAuthInfoBinding::inflate) {

    enum class Type(@StringRes val titleRes: Int, @StringRes val messageRes: Int) {
        CHANGE_PASSWORD(R.string.change_password_modal_header_title, R.string.change_password_modal_body_text)
    }

    /** The sheet only shows text, so its view model holds no state of its own. */
    private val infoViewModel = object : BaseViewModel() {}

    override fun getViewModel(): BaseViewModel = infoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
    }

    override fun setupViews() {
        val type = requireArguments().getSerializable(TYPE_KEY) as Type
        val binding = getBinding()
        binding.titleText.text = requireContext().getLocalizedString(type.titleRes)
        binding.messageText.text = requireContext().getLocalizedString(type.messageRes)
        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object {
        private const val TYPE_KEY = "type"
        private const val TAG = "AuthInfoBottomSheet"

        fun show(fragmentManager: FragmentManager, type: Type): AuthInfoBottomSheet =
            AuthInfoBottomSheet().apply {
                arguments = bundleOf(TYPE_KEY to type)
                show(fragmentManager, TAG)
            }
    }
}
