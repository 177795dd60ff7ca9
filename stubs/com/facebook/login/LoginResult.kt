// Stand-in for Facebook Login's result (a login service, not available here): the access token of a successful login.
package com.facebook.login

import com.facebook.AccessToken

class LoginResult(val accessToken: AccessToken) {

    override fun toString(): String = "LoginResult(accessToken=$accessToken)"
}
