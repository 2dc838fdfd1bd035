package com.velrovan.biblecatholiquecrampon.view.MusicPlayer.musicPlayer_View

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale

import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent

import com.velrovan.biblecatholiquecrampon.Entity.roomEntity.musicPlayerTables.userdefineplaylistEntity

import kotlin.jvm.internal.Ref

/**
 * AddNewPlayListSongImage1.kt
 *
 * Displays the second thumbnail in the playlist cover image.
 *
 * Parameter:
 * - getsongs: The ObjectRef containing the list of songs for this playlist.
 *
 * Access:  getsongs.element[1].song_image
 */
class AddNewPlayListSongImage1(
    private val getsongs: Ref.ObjectRef<List<userdefineplaylistEntity>>
)
{
    /**
     * Needs at least two songs, or index 1 throws IndexOutOfBoundsException. The list is read at
     * composition, and reassigning the Ref's element does not trigger recomposition.
     */
    @Composable
    operator fun invoke() {
        // Crop fills the bounds whatever the source aspect ratio, clipping the excess.
        SubcomposeAsyncImage(
            model = getsongs.element[1].song_image,
            contentDescription = "",
            contentScale = ContentScale.Crop,
            content = {
                SubcomposeAsyncImageContent()
            }
        )
    }
}
