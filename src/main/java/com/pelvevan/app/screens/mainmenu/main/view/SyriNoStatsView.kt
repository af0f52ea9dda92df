package com.pelvevan.app.screens.mainmenu.main.view

import app.account3.AppUrls
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBindings
import com.pelvevan.app.R
import com.pelvevan.app.common.views.ButtonCancelLimitsIncreaseRequest
import com.pelvevan.featurecommon.view.CommonTextView
import app.ui.binding.CancelLimitsIncreaseBinding
import app.click.setDebouncedClickListener
import app.ui2.formatCurrency
import app.ui2.getLayoutInflater
import java.math.BigDecimal

/**
 * View de status da alteração de limites de jogo.
 * Ela resume três números: limite atual, quanto já foi usado e quanto ainda resta,
 * além de um botão de status da solicitação.
 *
 * @param context Contexto usado para inflar o layout.
 * @param attrs Atributos passados no XML, caso haja.
 */
class SyriNoStatsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
): ConstraintLayout(context, attrs, DEFAULT_VALUE, DEFAULT_VALUE) {

    val binding: CancelLimitsIncreaseBinding

    /**
     * Inicializa a view carregando o layout `cancel_limits_increase_fragment_binding`.
     * As views obrigatórias são localizadas (lançando erro se alguma faltar), o
     * [CancelLimitsIncreaseBinding] é montado e a raiz inflada é adicionada à view.
     */
    init {
        // Passing false keeps the root detached. It gets this view's layout params and is added by
        // hand at the end, after every lookup has succeeded.
        val root = context.getLayoutInflater().inflate(R.layout.cancel_limits_increase_fragment_binding, this, false)
        val textGroup: Group = requireChild(root, R.id.TextGroup)
        val image: ImageView = requireChild(root, R.id.image)
        // The barrier, the titles and the old/new groups are only checked for presence and not
        // kept. A missing one throws during construction.
        requireChild<Barrier>(root, R.id.barrier)
        val titleText: CommonTextView = requireChild(root, R.id.titleText)
        requireChild<CommonTextView>(root, R.id.amountTitleText)
        requireChild<CommonTextView>(root, R.id.firstSubtitleText)
        val subtitleText: CommonTextView = requireChild(root, R.id.subtitleText)
        val exclusionGroup: Group = requireChild(root, R.id.exclusionGroup)
        val secondSubtitleText: CommonTextView = requireChild(root, R.id.secondSubtitleText)
        requireChild<CommonTextView>(root, R.id.oldTitle)
        requireChild<CommonTextView>(root, R.id.oldValue)
        requireChild<CommonTextView>(root, R.id.newTitle)
        requireChild<CommonTextView>(root, R.id.newValue)
        requireChild<Group>(root, R.id.oldGroup)
        requireChild<Group>(root, R.id.newGroup)
        val footerGroup: Group = requireChild(root, R.id.footerGroup)
        val noteText: CommonTextView = requireChild(root, R.id.noteText)
        requireChild<CommonTextView>(root, R.id.amountNoteText)
        val statusButton: ButtonCancelLimitsIncreaseRequest = requireChild(root, R.id.statusButton)
        val footerText: CommonTextView = requireChild(root, R.id.footerText)
        requireChild<CommonTextView>(root, R.id.amountUsedTitle)
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException at
        // construction.
        val layout = root as ConstraintLayout
        binding = CancelLimitsIncreaseBinding(
            layout,
            textGroup,
            image,
            titleText,
            subtitleText,
            exclusionGroup,
            secondSubtitleText,
            footerGroup,
            noteText,
            statusButton,
            footerText,
        )
        // The inflated layout becomes the single child of this view.
        addView(layout)
    }

    /**
     * Busca uma view filha obrigatória; lança [NullPointerException] com o nome do recurso se ela não existir.
     */
    private fun <T : View> requireChild(root: View, id: Int): T =
        ViewBindings.findChildViewById<T>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    companion object {
        // Passed as both defStyleAttr and defStyleRes. A value of 0 means no default style is
        // looked up from the theme or resources.
        const val DEFAULT_VALUE = 0
    }

    /**
     * Mostra o limite atual formatado como moeda, ou "-" quando não há valor.
     *
     * @param currentLimit Limite atual; `null` mostra "-".
     */
    fun setCurrentLimitCurrency(currentLimit: BigDecimal?) {
        with(binding) {
            // Only null shows "-". Zero still goes through formatCurrency.
            if (currentLimit != null) {
                titleText.text = formatCurrency(
                    value = currentLimit,
                    showPrefix = true,
                    blankIfZero = AppUrls.blankUrl
                )
            } else {
                titleText.text = "-"
            }
        }
    }

    /**
     * Exibe a mensagem de exclusão e troca o grupo de textos pelo grupo de exclusão,
     * sem alterar o layout inteiro.
     *
     * @param message Texto a ser exibido.
     */
    fun setExclusion(message: String?) {
        with(binding) {
            // A null message still switches the groups. No method in this view makes TextGroup
            // visible again.
            subtitleText.text = message
            secondGroup.visibility = VISIBLE
            firstGroup.visibility = GONE
        }
    }

    /**
     * Apresenta o valor restante do limite.
     * Usa a mesma formatação monetária dos outros valores.
     *
     * @param remain Valor restante; `null` mostra "-".
     */
    fun setRemainingCurrency(remain: BigDecimal?) {
        with(binding) {
            if (remain != null) {
                // The remaining value goes to noteText, the used value to footerText and the
                // current limit to titleText.
                noteText.text = formatCurrency(
                    value = remain,
                    showPrefix = true,
                    blankIfZero = AppUrls.blankUrl
                )
            } else {
                noteText.text = "-"
            }
        }
    }

    /**
     * Configura o clique no botão de status, com debounce de 600 ms para evitar
     * chamadas duplicadas em toques repetidos.
     *
     * @param clickAction Ação executada no clique.
     */
    fun setStatusButtonClickListener(clickAction: () -> Unit) {
        with(binding) {
            // Repeated taps within 600 ms are filtered out, so clickAction may run fewer times
            // than the button is tapped.
            cancelButton.setDebouncedClickListener(600L) {
                clickAction()
            }
        }
    }

    /**
     * Mostra o valor que já foi consumido do limite.
     * Mantém a mesma formatação monetária do título para preservar consistência visual.
     *
     * @param used Valor utilizado atualmente; `null` mostra "-".
     */
    fun setUsedCurrency(used: BigDecimal?) {
        with(binding) {
            if (used != null) {
                footerText.text = formatCurrency(
                    value = used,
                    showPrefix = true,
                    blankIfZero = AppUrls.blankUrl
                )
            } else {
                footerText.text = "-"
            }
        }
    }
}
