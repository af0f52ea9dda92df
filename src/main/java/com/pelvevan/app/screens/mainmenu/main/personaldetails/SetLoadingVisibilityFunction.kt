package com.pelvevan.app.screens.mainmenu.main.personaldetails

class SetLoadingVisibilityFunction(private val receiver: PersonalDetailsFragment) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        val binding = receiver.binding
        // The progress view and the five sections are mutually exclusive. While loading, every
        // section is hidden; once done, only the progress view is hidden.
        binding.progressView.visibility = if(p1) 0 else 8
        binding.addressSectionView.visibility = if(!p1) 0 else 8
        binding.phoneSectionView.visibility = if(!p1) 0 else 8
        binding.identitySectionView.visibility = if(!p1) 0 else 8
        binding.emailSectionView.visibility = if(!p1) 0 else 8
        binding.bankAccountSectionView.visibility = if(!p1) 0 else 8
    }
}
