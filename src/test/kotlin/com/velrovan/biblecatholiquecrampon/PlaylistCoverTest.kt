/*
 * Composes the four playlist-cover pieces side by side, all reading one shared Ref to a list of
 * four songs, and uses the Coil recorder to see which image each piece asks for. The expected list
 * requires the pieces, in order, to ask for the first through fourth song's images, with exactly
 * one request each.
 */
package com.velrovan.biblecatholiquecrampon

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.unit.dp
import coil.Coil
import com.velrovan.biblecatholiquecrampon.Entity.roomEntity.musicPlayerTables.userdefineplaylistEntity
import com.velrovan.biblecatholiquecrampon.view.MusicPlayer.musicPlayer_View.AddNewPlayListSongImage0
import com.velrovan.biblecatholiquecrampon.view.MusicPlayer.musicPlayer_View.AddNewPlayListSongImage1
import com.velrovan.biblecatholiquecrampon.view.MusicPlayer.musicPlayer_View.AddNewPlayListSongImage2
import com.velrovan.biblecatholiquecrampon.view.MusicPlayer.musicPlayer_View.AddNewPlayListSongImage3
import kotlin.jvm.internal.Ref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaylistCoverTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun resetCoil() = Coil.reset()

    @Test
    fun eachCoverPieceShowsItsOwnSongsImage() {
        // The recorder is installed before any content composes, so no request escapes it.
        val requested = recordImageRequests(rule.activity)
        val songs = Ref.ObjectRef<List<userdefineplaylistEntity>>()
        // The string given to each entity is the address the matching piece must request.
        songs.element = (1..4).map { userdefineplaylistEntity(it, "http://images/song$it.png") }
        rule.runOnUiThread {
            // setContent replaces the activity's navigation content, leaving only the four pieces
            // on screen.
            rule.activity.setContent {
                Row {
                    // Each factory call returns a function, which the trailing () calls inside the
                    // fixed-size Box.
                    Box(Modifier.size(40.dp)) { AddNewPlayListSongImage0(songs)() }
                    Box(Modifier.size(40.dp)) { AddNewPlayListSongImage1(songs)() }
                    Box(Modifier.size(40.dp)) { AddNewPlayListSongImage2(songs)() }
                    Box(Modifier.size(40.dp)) { AddNewPlayListSongImage3(songs)() }
                }
            }
        }
        // Waits for composition to settle before the recorded list is read.
        rule.waitForIdle()
        // List equality checks both count and order, so a piece that requested twice, or asked for
        // another song's image, would fail.
        assertEquals((1..4).map { "http://images/song$it.png" }, requested)
    }
}
