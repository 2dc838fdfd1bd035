package com.velrovan.biblecatholiquecrampon.view.MusicPlayer.musicPlayer_View

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale

import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent

import com.velrovan.biblecatholiquecrampon.Entity.roomEntity.musicPlayerTables.userdefineplaylistEntity

import kotlin.jvm.internal.Ref

/**
 * AddNewPlayListSongImage0.kt
 *
 * Displays the first thumbnail in the playlist cover image.
 *
 * Parameter:
 * - getsongs: The ObjectRef containing the list of songs for this playlist.
 *
 * Access:  getsongs.element[0].song_image
 */
class AddNewPlayListSongImage0(
    private val getsongs: Ref.ObjectRef<List<userdefineplaylistEntity>>
)
{
    /**
     * The caller must make sure getsongs.element holds at least one song. Reading index 0 of an
     * empty list throws IndexOutOfBoundsException during composition.
     */
    @Composable
    operator fun invoke() {
        // Crop scales the thumbnail to fill its bounds and clips the overflow, keeping the aspect
        // ratio.
        SubcomposeAsyncImage(
            model = getsongs.element[0].song_image,
            contentDescription = "",
            contentScale = ContentScale.Crop,
            content = {
                SubcomposeAsyncImageContent()
            }
        )
    }
}
