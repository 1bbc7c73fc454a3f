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
     * Pairs are key:value joined by commas; fromMapString reads a value holding ',' or ':' back intact
     * unless it holds ',' followed by a known key and ':'.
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
        private val KEYS = setOf("uid", "name", "country", "avatar", "sticker", "last_visit", "respect", "coins")

        fun fromMapString(string: String?): User? {
            if (string.isNullOrEmpty()) {
                return null
            }

            val temp1 = string.split(",")
            val temp2 = HashMap<String, String>()
            var lastKey: String? = null

            temp1.forEach { item ->
                val tmpItem = item.split(":", limit = 2)
                // A first item without ':' throws here; a repeated key keeps its last value.
                // An item that is not a known key continues the previous value.
                val key = lastKey
                if (key != null && (tmpItem.size < 2 || tmpItem[0] !in KEYS)) {
                    temp2[key] = temp2[key] + "," + item
                } else {
                    temp2[tmpItem[0]] = tmpItem[1]
                    lastKey = tmpItem[0]
                }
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
