package banking

/**
 * A bank account number as the withdrawal screens show it when accounts are masked: every
 * character but the last four hidden, in groups of four ("**** **** 1234").
 */
fun String.format(): String {
    val visible = length - 4
    val masked = mapIndexed { index, c -> if (index < visible) '*' else c }.joinToString("")
    return masked.reversed().chunked(4).joinToString(" ").reversed()
}
