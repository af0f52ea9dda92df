/*
 * Holds a content API instance as a public balance-repository property with no behavior.
 */
package app.usecase

import app.domain.ContentApi

class BalanceRepoHolder(val balanceRepository: ContentApi)
