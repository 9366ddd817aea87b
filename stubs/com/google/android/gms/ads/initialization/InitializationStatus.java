// Stand-in for the Google Mobile Ads SDK, which no registry here serves: the status handed to an
// OnInitializationCompleteListener. The app reads nothing from it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
