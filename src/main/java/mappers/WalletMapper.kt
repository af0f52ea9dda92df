/*
 * Copies a leaderboard DTO entry into the domain entry, keeping only the player's id and name.
 */
package mappers

import app.remote.dto.PromotionLeaderboardEntryDto
import promotion.leaderboard.LeaderboardPlayerData
import promotion.leaderboard.PromotionLeaderboardEntry

fun PromotionLeaderboardEntryDto.toWallet() = PromotionLeaderboardEntry(
    position = position,
    player = LeaderboardPlayerData(id = player.id, name = player.name),
    points = points
)
