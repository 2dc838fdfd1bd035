/*
 * Exposes string-returning functions whose bodies live in a native library, loaded once when the
 * class is first initialized. Callers create an instance and call any getter; each value comes
 * from native code through JNI.
 */
package com.velrovan.biblecatholiquecrampon.Utils

class Development {

    companion object {
        /**
         * Runs once, when Development is first loaded, so the library is in place before any
         * external function below is called.
         */
        init {
            try {
                System.loadLibrary("development")
            } catch (e: UnsatisfiedLinkError) {
                // A missing library is only logged here; the class still loads, and each external
                // call then throws UnsatisfiedLinkError.
                e.printStackTrace()
            }
        }
    }

    /**
     * Each external function needs a JNI symbol built from this package, class and method name, so
     * renaming or moving any of them breaks the link.
     */
    external fun getVelrovanWebsite(): String

    external fun getBiblePrivacyPolicy(): String
    external fun getBibleTermsCondition(): String
    external fun getGuranTermsCondition(): String
    external fun getGuranPrivacyPolicy(): String
    external fun getMailId(): String

    external fun getReadingPlanUrl(): String
    external fun getReadingPlanUrlplanDetailsbyPlanId(): String

    external fun getFeedbackUrl(): String
    external fun getMusicUrl(): String
    external fun getFAQUrl(): String
    external fun getShareUrl(): String
    external fun getDevloperUrl(): String
    external fun getDontationUrl(): String
    external fun getDontationDashboardUrl(): String

    external fun getLiveUrl(): String
    external fun getsurvayUrl(): String
    external fun getfeedbackLink(): String
    external fun getOlyBible(): String
    external fun getDevelopmentOlyBible(): String
    external fun getFontUrl(): String
    external fun getPasswordDB(): String
    external fun getZIPPasswordl(): String

    external fun getSoicalLoginURL(): String

    external fun getcommentrybibleUrl(): String
    external fun getskyraanappsApi(): String
    external fun getfreshergateApi(): String
    external fun getAdsManager(): String
    external fun getDPPaaword(): String
    external fun getTalktoSupport(): String
    external fun nearByChurchApi():String

}
