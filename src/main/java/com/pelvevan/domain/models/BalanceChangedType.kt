package com.pelvevan.domain.models

/**
 * Why a balance changed, as the balance_changed websocket message names it in balance_type
 * (matched ignoring case).
 */
enum class BalanceChangedType(val value: String) {
    BET("bet"),
    WIN("win"),
}
