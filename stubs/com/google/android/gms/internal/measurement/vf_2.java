// Stand-in for Play services' module version choice (AAR-only): what choosing between the local and the
// remote version of a module gives.
package com.google.android.gms.internal.measurement;

public class vf_2 {
}
