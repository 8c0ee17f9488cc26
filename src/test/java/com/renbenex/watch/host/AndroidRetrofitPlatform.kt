package com.renbenex.watch.host

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Host side: Retrofit takes its Android platform only when the VM names itself "Dalvik"; on the
 * JVM it took the plain Java one, which answers calls on OkHttp's threads, so the app's callbacks
 * (the send button's CountDownTimer, its dialogs) ran off the main thread. This shadow gives
 * Retrofit the Android platform a phone gets, answering on the main looper (named in
 * src/test/resources/robolectric.properties, with retrofit2.Platform instrumented).
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
class AndroidRetrofitPlatform {
    companion object {
        @JvmStatic
        @Implementation
        fun findPlatform(): Any = Class.forName("retrofit2.Platform\$Android").getDeclaredConstructor()
            .apply { isAccessible = true }.newInstance()
    }
}
