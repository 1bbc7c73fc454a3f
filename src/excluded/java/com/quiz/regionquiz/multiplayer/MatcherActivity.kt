/*
 * Runs the online matchmaking screen: it searches for an opponent, creates a bot room if the
 * search times out, and then opens the game room. Each call to startMatching makes a new
 * MatcherProvider and starts a 10 s CountDownTimer, whose ticks cycle random flag avatars in the
 * opponent slot. A match found through matchCallback stops the timer, shows the opponent, and
 * after a 2 s background pause opens GameRoomActivity. The botCalled flag records that the timeout
 * path created the room and is passed along with the room data.
 */
package com.quiz.regionquiz.multiplayer

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.AsyncTask
import android.os.Bundle
import android.os.CountDownTimer
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.quiz.quizengine.BaseActivity
import unnamed.AvatarLoader
import unnamed.BotUserFactory
import unnamed.CountryFlags
import unnamed.MatcherProvider
import unnamed.RandomSource
import unnamed.UserStore
import unnamed.ViewIds
import com.zalvadex.R

class MatcherActivity : BaseActivity() {
    private lateinit var matcherProvider: MatcherProvider
    private lateinit var matchCallback: MatcherProvider.Callback
    private lateinit var timer: CountDownTimer
    /**
     * Filled once by loadAvatars with 20 flag drawables; avatarIndex persists across searches, so
     * a retry continues the cycle where the last one stopped.
     */
    private val avatars = ArrayList<Drawable>()
    private var avatarIndex: Int = 0
    private var botCalled = false


    /**
     * Picks distinct random indices into the country flag list
     *
     * @return list of [numberOfFlags] distinct flag indices
     */
    private fun pickRandomIndices(numberOfFlags: Int): ArrayList<Int> {
        // Only accepted indices advance i; a repeated index is dropped and drawn again, so
        // numberOfFlags must not exceed the number of distinct values nextInt can return, or the
        // loop never ends.
        val indices = ArrayList<Int>()
        var i = 0
        while (i < numberOfFlags) {
            val index = RandomSource.nextInt(0, CountryFlags.count - 1)
            var flag = true
            for (num in indices) {
                if (num == index) {
                    flag = false
                }
            }
            if (flag) {
                indices.add(index)
                i++
            }
        }
        return indices
    }

    override fun onBackPressed() {
        super.onBackPressed()
        cancelMatching()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_matcher)

        findViewById<Button>(ViewIds.buttonInviteFriends).setOnClickListener {
            shareInvite()
        }

        // The callback and timer must be assigned before startMatching runs, since it reads both
        // lateinit fields and would otherwise throw.
        matchCallback = object : MatcherProvider.Callback {
            override fun onMatchFound(gameRoomData: GameRoomData) {
                handleMatchFound(gameRoomData)
            }
        }
        // Total 10000 ms with a 600 ms interval, so each search shows roughly sixteen avatar
        // changes before onFinish switches to a bot room.
        timer = object : CountDownTimer(10000, 600) {
            override fun onFinish() {
                onMatchTimeout()
            }

            override fun onTick(millisUntilFinished: Long) {
                cycleOpponentAvatar()
            }
        }
        findViewById<Button>(ViewIds.buttonTryAgain).setOnClickListener {
            startMatching()
        }
        loadAvatars()
        startMatching()
        setupLocalPlayer()
    }

    /**
     * Cancelling here keeps onFinish from creating a bot room after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                cancelMatching()
                super.onOptionsItemSelected(item)
                return false
            }
        }
        return super.onOptionsItemSelected(item)
    }
    private fun cancelMatching() {
        matcherProvider.cancel()
    }
    /**
     * The timer starts before the network check, so the offline branch must cancel it again; the
     * !! throws if no current user is stored.
     */
    private fun startMatching() {
        timer.start()
        showSearchingState()
        val user = UserStore(this).getCurrentUser()!!
        // Each attempt replaces the previous provider, so Try again starts a fresh search instead
        // of reusing a cancelled one.
        matcherProvider = MatcherProvider(this, "Public", matchCallback, user)
        if (isNetworkAvailable(this)) {
            matcherProvider.start()
        } else {
            timer.cancel()
            Toast.makeText(this, "Oops you're not connected to the internet 🧐", Toast.LENGTH_SHORT).show()
            // Also cancels the provider that was built but never started.
            showMatchFailed()
        }
    }
    private fun loadAvatars() {
        for (i in pickRandomIndices(20)) {
            avatars.add(CountryFlags.getDrawable(i))
        }
    }
    private fun setupLocalPlayer() {
        val user = UserStore(this).getCurrentUser()
        findViewById<ImageView>(ViewIds.imageViewAvatarPlayer1).setImageDrawable(AvatarLoader.getAvatar(user?.country, this))
        findViewById<TextView>(ViewIds.textViewPlayer1).text = user?.name
    }
    private fun shareInvite() {
        val shareBody = getString(R.string.invite_text)
        var sendIntent = Intent()
        with(sendIntent) {
            this.action = Intent.ACTION_SEND
            // The store link is appended with no separator, so invite_text needs to end with
            // whitespace for the message to read correctly.
            this.putExtra(Intent.EXTRA_TEXT, "${shareBody}https://play.google.com/store/apps/details?id=com.quiz.worldflags")
            this.type = "text/plain"
        }
        startActivity(sendIntent)
    }
    private fun onMatchTimeout() {
        timer.cancel()
        createPublicRoom()
    }
    private fun createPublicRoom() {
        // The bot room gets no callback; only the provider from startMatching can report a match
        // to this screen.
        MatcherProvider(this, "Public", null, BotUserFactory.create(this)).start()
        botCalled = true
    }
    private fun handleMatchFound(data: GameRoomData) {
        timer.cancel()
        val user = UserStore(this).getCurrentUser()
        // The opponent shown is whichever side is not the current user: if the user's uid matches
        // data.opponent, the user joined someone else's room and the owner is shown.
        showOpponent(if (user?.uid == data.opponent?.uid) data.owner else data.opponent)
        MatchDelayTask(data, this).execute()
    }
    private fun showMatchFailed() {
        matcherProvider.cancel()
        Toast.makeText(this, getString(R.string.failed_to_find_challenge), Toast.LENGTH_SHORT).show()
        findViewById<Button>(ViewIds.buttonTryAgain).visibility = View.VISIBLE
        findViewById<Button>(ViewIds.buttonInviteFriends).visibility = View.VISIBLE
        // GONE collapses the opponent slot on failure, while showSearchingState uses INVISIBLE for
        // the name so it keeps its space during the search.
        findViewById<TextView>(ViewIds.textViewVS).visibility = View.GONE
        findViewById<TextView>(ViewIds.textViewPlayer2).visibility = View.GONE
        findViewById<ImageView>(ViewIds.imageViewAvatarPlayer2).visibility = View.GONE
    }
    private fun cycleOpponentAvatar() {
        // Wraps before indexing, so with 20 avatars an index of 20 becomes 0; an empty list would
        // throw here.
        if (avatarIndex >= avatars.size) avatarIndex = 0
        findViewById<ImageView>(ViewIds.imageViewAvatarPlayer2).setImageDrawable(avatars[avatarIndex])
        avatarIndex += 1
    }
    private fun showSearchingState() {
        findViewById<Button>(ViewIds.buttonTryAgain).visibility = View.GONE
        findViewById<Button>(ViewIds.buttonInviteFriends).visibility = View.GONE
        findViewById<TextView>(ViewIds.textViewVS).visibility = View.VISIBLE
        findViewById<TextView>(ViewIds.textViewPlayer2).visibility = View.INVISIBLE
        findViewById<ImageView>(ViewIds.imageViewAvatarPlayer2).visibility = View.VISIBLE
    }
    private fun showOpponent(opponent: User?) {
        findViewById<Button>(ViewIds.buttonTryAgain).visibility = View.GONE
        findViewById<Button>(ViewIds.buttonInviteFriends).visibility = View.GONE
        findViewById<TextView>(ViewIds.textViewVS).visibility = View.VISIBLE
        findViewById<ImageView>(ViewIds.imageViewAvatarPlayer2).visibility = View.VISIBLE
        findViewById<TextView>(ViewIds.textViewPlayer2).visibility = View.VISIBLE

        // With a null opponent, the last cycled flag and the previous name stay on screen.
        if (opponent != null) {
            findViewById<ImageView>(ViewIds.imageViewAvatarPlayer2).setImageDrawable(CountryFlags.getFlag(opponent.country))
            findViewById<TextView>(ViewIds.textViewPlayer2).text = opponent.name
        }
    }
    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // A null activeNetworkInfo means there is no default network.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
    }
    private fun openGameRoom(data: GameRoomData) {
        val intent = Intent(this, GameRoomActivity::class.java)
        intent.putExtra("game_room_data", data)
        intent.putExtra("bot_called", botCalled)
        startActivity(intent)
        // Finishing removes the matcher from the back stack, so Back from the game room does not
        // return to the search.
        finish()
    }

    /**
     * Holds the activity strongly for the 2 s pause so the opponent stays visible before the room
     * opens.
     */
    private class MatchDelayTask(private val roomData: GameRoomData, private val activity: MatcherActivity) : AsyncTask<Unit, Unit, Unit>() {
        private fun pause() {
            Thread.sleep(2000)
        }

        override fun doInBackground(vararg ignored: Unit?) {
            pause()
        }

        override fun onPostExecute(result: Unit?) {
            super.onPostExecute(result)
            // Skips navigation if the user left during the pause.
            if (activity.isFinishing) return
            activity.openGameRoom(roomData)
        }
    }
}
