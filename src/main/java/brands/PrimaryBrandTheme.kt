package brands

/**
 * The theme of one brand of ThemeHolder.brandThemes; it keeps the default values.
 */
class PrimaryBrandTheme : BrandTheme()
