/*
 * Hands Dagger a homeViewmodel by running AppModule.INSTANCE.homeViewmodelobj() on every get()
 * call, so each request builds whatever that method returns, while the stateless factory itself is
 * one shared object.
 */
package com.velrovan.biblecatholiquecrampon.data.di;

import com.velrovan.biblecatholiquecrampon.view.home.homeViewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_HomeViewmodelobjFactory implements Factory<homeViewmodel> {
  @Override
  public homeViewmodel get() {
    return homeViewmodelobj();
  }

  public static AppModule_HomeViewmodelobjFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static homeViewmodel homeViewmodelobj() {
    // Throws if the module method returns null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.homeViewmodelobj());
  }

  /**
   * The nested holder delays building the shared factory until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final AppModule_HomeViewmodelobjFactory INSTANCE = new AppModule_HomeViewmodelobjFactory();
  }
}
