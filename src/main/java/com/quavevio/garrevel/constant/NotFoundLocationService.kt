/*
 * The error LocationViewModel.getLocation fails with when GPS is off.
 */
package com.quavevio.garrevel.constant

class NotFoundLocationService : Exception()
