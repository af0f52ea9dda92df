package app.auth4

import app.itemlist.ConsentConfig
import auth.Selection2

/**
 * Output keeps input order and length, duplicates included, and empty input gives an empty list.
 * The when has no else, so a new ConsentConfig value won't compile until mapped here.
 */
fun mapConsents(activeConsents: List<ConsentConfig>): List<Selection2> {
    return activeConsents.map { consent ->
        when (consent) {
            ConsentConfig.Registration -> Selection2.SelectionH
            ConsentConfig.Fees -> Selection2.SelectionB
            ConsentConfig.AMLVerification -> Selection2.SelectionE
            ConsentConfig.DPA -> Selection2.SelectionG
            ConsentConfig.CryptoProcessingAgreement -> Selection2.SelectionD
            ConsentConfig.TermsAndConditions -> Selection2.SelectionA
            ConsentConfig.CryptoFees -> Selection2.SelectionF
            ConsentConfig.PrivacyPolicy -> Selection2.SelectionC
        }
    }
}
