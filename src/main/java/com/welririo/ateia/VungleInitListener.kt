/*
 * Vungle init callback whose success, auto-cache and error handlers all ignore their results.
 */
package com.welririo.ateia

import com.vungle.warren.InitCallback
import com.vungle.warren.error.VungleException

class VungleInitListener : InitCallback {
    override fun onSuccess() {

    }

    override fun onAutoCacheAdAvailable(reason: String?) {

    }

    override fun onError(exception: VungleException?) {

    }
}
