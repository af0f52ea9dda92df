package com.pelvevan.app.screens.otp

/**
 * Event from OTP screen
 */
sealed interface OTPEvent {

    /** Close composable */
    data object CloseEvent : OTPEvent {
        /**
         * A data object would print its own name; this string replaces it, so CloseEvent prints as
         * CloseOTP.
         */
        override fun toString(): String {
            return "CloseOTP"
        }
    }

    /** OTP retry */
    data object OnRetry : OTPEvent {
        override fun toString(): String {
            return "OnOTPRetry"
        }
    }

    /** Show success content */
    data object ShowSuccess : OTPEvent {
        /**
         * This is the same text a data object would print by default.
         */
        override fun toString(): String {
            return "ShowSuccess"
        }
    }

    /** On OTP attempts limit reached */
    data object OnLimitReached : OTPEvent {
        override fun toString(): String {
            return "OnOTPLimitReached"
        }
    }

    /** Show error */
    data class ShowError(
        val throwable: Throwable
    ) : OTPEvent
}
