/*
 * Gives Dagger a new homeViewmodel on each call; with no scope annotation, nothing is shared.
 */
package com.velrovan.biblecatholiquecrampon.data.di

import com.velrovan.biblecatholiquecrampon.view.home.homeViewmodel
import dagger.Module
import dagger.Provides

@Module
object AppModule {
    @Provides
    fun homeViewmodelobj(): homeViewmodel = homeViewmodel()
}
