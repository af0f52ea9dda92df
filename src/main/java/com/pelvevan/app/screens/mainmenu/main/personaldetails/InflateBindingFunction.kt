/*
 * Inflates the screen's layout and builds its binding from it. Inflation happens detached, and the
 * root is attached by hand only when asked. Each child view is then found by ID and cast to its
 * expected type, and a missing view ends the whole build with an exception naming that resource.
 * Views that are found are passed by position into the binding constructor together with the root.
 */
package com.pelvevan.app.screens.mainmenu.main.personaldetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import bindings.ViewFinder
import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.common.views.StateButton
import com.pelvevan.app.screens.mainmenu.main.help.FrequentlyAskedQuestions
import com.pelvevan.app.screens.mainmenu.main.help.contactus.view.ContactUsCallItemView
import com.pelvevan.featurecommon.view.CommonTextView
import app.ui.binding.FaqSearchScreenBinding as FragmentPersonalDetailsBinding

/**
 * As a Function3 object it has the same shape as (inflater, parent, attachToParent), so callers
 * can pass it wherever such a factory is expected.
 */
object InflateBindingFunction : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentPersonalDetailsBinding> {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean): FragmentPersonalDetailsBinding {
        // Inflating with attachToRoot false still lets a non-null viewGroup supply layout params,
        // and it returns the layout root rather than the parent.
        val rootView = layoutInflater.inflate(2131558569, viewGroup, false)
        // With attachToParent true, viewGroup must be non-null or the !! throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup!!.addView(rootView)
        }
        // Lookups without a variable check views that the layout needs but the binding does not keep.
        val ivBackArrow = (ViewFinder.findChildViewById(2131361982, rootView) as AppCompatImageView?) ?: rootView.missingView(2131361982)
        val etSuggestedAddressDetails = (ViewFinder.findChildViewById(2131361983, rootView) as AppEditText?) ?: rootView.missingView(2131361983)
        val clAddressDetails = (ViewFinder.findChildViewById(2131361984, rootView) as ConstraintLayout?) ?: rootView.missingView(2131361984)
        // Group is the ConstraintLayout helper, so this lookup needs the layout to declare a Group
        // under this ID, not a plain view.
        val autofillGroup = (ViewFinder.findChildViewById(2131361985, rootView) as Group?) ?: rootView.missingView(2131361985)
        val etSubTown = (ViewFinder.findChildViewById(2131361987, rootView) as AppEditText?) ?: rootView.missingView(2131361987)
        val clDetails = (ViewFinder.findChildViewById(2131361988, rootView) as ConstraintLayout?) ?: rootView.missingView(2131361988)
        val sectionTitleText = (ViewFinder.findChildViewById(2131361991, rootView) as CommonTextView?) ?: rootView.missingView(2131361991)
        (ViewFinder.findChildViewById(2131361992, rootView) as CommonTextView?) ?: rootView.missingView(2131361992)
        // The CardView and the RecyclerView are looked up separately and passed as separate
        // binding arguments.
        val autofillCard = (ViewFinder.findChildViewById(2131362047, rootView) as CardView?) ?: rootView.missingView(2131362047)
        val autofillList = (ViewFinder.findChildViewById(2131362048, rootView) as RecyclerView?) ?: rootView.missingView(2131362048)
        val ivClear = (ViewFinder.findChildViewById(2131362066, rootView) as AppCompatImageView?) ?: rootView.missingView(2131362066)
        (ViewFinder.findChildViewById(2131362067, rootView) as ConstraintLayout?) ?: rootView.missingView(2131362067)
        val clObfuscate = (ViewFinder.findChildViewById(2131362068, rootView) as ConstraintLayout?) ?: rootView.missingView(2131362068)
        val identityNotificationTitle = (ViewFinder.findChildViewById(2131362069, rootView) as CommonTextView?) ?: rootView.missingView(2131362069)
        val identityNotificationDescription = (ViewFinder.findChildViewById(2131362070, rootView) as CommonTextView?) ?: rootView.missingView(2131362070)
        (ViewFinder.findChildViewById(2131362071, rootView) as CommonTextView?) ?: rootView.missingView(2131362071)
        // The local named findViewById is an AppEditText value, not a call, and is passed on like
        // the other views.
        val findViewById = (ViewFinder.findChildViewById(2131362218, rootView) as AppEditText?) ?: rootView.missingView(2131362218)
        val sdkIcon = (ViewFinder.findChildViewById(2131362225, rootView) as AppCompatImageView?) ?: rootView.missingView(2131362225)
        (ViewFinder.findChildViewById(2131362261, rootView) as ContactUsCallItemView?) ?: rootView.missingView(2131362261)
        // Three StateButton lookups in a row. Their positions in the constructor call decide which
        // binding property each one fills.
        val cvInner = (ViewFinder.findChildViewById(2131362277, rootView) as StateButton?) ?: rootView.missingView(2131362277)
        val btnCommonCancel = (ViewFinder.findChildViewById(2131362279, rootView) as StateButton?) ?: rootView.missingView(2131362279)
        val btnRetry = (ViewFinder.findChildViewById(2131362280, rootView) as StateButton?) ?: rootView.missingView(2131362280)
        val ivIdleStatus = (ViewFinder.findChildViewById(2131362406, rootView) as AppCompatImageView?) ?: rootView.missingView(2131362406)
        (ViewFinder.findChildViewById(2131362408, rootView) as ConstraintLayout?) ?: rootView.missingView(2131362408)
        val clScan = (ViewFinder.findChildViewById(2131362411, rootView) as ConstraintLayout?) ?: rootView.missingView(2131362411)
        val tvProgress = (ViewFinder.findChildViewById(2131362412, rootView) as CommonTextView?) ?: rootView.missingView(2131362412)
        val statusTextSub = (ViewFinder.findChildViewById(2131362413, rootView) as CommonTextView?) ?: rootView.missingView(2131362413)
        (ViewFinder.findChildViewById(2131362414, rootView) as CommonTextView?) ?: rootView.missingView(2131362414)
        // The cast needs this ID to be a FrequentlyAskedQuestions view. Any other view class under
        // this ID fails with ClassCastException.
        val insertCoinInstructions = (ViewFinder.findChildViewById(2131362471, rootView) as FrequentlyAskedQuestions?) ?: rootView.missingView(2131362471)
        val etContinueLater = (ViewFinder.findChildViewById(2131362512, rootView) as AppEditText?) ?: rootView.missingView(2131362512)
        (ViewFinder.findChildViewById(2131362659, rootView) as Barrier?) ?: rootView.missingView(2131362659)
        val ivConfirmed = (ViewFinder.findChildViewById(2131362660, rootView) as AppCompatImageView?) ?: rootView.missingView(2131362660)
        (ViewFinder.findChildViewById(2131362661, rootView) as CommonTextView?) ?: rootView.missingView(2131362661)
        val tvIdentityMessageTitle = (ViewFinder.findChildViewById(2131362662, rootView) as CommonTextView?) ?: rootView.missingView(2131362662)
        val infoText = (ViewFinder.findChildViewById(2131362663, rootView) as CommonTextView?) ?: rootView.missingView(2131362663)
        (ViewFinder.findChildViewById(2131362664, rootView) as CommonTextView?) ?: rootView.missingView(2131362664)
        val detailText = (ViewFinder.findChildViewById(2131362665, rootView) as CommonTextView?) ?: rootView.missingView(2131362665)
        val detailLayout = (ViewFinder.findChildViewById(2131362666, rootView) as ConstraintLayout?) ?: rootView.missingView(2131362666)
        val inputGroup = (ViewFinder.findChildViewById(2131362667, rootView) as Group?) ?: rootView.missingView(2131362667)
        (ViewFinder.findChildViewById(2131362668, rootView) as CommonTextView?) ?: rootView.missingView(2131362668)
        val submitA = (ViewFinder.findChildViewById(2131362669, rootView) as CommonTextView?) ?: rootView.missingView(2131362669)
        val submitB = (ViewFinder.findChildViewById(2131362670, rootView) as CommonTextView?) ?: rootView.missingView(2131362670)
        val etLoginHint = (ViewFinder.findChildViewById(2131362671, rootView) as AppEditText?) ?: rootView.missingView(2131362671)
        val topLayout = (ViewFinder.findChildViewById(2131362672, rootView) as ConstraintLayout?) ?: rootView.missingView(2131362672)
        (ViewFinder.findChildViewById(2131362673, rootView) as CommonTextView?) ?: rootView.missingView(2131362673)
        val ivSkipQuestion = (ViewFinder.findChildViewById(2131362674, rootView) as AppCompatImageView?) ?: rootView.missingView(2131362674)
        val clNewPassForm = (ViewFinder.findChildViewById(2131362719, rootView) as ConstraintLayout?) ?: rootView.missingView(2131362719)
        (ViewFinder.findChildViewById(2131362720, rootView) as CommonTextView?) ?: rootView.missingView(2131362720)
        val clFailedButton = (ViewFinder.findChildViewById(2131362721, rootView) as ConstraintLayout?) ?: rootView.missingView(2131362721)
        // The cast is to plain ImageView, so any ImageView subclass, AppCompatImageView included,
        // passes here.
        val ivPendingButton = (ViewFinder.findChildViewById(2131362722, rootView) as ImageView?) ?: rootView.missingView(2131362722)
        (ViewFinder.findChildViewById(2131362725, rootView) as ImageView?) ?: rootView.missingView(2131362725)
        (ViewFinder.findChildViewById(2131362726, rootView) as ImageView?) ?: rootView.missingView(2131362726)
        (ViewFinder.findChildViewById(2131362727, rootView) as CommonTextView?) ?: rootView.missingView(2131362727)
        val etAddress1 = (ViewFinder.findChildViewById(2131362753, rootView) as AppEditText?) ?: rootView.missingView(2131362753)
        val ivWelcome = (ViewFinder.findChildViewById(2131363107, rootView) as AppCompatImageView?) ?: rootView.missingView(2131363107)
        val etGender = (ViewFinder.findChildViewById(2131363109, rootView) as AppEditText?) ?: rootView.missingView(2131363109)
        val clGender = (ViewFinder.findChildViewById(2131363110, rootView) as ConstraintLayout?) ?: rootView.missingView(2131363110)
        val ageLimitIcon = (ViewFinder.findChildViewById(2131363111, rootView) as Group?) ?: rootView.missingView(2131363111)
        val tvLabel = (ViewFinder.findChildViewById(2131363114, rootView) as AppEditText?) ?: rootView.missingView(2131363114)
        val clSpinner = (ViewFinder.findChildViewById(2131363116, rootView) as ConstraintLayout?) ?: rootView.missingView(2131363116)
        val message2 = (ViewFinder.findChildViewById(2131363117, rootView) as CommonTextView?) ?: rootView.missingView(2131363117)
        (ViewFinder.findChildViewById(2131363118, rootView) as CommonTextView?) ?: rootView.missingView(2131363118)
        val clFixScroll = (ViewFinder.findChildViewById(2131363173, rootView) as CommonTextView?) ?: rootView.missingView(2131363173)
        val constraintLayoutPasswordForgot = (ViewFinder.findChildViewById(2131363174, rootView) as AppEditText?) ?: rootView.missingView(2131363174)
        val panelTipBet2 = (ViewFinder.findChildViewById(2131363175, rootView) as CardView?) ?: rootView.missingView(2131363175)
        // The second RecyclerView in the layout; it is kept separately from the one found earlier.
        val tvsdk = (ViewFinder.findChildViewById(2131363176, rootView) as RecyclerView?) ?: rootView.missingView(2131363176)
        // A ProgressBar lookup; the cast fails if the layout uses another view class for this ID.
        val dotLoader = (ViewFinder.findChildViewById(2131363193, rootView) as ProgressBar?) ?: rootView.missingView(2131363193)
        (ViewFinder.findChildViewById(2131363303, rootView) as NestedScrollView?) ?: rootView.missingView(2131363303)
        (ViewFinder.findChildViewById(2131363445, rootView) as CommonTextView?) ?: rootView.missingView(2131363445)
        (ViewFinder.findChildViewById(2131363517, rootView) as CommonTextView?) ?: rootView.missingView(2131363517)
        // The root must be a ConstraintLayout or this cast throws. The arguments are positional,
        // so reordering them puts views into the wrong binding properties, while reordering the
        // lookups above does not.
        return FragmentPersonalDetailsBinding(rootView as ConstraintLayout, ivBackArrow, etSuggestedAddressDetails, clAddressDetails, autofillGroup, etSubTown, clDetails, sectionTitleText, autofillCard, autofillList, ivClear, clObfuscate, identityNotificationTitle, identityNotificationDescription, findViewById, sdkIcon, cvInner, btnCommonCancel, btnRetry, ivIdleStatus, clScan, tvProgress, statusTextSub, insertCoinInstructions, etContinueLater, ivConfirmed, tvIdentityMessageTitle, infoText, detailText, detailLayout, inputGroup, submitA, submitB, etLoginHint, topLayout, ivSkipQuestion, clNewPassForm, clFailedButton, ivPendingButton, etAddress1, ivWelcome, etGender, clGender, ageLimitIcon, tvLabel, clSpinner, message2, clFixScroll, constraintLayoutPasswordForgot, panelTipBet2, tvsdk, dotLoader)
    }

    /**
     * Returning Nothing lets this sit on the right of ?: and makes each lookup result non-null.
     * getResourceName needs the ID to exist in resources; otherwise Resources.NotFoundException is
     * thrown in place of this exception.
     */
    fun View.missingView(id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
    }
}
