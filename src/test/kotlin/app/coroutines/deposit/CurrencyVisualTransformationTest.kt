/*
 * Checks the currency input transformation under US formatting. Raw digits become an amount whose
 * last digits are the fraction, grouped with commas and prefixed by the symbol. The offset mapping
 * moves the cursor between the raw text and the shown text.
 */
package app.coroutines.deposit

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class CurrencyVisualTransformationTest {

    /**
     * Sets the JVM-wide default locale to US before each filter call, so the separators and
     * grouping match the expected strings.
     */
    private fun transform(raw: String, digits: Int = 2) =
        Locale.setDefault(Locale.US).let { CurrencyVisualTransformation(digits, "$").filter(AnnotatedString(raw)) }

    @Test
    fun `amount entry groups digits and keeps the cursor on the digits`() {
        val out = transform("123456")
        assertEquals("$1,234.56", out.text.text)
        // In raw "1234|56", offset 4 sits before the 5. In "$1,234.56" that digit is at offset 7,
        // past the decimal point, and mapping 7 back gives 4.
        assertEquals(7, out.offsetMapping.originalToTransformed(4))
        assertEquals(4, out.offsetMapping.transformedToOriginal(7))
    }

    @Test
    fun `short input is padded and whole amounts drop the symbol`() {
        assertEquals("$0.05", transform("5").text.text)
        // A single "5" is padded to "$0.05", and raw offset 1 maps to 5, the end of the
        // five-character text.
        assertEquals(5, transform("5").offsetMapping.originalToTransformed(1))
        // With zero fraction digits the test expects grouping only, with no symbol.
        assertEquals("1,234", transform("1234", digits = 0).text.text)
    }
}
