/*
 * Loads the song image at index 3 of the list held by the shared Ref.ObjectRef with Coil's
 * SubcomposeAsyncImage, cropped to fill its bounds. The list must hold at least four songs when
 * this runs, or the index throws IndexOutOfBoundsException.
 */
package com.velrovan.biblecatholiquecrampon.view.MusicPlayer.musicPlayer_View

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale

import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent

import com.velrovan.biblecatholiquecrampon.Entity.roomEntity.musicPlayerTables.userdefineplaylistEntity

import kotlin.jvm.internal.Ref

/**
 * AddNewPlayListSongImage3.kt
 *
 * Displays the fourth playlist thumbnail in mosaic.
 */
class AddNewPlayListSongImage3(
    private val getsongs: Ref.ObjectRef<List<userdefineplaylistEntity>>
)
{
    /**
     * The operator lets an instance be called like a composable, as
     * AddNewPlayListSongImage3(ref)().
     */
    @Composable
    operator fun invoke() {
        // The ref's element is read on each composition, so the list currently in the ref is used.
        SubcomposeAsyncImage(
            model = getsongs.element[3].song_image,
            contentDescription = "",
            contentScale = ContentScale.Crop,
            content = {
                SubcomposeAsyncImageContent()
            }
        )
    }
}
