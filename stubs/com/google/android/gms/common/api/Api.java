/*
 * Plain stand-in for Google Play services' Api (com.google.android.gms.common.api): names an API that a
 * GoogleApiClient is built with, here only Auth.GOOGLE_SIGN_IN_API.
 */
package com.google.android.gms.common.api;

public final class Api<O> {
}
