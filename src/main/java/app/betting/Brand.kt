/*
 * The companion resolves the brand once, on the first read of current, by passing FLAVOR to
 * fromFlavor. The named getters below all read current, so none of them starts a second lookup.
 */
package app.betting

/**
 * The brand the app is built for. The build has one flavour, [FLAVOR], looked up in
 * [BettingSites.sitesByKey]; every accessor of the companion answers that brand.
 */
enum class Brand {
    Betsson,
    Betarabia,
    Scooore,
    Betsafe,
    Primary,
    Secondary,
    Other,
    Alternate,
    Accent,
    Monkeybet,
    NordicBet,
    Bodog,
    Paddypower,
    Winner,
    Mr,
    PP,
    DFS,
    NY,
    IWN,
    Azerbaijan,
    Main,
    Custom,
    PhoneBased,
    WithoutPhoneDetails,
    BackButtonNavigation,
    UsernameBrand,
    PhoneBrand,
    EmailBrand,
    PRIMARY,
    SECONDARY,
    CLASSIC,
    MAIN,
    REGIONAL,
    PARTNER,
    LEGACY,
    DEFAULT,
    BETSAFE,
    BETIT,
    WEBIT,
    BETARABIA,
    BACKGROUND_SPLASH;

    companion object {
        const val FLAVOR = "betssonkz"

        @JvmField
        val instance: Companion = this

        /**
         * by lazy is synchronized by default, so fromFlavor runs at most once even with concurrent
         * first reads.
         */
        val current: Brand by lazy { fromFlavor(FLAVOR) }

        val currentBrand: Brand get() = current

        val value: Brand get() = current

        val default: Brand get() = current

        /**
         * For "betssonkz", the result is whatever sitesByKey maps it to. If the map lacks that
         * key, no entry name matches it when case is ignored, so the result falls back to Betsson.
         */
        fun fromFlavor(flavor: String): Brand =
            BettingSites.sitesByKey[flavor] ?: entries.firstOrNull { it.name.equals(flavor, ignoreCase = true) } ?: Betsson

        fun current(): Brand = current

        fun get(): Brand = current

        fun getBrandType(): Brand = current

        fun currentBrand(): Brand = current

        fun brand(): Brand = current

        fun defaultColor(): Brand = current

        fun create(): Brand = current

        fun provide(): Brand = current

        fun getProviderAccess(): Brand = current
    }
}
