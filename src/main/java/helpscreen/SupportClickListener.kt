package helpscreen

import android.content.Context
import android.view.View
import app.ui2.sendEmail
import com.pelvevan.app.screens.mainmenu.main.help.FrequentlyAskedQuestions

/**
 * The FAQ's support button: writes an e-mail to support, as the help screen's e-mail row does.
 */
class SupportClickListener(
    private val context: Context,
    private val view: FrequentlyAskedQuestions,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        context.sendEmail("support@company.example", "")
    }
}
