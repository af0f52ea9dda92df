/*
 * Drives the view model's progressStep from an Android CountDownTimer that ticks every 1000 ms and
 * ends at zero.
 */
package app.registration5

import android.os.CountDownTimer

/**
 * Раз в секунду публикует оставшееся время в секундах
 */
class CountdownTimer(
    private val viewModel: DynamicRegistrationViewModel,
    millisInFuture: Long,
) : CountDownTimer(millisInFuture, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 4999 ms left publishes 4 and 999 ms left publishes 0.
        viewModel.progressStep.setValue((millisUntilFinished / 1000).toInt())
    }

    override fun onFinish() {
        viewModel.progressStep.setValue(0)
    }
}
