/*
 * Declares the method that fills a RebootBroadcastReceiver's injected dependencies.
 */
package com.velrovan.biblecatholiquecrampon.readingplan_reminder;

public interface RebootBroadcastReceiver_GeneratedInjector {
  void injectRebootBroadcastReceiver(RebootBroadcastReceiver rebootBroadcastReceiver);
}
