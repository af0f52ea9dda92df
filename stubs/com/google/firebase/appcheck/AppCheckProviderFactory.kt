// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck), which no registry serves:
// the kind of provider that the app installs. The stand-in checks no device.
package com.google.firebase.appcheck

interface AppCheckProviderFactory
