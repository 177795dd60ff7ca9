// Stand-in for Facebook Login's error (a login service, not available here).
package com.facebook

open class FacebookException(message: String?) : RuntimeException(message)
