package com.pelvevan.app.screens.mainmenu.main.view

import app.account3.AccountSettingsConfig
import app.account3.AppUrls
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.pelvevan.app.R
import com.pelvevan.featurecommon.view.CommonTextView
import app.ui.binding.MainMenuStatsBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.ui2.formatCurrency
import app.ui2.getLocalizedString
import java.math.BigDecimal
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

/**
 * View de stats que mostra sessão atual, saldo disponível, bônus e o último login.
 *
 * Ela sabe desenhar dois estados visuais:
 * - loading, enquanto os dados ainda não chegaram;
 * - dados reais, com os valores recebidos no estado.
 *
 * @param context Contexto usado para inflar o layout.
 * @param attrs Atributos passados no XML, caso haja.
 */
class MainMenuStatsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0, 0), KoinComponent {

    /**
     * Conjunto de estados suportados pela view.
     * Use [LoadingState] enquanto os dados carregam e [Data] quando estiverem prontos.
     */
    sealed class MainMenuStatsState {
        /**
         * Estado principal da view, com todos os valores necessários já calculados.
         * Esse é o estado que popula saldo, bônus, tempo de sessão e último login.
         *
         * @param balance O dinheiro disponível ao usuário.
         * @param bonus Valor de bônus.
         * @param sessionTimeMillis Duração da sessão em milissegundos.
         * @param lastLoginDate Data e hora do último login; a view converte para a timezone do sistema.
         */
        data class Data(
            val balance: BigDecimal,
            val bonus: BigDecimal,
            val sessionTimeMillis: Long,
            val lastLoginDate: ZonedDateTime
        ): MainMenuStatsState()

        /**
         * Esconde os valores e mostra o layout de progresso.
         */
        object LoadingState: MainMenuStatsState()
    }

    private val binding: MainMenuStatsBinding
    /**
     * Resolved from Koin on the first setState with Data, not at construction. SYNCHRONIZED
     * ensures only one lookup even if two threads touch it first.
     */
    private val uiConfig by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        get<AccountSettingsConfig>()
    }

    /**
     * Infla o layout, localiza as views obrigatórias (lançando erro se alguma faltar)
     * e monta o binding. A view começa mostrando o progresso.
     */
    init {
        // A non-null root attaches the inflated views directly to this view, so the lookups below
        // search this view itself.
        LayoutInflater.from(context).inflate(R.layout.main_menu_stats_binding, this)
        val balanceDataGroup: Group = requireChild(this, R.id.balanceDataGroup)
        // Titles and guidelines are only checked for presence, not kept. A layout missing any of
        // them fails here at construction instead of later.
        requireChild<CommonTextView>(this, R.id.firstStatTitle)
        val firstStat: CommonTextView = requireChild(this, R.id.firstStat)
        requireChild<CommonTextView>(this, R.id.secondStatTitle)
        val secondStat: CommonTextView = requireChild(this, R.id.secondStat)
        requireChild<Guideline>(this, R.id.guideline)
        requireChild<Guideline>(this, R.id.guideline2)
        requireChild<Guideline>(this, R.id.guideline3)
        requireChild<Guideline>(this, R.id.guideline4)
        requireChild<Guideline>(this, R.id.guideline5)
        requireChild<CommonTextView>(this, R.id.thirdstatTitle)
        val thirdStat: CommonTextView = requireChild(this, R.id.thirdstat)
        val progressLayout: LinearLayout = requireChild(this, R.id.progressLayout)
        requireChild<CommonTextView>(this, R.id.footerTitle)
        val footerText: CommonTextView = requireChild(this, R.id.footerText)
        binding = MainMenuStatsBinding(
            this,
            balanceDataGroup,
            firstStat,
            secondStat,
            thirdStat,
            progressLayout,
            footerText,
        )
        // Matches LoadingState, so a view shown before the first setState displays progress.
        balanceDataGroup.visibility = GONE
        progressLayout.visibility = VISIBLE
    }

    /**
     * Busca uma view filha obrigatória; lança [NullPointerException] com o nome do recurso se ela não existir.
     */
    private fun <T : View> requireChild(root: View, id: Int): T =
        ViewBindings.findChildViewById<T>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    /**
     * Mostra a duração da sessão em dias, horas e minutos; abaixo de um minuto usa um texto fixo.
     */
    private fun setSessionMillis(session: Long) {
        // Each division truncates. Example: 3,723,000 ms is 3723 s, 62 min, 1 h and 0 days,
        // leaving 2 remaining minutes and 1 remaining hour.
        val seconds = (session / 1000)
        val minutes = seconds / 60
        val hours = minutes / 60
        val days = hours / 24

        val remainingMinutes = minutes % 60
        val remainingHours = hours % 24

        var minutesString = ""

        // Zero and negative durations also fall here, because their seconds are below 60.
        if (seconds < 60) {
            minutesString = context.getLocalizedString(R.string.less_than_minute_session_warning)
        } else {
            // Units equal to zero are skipped, so exactly 86,400,000 ms shows only the day part.
            // Leftover seconds are dropped: 90 s shows 1 minute.
            if (days > 0) {
                minutesString += "$days${context.getLocalizedString(R.string.days_session_warning)} "
            }
            if (remainingHours > 0) {
                minutesString += "$remainingHours${context.getLocalizedString(R.string.hours_session_warning)} "
            }
            if (remainingMinutes > 0) {
                minutesString += "$remainingMinutes${context.getLocalizedString(R.string.minutes_session_warning)} "
            }
        }

        // Each unit is followed by a space, and trim removes the last one.
        binding.footerText.text = minutesString.trim()
    }

    /**
     * Atualiza a UI conforme o [MainMenuStatsState] enviado pela tela.
     * Com [MainMenuStatsState.Data], preenche os valores e esconde o progresso;
     * com [MainMenuStatsState.LoadingState], esconde os valores e mostra o progresso.
     *
     * @param state Estado atual do componente.
     */
    fun setState(state: MainMenuStatsState) {
        with(binding) {
            when(state) {
                is MainMenuStatsState.Data -> {
                    // Every text is written before the visibility swap at the end, so the group is
                    // revealed already filled.
                    setSessionMillis(state.sessionTimeMillis)
                    val balance = formatCurrency(
                        value = state.balance,
                        blankIfZero = AppUrls.blankUrl,
                        showPrefix = uiConfig.isSelfExcluded
                    )
                    firstStat.text = balance
                    val bonus = formatCurrency(
                        value = state.bonus,
                        blankIfZero = AppUrls.blankUrl,
                        showPrefix = uiConfig.isSelfExcluded
                    )
                    secondStat.text = bonus

                    // Built on each call with the device locale, so a locale change after
                    // construction is picked up.
                    val formatter = DateTimeFormatter
                        .ofLocalizedDateTime(FormatStyle.MEDIUM)
                        .withLocale(Locale.getDefault())
                    val zoneId = ZoneId.systemDefault()
                    // The instant is kept and only the clock time changes: 12:00 UTC shows as
                    // 09:00 in a UTC−3 zone.
                    val localTime = state.lastLoginDate.withZoneSameInstant(zoneId)
                    thirdStat.text = localTime.format(formatter)

                    balanceDataGroup.visibility = VISIBLE
                    progressLayout.visibility = GONE
                }
                // Only visibility changes here. The previous texts stay in the hidden views until
                // the next Data overwrites them.
                MainMenuStatsState.LoadingState -> {
                    balanceDataGroup.visibility = GONE
                    progressLayout.visibility = VISIBLE
                }
            }
        }
    }
}
