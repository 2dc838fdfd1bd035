/*
 * Declares the method that fills an OnCompletedBroadcastReceiver's injected dependencies.
 */
package com.velrovan.biblecatholiquecrampon.readingplan_reminder;

public interface OnCompletedBroadcastReceiver_GeneratedInjector {
  void injectOnCompletedBroadcastReceiver(OnCompletedBroadcastReceiver onCompletedBroadcastReceiver);
}
