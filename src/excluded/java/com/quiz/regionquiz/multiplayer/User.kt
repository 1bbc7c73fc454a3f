package com.quiz.regionquiz.multiplayer

import java.io.Serializable

class User : Serializable {
    lateinit var uid: String
    lateinit var name: String
    lateinit var country: String
    lateinit var avatar: String
    lateinit var sticker: String
    var lastVisit: Long = 0L
    var respect: Int = 0
    var coins: Int = 0

    /**
     * Pairs are key:value joined by commas, so a value holding ',' or ':' is not read back intact
     * by fromMapString.
     */
    fun toMapString() =
            "uid:$uid," +
                    "name:$name," +
                    "country:$country," +
                    "avatar:$avatar," +
                    "sticker:$sticker," +
                    "last_visit:$lastVisit," +
                    "respect:$respect," +
                    "coins:$coins"

    companion object {
        fun fromMapString(string: String?): User? {
            if (string.isNullOrEmpty()) {
                return null
            }

            val temp1 = string.split(",")
            val temp2 = HashMap<String, String>()

            temp1.forEach { item ->
                val tmpItem = item.split(":")
                // An item without ':' throws here; a repeated key keeps its last value.
                temp2[tmpItem[0]] = tmpItem[1]
            }

            val user = User()

            // Every key but coins is required: a missing one makes the cast throw.
            user.uid = temp2["uid"] as String
            user.name = temp2["name"] as String
            user.country = temp2["country"] as String
            user.avatar = temp2["avatar"] as String
            user.sticker = temp2["sticker"] as String
            user.lastVisit = (temp2["last_visit"] as String).toLong()
            user.respect = (temp2["respect"] as String).toInt()
            user.coins = (temp2["coins"] ?: "0").toInt()

            return user
        }
    }
}
