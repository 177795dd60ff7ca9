// Stand-in for Facebook Login's access token (a login service, not available here): just the token string.
package com.facebook

class AccessToken(val token: String) {

    override fun toString(): String = "AccessToken(token=$token)"
}
