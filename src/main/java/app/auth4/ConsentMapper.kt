package app.auth4

import app.itemlist.ConsentConfig
import auth.Selection2

/**
 * Output keeps input order, duplicates included, and empty input gives an empty list. Only the
 * registration consents map; the profile-completion consents have no registration checkbox and are left out.
 */
class ConsentMapper {
    fun mapConsents(activeConsents: List<ConsentConfig>): List<Selection2> {
        return activeConsents.mapNotNull { consent ->
            when (consent) {
                ConsentConfig.Registration -> Selection2.SelectionH.instance
                ConsentConfig.Fees -> Selection2.SelectionB.instance
                ConsentConfig.AMLVerification -> Selection2.SelectionE.instance
                ConsentConfig.DPA -> Selection2.SelectionG.instance
                ConsentConfig.CryptoProcessingAgreement -> Selection2.SelectionD.instance
                ConsentConfig.TermsAndConditions -> Selection2.SelectionA.instance
                ConsentConfig.CryptoFees -> Selection2.SelectionF.instance
                ConsentConfig.PrivacyPolicy -> Selection2.SelectionC.instance
                else -> null
            }
        }
    }
}
